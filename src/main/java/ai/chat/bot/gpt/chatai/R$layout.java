package ai.chat.bot.gpt.chatai;

/**
 * Layout IDs for setContentView or LayoutInflater.inflate. Inflating with a parent and
 * attachToRoot false applies the parent's layout params without adding the view.
 */
public final class R$layout {
    public static int activity_chat = 2131558428;
    public static int activity_history = 2131558429;
    public static int activity_image_to_text = 2131558430;
    public static int activity_main = 2131558432;
    public static int activity_onboarding = 2131558433;
    public static int activity_paywall = 2131558434;
    public static int activity_preparation_to_chat = 2131558435;
    public static int activity_splash = 2131558436;
    public static int activity_test = 2131558437;
    public static int bottom_sheet_add_options = 2131558457;
    public static int bottom_sheet_dialog_show_images = 2131558458;
    public static int bottom_sheet_languages = 2131558459;
    public static int bottom_sheet_scan_photo = 2131558460;
    public static int bottom_sheet_share_options = 2131558461;
    public static int bottom_sheet_warning = 2131558462;
    public static int crop_image_view = 2131558471;
    public static int dialog_add_subject_to_favorite = 2131558488;
    public static int dialog_app_rate = 2131558489;
    public static int dialog_feedback = 2131558490;
    public static int dialog_processing = 2131558491;
    public static int fragment_chat = 2131558494;
    public static int fragment_history = 2131558495;
    public static int fragment_main_page_chat = 2131558496;
    public static int fragment_main_settings = 2131558497;
    public static int fragment_onboarding = 2131558498;
    public static int fragment_onboarding_first = 2131558499;
    public static int fragment_onboarding_second = 2131558500;
    public static int fragment_onboarding_third = 2131558501;
    public static int fragment_paywall = 2131558502;
    public static int fragment_preparation_to_chat = 2131558503;
    /**
     * fragment_preparation_to_chat_backup is a separate layout with its own ID; its views use the
     * same R$id constants.
     */
    public static int fragment_preparation_to_chat_backup = 2131558504;
    public static int fragment_scan_and_solve = 2131558505;
    public static int fragment_subjects = 2131558506;
    public static int fragment_test = 2131558507;
    public static int list_item_ai = 2131558522;
    public static int list_item_attached_file_to_message = 2131558523;
    public static int list_item_camera_subject = 2131558524;
    public static int list_item_chat = 2131558525;
    public static int list_item_chat_history = 2131558526;
    public static int list_item_drapdown_menu = 2131558527;
    public static int list_item_favorite_subject = 2131558528;
    public static int list_item_image_large = 2131558529;
    public static int list_item_language = 2131558530;
    public static int list_item_main_subject = 2131558531;
    public static int list_item_sub_subject = 2131558532;
    public static int list_item_tablayout_subject = 2131558533;
}
