// Stand-in for the Umeng share SDK (not served): told which share-panel entry was picked.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    /** share_media is null for a button added with addButton. */
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
