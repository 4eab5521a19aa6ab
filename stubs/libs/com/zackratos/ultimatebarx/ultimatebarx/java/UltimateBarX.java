// Stand-in for UltimateBarX's Java API (not served by any registry): written from this project's callers.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public final class UltimateBarX {
    public static Operator statusBarOnly(FragmentActivity activity) {
        return new Operator(activity, false);
    }

    public static Operator statusBar(FragmentActivity activity) {
        return new Operator(activity, false);
    }

    public static Operator navigationBar(FragmentActivity activity) {
        return new Operator(activity, true);
    }

    public static Operator getStatusBarOnly(FragmentActivity activity) {
        return statusBarOnly(activity);
    }

    /** Collects a bar's colour, icon shade and fit-window choice; apply() sets them on the window. */
    public static final class Operator {
        private final FragmentActivity activity;
        private final boolean navigation;
        private Integer color;
        private Boolean light;
        private boolean fitWindow = true;

        Operator(FragmentActivity activity, boolean navigation) {
            this.activity = activity;
            this.navigation = navigation;
        }

        public Operator transparent() {
            color = Color.TRANSPARENT;
            fitWindow = false;
            return this;
        }

        public Operator light(boolean light) {
            this.light = light;
            return this;
        }

        public Operator colorRes(int colorRes) {
            color = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        public Operator fitWindow(boolean fitWindow) {
            this.fitWindow = fitWindow;
            return this;
        }

        public void apply() {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            int lightFlag = navigation ? View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (light != null) flags = light ? flags | lightFlag : flags & ~lightFlag;
            // This stub ignores fitWindow for the navigation bar, whereas UltimateBarX's
            // fitWindow(false) also lets content draw behind that bar.
            if (navigation) {
                if (color != null) window.setNavigationBarColor(color);
            } else {
                if (color != null) window.setStatusBarColor(color);
                int behind = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                flags = fitWindow ? flags & ~behind : flags | behind;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
