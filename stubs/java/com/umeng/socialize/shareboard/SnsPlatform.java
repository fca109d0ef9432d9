// Stand-in for the Umeng share SDK (not served): one entry of the share panel.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    /** The label shown on the panel. */
    public String mShowWord;
    public String mKeyword;
}
