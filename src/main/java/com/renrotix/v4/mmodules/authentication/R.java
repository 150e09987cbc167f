package com.renrotix.v4.mmodules.authentication;

/**
 * Resource identifiers of the authentication module.
 */
public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int hello_blank_fragment = 2132017241;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_m_change_password = 2131558456;
        public static int activity_m_login_validation = 2131558467;
        public static int activity_m_recover_password = 2131558479;
        public static int activity_m_user_recover_password = 2131558487;
        public static int activity_mlog_in = 2131558490;
        public static int dialog_m_message_update = 2131558522;
        public static int dialog_m_recover_password = 2131558524;
        public static int dialog_m_send_code = 2131558526;
        public static int dialog_m_user_recover_password = 2131558527;
        public static int dialog_m_user_send_code = 2131558528;
        public static int fragment_mlog_in = 2131558625;
    }

    public static final class id {
        private id() {
        }

        public static int fragment = 2131362261;

        public static int clContainer = 2131362115;
        public static int clView = 2131362119;
        public static int editTextTextDoc = 2131362204;
        public static int etCode = 2131362217;
        public static int etDni = 2131362220;
        public static int etEmail = 2131362223;
        public static int etNewPassword = 2131362228;
        public static int etRepeatNewPassword = 2131362232;
        public static int guideline2 = 2131362285;
        public static int ilCode = 2131362305;
        public static int ilDni = 2131362306;
        public static int ilEmail = 2131362308;
        public static int ilNewPassword = 2131362309;
        public static int ilRepeatNewPassword = 2131362311;
        public static int imageView = 2131362313;
        public static int ivClose = 2131362355;
        public static int linearLayout = 2131362423;
        public static int materialTextView = 2131362481;
        public static int nsContainer = 2131362581;

        public static int pb = 2131362616;
        public static int rlContainer = 2131362671;
        public static int textView = 2131362836;
        public static int textView1 = 2131362837;
        public static int textView2 = 2131362838;
        public static int tvCancel = 2131362910;
        public static int tvMessage = 2131363002;
        public static int tvResendCode = 2131363040;
        public static int tvSend = 2131363050;

        public static int MTextView = 2131361878;
        public static int btValidate = 2131362086;
        public static int btUpdate = 2131362085;
        public static int buttonLogIn = 2131362089;
        public static int btOk = 2131362075;
        public static int buttonLogInGuess = 2131362090;

    }

    public static final class style {
        private style() {
        }

        public static int module_authentication_change_password_background = 2132083877;
        public static int module_authentication_change_password_button_update = 2132083878;
        public static int module_authentication_change_password_email = 2132083879;
        public static int module_authentication_change_password_email_input = 2132083880;
        public static int module_authentication_change_password_image = 2132083881;
        public static int module_authentication_change_password_password = 2132083882;
        public static int module_authentication_change_password_password_input = 2132083883;
        public static int module_authentication_change_password_text = 2132083884;
        public static int module_authentication_login_validation_button_validate = 2132083885;
        public static int module_authentication_login_validation_code = 2132083886;
        public static int module_authentication_login_validation_code_input = 2132083887;
        public static int module_authentication_login_validation_image_header = 2132083888;
        public static int module_authentication_login_validation_text = 2132083889;
        public static int module_authentication_recover_password_background = 2132083890;
        public static int module_authentication_recover_password_button_update = 2132083891;
        public static int module_authentication_recover_password_dialog_accept = 2132083892;
        public static int module_authentication_recover_password_dialog_cancel = 2132083893;
        public static int module_authentication_recover_password_dialog_code = 2132083894;
        public static int module_authentication_recover_password_dialog_code_input = 2132083895;
        public static int module_authentication_recover_password_dialog_dni = 2132083896;
        public static int module_authentication_recover_password_dialog_dni_input = 2132083897;
        public static int module_authentication_recover_password_dialog_resend_code = 2132083898;
        public static int module_authentication_recover_password_dialog_send = 2132083899;
        public static int module_authentication_recover_password_image = 2132083900;
        public static int module_authentication_recover_password_password = 2132083901;
        public static int module_authentication_recover_password_password_input = 2132083902;
        public static int module_authentication_recover_password_text = 2132083903;
        public static int module_authentication_send_code_description = 2132083904;
    }
}
