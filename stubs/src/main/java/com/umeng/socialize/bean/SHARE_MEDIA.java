/* Stand-in for Umeng's SHARE_MEDIA (a stand-in written from the app's calls): the platforms the
 * app shares to and signs in with. */
package com.umeng.socialize.bean;

/**
 * Only three platforms here; Umeng's SHARE_MEDIA has many more, such as SINA.
 */
public enum SHARE_MEDIA {
    QQ,
    WEIXIN,
    WEIXIN_CIRCLE
}
