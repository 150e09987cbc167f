package com.renrotix.mmodules.contacts;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int img_m_contact_placeholder = 2131231088;

        private drawable() {
        }
    }

    public static final class id {
        public static int clContainer = 2131362115;
        public static int fragment = 2131362261;
        public static int imageView = 2131362313;
        public static int imageView2 = 2131362314;
        public static int ivCellPhone = 2131362352;
        public static int lyPhone = 2131362451;
        public static int pb = 2131362616;
        public static int pbImg = 2131362627;
        public static int recyclerView = 2131362660;
        public static int textViewEmail = 2131362843;
        public static int textViewName = 2131362845;
        public static int textViewPhone = 2131362846;
        public static int textViewPosition = 2131362848;
        public static int tvPhone = 2131363025;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_m_contacts = 2131558457;
        public static int fragment_m_contacts = 2131558586;
        public static int m_row_contact = 2131558681;
        public static int m_row_phone = 2131558688;

        private layout() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2132017241;

        private string() {
        }
    }
}
