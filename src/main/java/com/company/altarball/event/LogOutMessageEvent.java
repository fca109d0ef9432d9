/*
 * Empty marker event carrying no data; receivers react to its type alone.
 */
package com.company.altarball.event;

public class LogOutMessageEvent {
    public LogOutMessageEvent() {
    }
}
