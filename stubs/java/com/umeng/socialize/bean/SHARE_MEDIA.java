// Stand-in for the Umeng share SDK (not served): the share and sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE, SMS, EMAIL, MORE, FLICKR, FOURSQUARE, TUMBLR, POCKET,
    PINTEREST, INSTAGRAM, GOOGLEPLUS, YNOTE, EVERNOTE
}
