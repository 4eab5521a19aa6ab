// Stand-in for UMeng share's SHARE_MEDIA (not served by any registry): written from this project's callers.
package com.umeng.socialize.bean;

/**
 * Only WEIXIN exists here; UMeng's enum lists many more platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN
}
