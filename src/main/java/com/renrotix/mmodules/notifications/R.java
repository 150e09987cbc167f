package com.renrotix.mmodules.notifications;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int clContainer = 2131362115;
        public static int containerNotification = 2131362138;
        public static int frameLayout = 2131362265;
        public static int ivDelete = 2131362363;
        public static int ivIcon = 2131362376;
        public static int ivMenu = 2131362386;
        public static int ivMenuEnd = 2131362387;
        public static int pb = 2131362616;
        public static int rlContentNotification = 2131362672;
        public static int rvNotification = 2131362714;
        public static int tvEmpty = 2131362963;
        public static int tvNotification = 2131363013;
        public static int tvTime = 2131363077;
        public static int tvTitle = 2131363078;
        public static int viewLine = 2131363131;
    }

    public static final class layout {
        private layout() {}

        public static int activity_m_notification = 2131558474;
        public static int fragment_m_notification = 2131558608;
        public static int m_row_notification = 2131558687;
    }

    public static final class string {
        private string() {}

        public static int hello_blank_fragment = 2132017241;
    }

    public static final class style {
        private style() {}

        public static int module_notification_background = 2132083908;
        public static int module_notification_fragment_background = 2132083909;
        public static int module_notification_icon_menu = 2132083910;
        public static int module_notification_icon_menu_end = 2132083911;
        public static int module_notification_item_card_view = 2132083912;
        public static int module_notification_item_container = 2132083913;
        public static int module_notification_item_delete = 2132083914;
        public static int module_notification_item_description = 2132083915;
        public static int module_notification_item_icon_start = 2132083916;
        public static int module_notification_item_line_separator = 2132083917;
        public static int module_notification_item_title = 2132083918;
        public static int module_notification_text_empty = 2132083919;
        public static int module_notification_title = 2132083920;
    }
}
