// Stand-in for MobTech ShareSDK's Wechat platform (not served by any registry): written from this project's callers.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
