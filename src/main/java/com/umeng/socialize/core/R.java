package com.umeng.socialize.core;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int umeng_socialize_back_icon = 2131231250;
        public static final int umeng_socialize_btn_bg = 2131231251;
        public static final int umeng_socialize_copy = 2131231252;
        public static final int umeng_socialize_copyurl = 2131231253;
        public static final int umeng_socialize_delete = 2131231254;
        public static final int umeng_socialize_edit_bg = 2131231255;
        public static final int umeng_socialize_menu_default = 2131231257;
        public static final int umeng_socialize_more = 2131231258;
        public static final int umeng_socialize_share_music = 2131231259;
        public static final int umeng_socialize_share_video = 2131231260;
        public static final int umeng_socialize_share_web = 2131231261;
    }

    public static final class id {
        private id() {
        }

        public static final int progress_bar_parent = 2131362325;
        public static final int root = 2131362363;
        public static final int socialize_image_view = 2131362444;
        public static final int socialize_text_view = 2131362445;
        public static final int umeng_back = 2131362674;
        public static final int umeng_del = 2131362675;
        public static final int umeng_image_edge = 2131362676;
        public static final int umeng_share_btn = 2131362677;
        public static final int umeng_share_icon = 2131362678;
        public static final int umeng_socialize_follow = 2131362679;
        public static final int umeng_socialize_follow_check = 2131362680;
        public static final int umeng_socialize_share_bottom_area = 2131362681;
        public static final int umeng_socialize_share_edittext = 2131362682;
        public static final int umeng_socialize_share_titlebar = 2131362683;
        public static final int umeng_socialize_share_word_num = 2131362684;
        public static final int umeng_socialize_titlebar = 2131362685;
        public static final int umeng_title = 2131362686;
        public static final int umeng_web_title = 2131362687;
        public static final int webView = 2131362725;
    }

    public static final class layout {
        private layout() {
        }

        public static final int socialize_share_menu_item = 2131558614;
        public static final int umeng_socialize_oauth_dialog = 2131558634;
        public static final int umeng_socialize_share = 2131558635;
    }

    public static final class string {
        private string() {
        }

        public static final int umeng_socialize_sharetodouban = 2131821410;
        public static final int umeng_socialize_sharetolinkin = 2131821411;
        public static final int umeng_socialize_sharetorenren = 2131821412;
        public static final int umeng_socialize_sharetosina = 2131821413;
        public static final int umeng_socialize_sharetotencent = 2131821414;
        public static final int umeng_socialize_sharetotwitter = 2131821415;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_UMDefault = 2131886585;
        public static final int umeng_socialize_popup_dialog = 2131886825;
    }
}
