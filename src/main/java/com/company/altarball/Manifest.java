/*
 * Holds the custom push-message permission name as a string constant.
 */
package com.company.altarball;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.company.altarball.permission.JPUSH_MESSAGE";
  }
}
