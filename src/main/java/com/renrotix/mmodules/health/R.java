package com.renrotix.mmodules.health;

public final class R {

    public static final class id {
        public static int container = 2131362134;

        public static int fragment = 2131362261;

        public static int imageView = 2131362313;

        public static int pb = 2131362616;

        public static int pbImg = 2131362627;

        public static int recyclerView = 2131362660;

        public static int textView = 2131362836;

        public static int tvDescription = 2131362950;

        private id() {
        }
    }

    public static final class drawable {
        public static int mh_row_section_shape = 2131231141;

        private drawable() {
        }
    }

    public static final class style {
        public static int module_health_services_text = 2132083905;

        private style() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2132017241;

        private string() {
        }
    }

    public static final class layout {
        public static int activity_m_health = 2131558464;

        public static int activity_m_health_plan_services = 2131558465;

        public static int fragment_m_health = 2131558597;

        public static int fragment_m_health_plan_services = 2131558598;

        public static int row_mh_health = 2131558835;

        public static int row_mh_service = 2131558836;

        private layout() {
        }
    }

    private R() {
    }
}
