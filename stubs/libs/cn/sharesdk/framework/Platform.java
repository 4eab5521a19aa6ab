// Stand-in for MobTech ShareSDK's Platform (not served by any registry): it never holds an account.
package cn.sharesdk.framework;

public class Platform {
    /** Forgets the stored account; there never is one. */
    public void removeAccount(boolean removeCookie) {
    }
}
