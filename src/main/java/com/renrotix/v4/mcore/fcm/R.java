package com.renrotix.v4.mcore.fcm;

public final class R {
    private R() {}
    public static final class color {
        private color() {}
        public static int colorAccent = 0x7f060030;
        public static int colorAccentDark = 0x7f060031;
        public static int colorPrimary = 0x7f060033;
        public static int colorPrimaryDark = 0x7f060034;
        public static int mFcmNotificationColor = 0x7f060248;
    }
    public static final class drawable {
        private drawable() {}
        public static int ic_m_fcm_icon = 0x7f08013a;
    }
    public static final class string {
        private string() {}
        public static int app_name = 0x7f14001c;
        public static int default_notification_channel_id = 0x7f140045;
    }
}
