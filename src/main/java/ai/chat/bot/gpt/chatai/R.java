package ai.chat.bot.gpt.chatai;

/**
 * The app's resource IDs, one nested class per resource type. res/values/public.xml pins each
 * resource to the ID given here.
 */
public final class R {
    /**
     * Resource IDs for animations, loaded with AnimationUtils.loadAnimation; each field holds only the
     * ID.
     */
    public static final class anim {
        /**
         * Android IDs pack package, type and entry: 2130771980 is 0x7F01000C, so package 0x7F, type
         * 0x01, entry 0x000C.
         */
        public static int bounce = 2130771980;
        public static int fade_in = 2130772006;
        public static int slide_in_left = 2130772028;
        public static int slide_in_right = 2130772029;
    }
    /**
     * String or typed array resource IDs, read with Resources.getStringArray or obtainTypedArray; item
     * order comes from the resource.
     */
    public static final class array {
        public static int blog_tone = 2130903042;
        public static int difficulty = 2130903043;
        public static int emotion = 2130903044;
        public static int essay_type = 2130903045;
        public static int improve_audience = 2130903046;
        public static int improve_style = 2130903047;
        public static int improve_tone = 2130903048;
        public static int language_level = 2130903049;
        /**
         * Any pairing by index between languages and languages_values is kept in the resources, not
         * here.
         */
        public static int languages = 2130903050;
        public static int languages_values = 2130903051;
        public static int rhyme = 2130903052;
        public static int target_audience = 2130903053;
    }
    /**
     * Theme attribute IDs. Resolve them through a Theme with resolveAttribute or
     * obtainStyledAttributes, not Resources.getColor, because the value can differ between the themes
     * in R$style.
     */
    public static final class attr {
        /**
         * These IDs, and the ones for fixAspectRatio, guidelines and imageResource, appear verbatim in
         * R$styleable.CropImageView, so both must change together.
         */
        public static int aspectRatioX = 2130968684;
        public static int aspectRatioY = 2130968685;
        public static int colorAddIcon = 2130968875;
        public static int colorAiItemCardBg = 2130968876;
        public static int colorAppRateRating = 2130968877;
        public static int colorAttachedFileCardBg = 2130968878;
        public static int colorAttachedFileIcon = 2130968879;
        public static int colorAttachedFileStroke = 2130968880;
        public static int colorBg = 2130968882;
        public static int colorBottomNavBg = 2130968883;
        public static int colorButtonActive = 2130968884;
        public static int colorButtonAddFavoriteBg = 2130968885;
        public static int colorButtonBg = 2130968886;
        public static int colorButtonPassive = 2130968888;
        public static int colorButtonStroke = 2130968889;
        public static int colorButtonText = 2130968890;
        public static int colorChatAiNameBg = 2130968891;
        public static int colorChatBgDark = 2130968892;
        public static int colorChatBgLight = 2130968893;
        public static int colorChatUserIcon = 2130968894;
        public static int colorCursor = 2130968899;
        public static int colorDialogBg = 2130968900;
        public static int colorFeedbackDialogBg = 2130968903;
        public static int colorFeedbackDialogEditText = 2130968904;
        public static int colorFeedbackDialogEditTextBg = 2130968905;
        public static int colorFeedbackDialogEditTextHint = 2130968906;
        public static int colorFileAddButtonIcon = 2130968907;
        public static int colorFilledBg = 2130968908;
        public static int colorHistoryItemBg = 2130968909;
        public static int colorIcon = 2130968910;
        public static int colorImageTint = 2130968911;
        public static int colorLanguageItemBgActive = 2130968912;
        public static int colorLanguageItemBgPassive = 2130968913;
        public static int colorMessageAreaStroke = 2130968914;
        public static int colorMicIcon = 2130968915;
        public static int colorNavActive = 2130968916;
        public static int colorNavPassive = 2130968917;
        public static int colorOnBoardingDotActive = 2130968919;
        public static int colorOnBoardingDotPassive = 2130968920;
        public static int colorOnWhite = 2130968941;
        public static int colorOnboardingButtonBg = 2130968942;
        public static int colorPaywallBgActive = 2130968945;
        public static int colorPaywallButtonBg = 2130968946;
        public static int colorPaywallIcon = 2130968947;
        public static int colorPaywallStrokeActive = 2130968948;
        public static int colorPaywallStrokePassive = 2130968949;
        public static int colorPaywallSwitchThumb = 2130968950;
        public static int colorPaywallSwitchTrack = 2130968951;
        public static int colorPaywallText = 2130968952;
        public static int colorPaywallTextDesc = 2130968953;
        public static int colorPaywallTextPrice = 2130968954;
        public static int colorPremiumPrimary = 2130968955;
        public static int colorPremiumSecondary = 2130968956;
        public static int colorPreparationToChatEditTextStroke = 2130968957;
        public static int colorPreparationToChatItemIcon = 2130968958;
        public static int colorProgressBar = 2130968967;
        public static int colorRemainingMessageBg = 2130968968;
        public static int colorRemainingMessageIcon = 2130968969;
        public static int colorScanAndSolveGeneralMessageBg = 2130968970;
        public static int colorScanAndSolveGeneralMessageHint = 2130968971;
        public static int colorSearchBg = 2130968973;
        public static int colorSearchIcon = 2130968974;
        public static int colorSeparator = 2130968980;
        public static int colorSeparatorChatMessageArea = 2130968981;
        public static int colorShowImagesDotActive = 2130968982;
        public static int colorShowImagesDotPassive = 2130968983;
        public static int colorStroke = 2130968984;
        public static int colorSubSubjectBgStroke = 2130968985;
        public static int colorSubjectBg = 2130968986;
        public static int colorSubjectSelectedBg = 2130968987;
        public static int colorSubjectUnSelectedBg = 2130968988;
        public static int colorSuccess = 2130968989;
        public static int colorSwitchBg = 2130969000;
        public static int colorSwitchSelectedBg = 2130969001;
        public static int colorSwitchStroke = 2130969002;
        public static int colorSwitchThumbActive = 2130969003;
        public static int colorSwitchThumbPassive = 2130969005;
        public static int colorSwitchTrackActive = 2130969006;
        public static int colorSwitchTrackPassive = 2130969007;
        public static int colorTextHintColor = 2130969012;
        public static int colorTextLightPrimary = 2130969013;
        public static int colorTextLightSecondary = 2130969014;
        public static int colorTextMaxCharacter = 2130969015;
        public static int colorTextWarning = 2130969016;
        public static int colorToolbarBackIcon = 2130969017;
        public static int colorVisualizationAreaBg = 2130969018;
        public static int colorVisualizationCircle = 2130969019;
        public static int colorWarningBottomSheetButtonBgPositive = 2130969020;
        public static int colorWarningBottomSheetButtonBgStroke = 2130969021;
        /**
         * This is an attribute ID (2130969022) and differs from R$color.colorWhite (2131099754);
         * passing one where the other is expected looks up the wrong kind of resource.
         */
        public static int colorWhite = 2130969022;
        public static int fixAspectRatio = 2130969234;
        public static int guidelines = 2130969303;
        public static int imageResource = 2130969343;
        /**
         * These belong to this package (0x7F prefix) and are distinct from the android.R.attr entries
         * of the same name.
         */
        public static int textColorPrimary = 2130969977;
        public static int textColorSecondary = 2130969979;
    }
    /**
     * Plain color resource IDs, read with ContextCompat.getColor without a theme lookup. If an entry
     * is defined as a selector, read it with getColorStateList, since getColor then gives only its
     * default color.
     */
    public static final class color {
        public static int black = 2131099711;
        public static int blue = 2131099713;
        public static int colorDark15Transparent = 2131099737;
        public static int colorDark25Transparent = 2131099738;
        public static int colorDark30Transparent = 2131099739;
        public static int colorDark36Transparent = 2131099740;
        public static int colorDark40Transparent = 2131099741;
        public static int colorDark50Transparent = 2131099742;
        public static int colorDark60Transparent = 2131099743;
        public static int colorDark80Transparent = 2131099744;
        public static int colorDark90Transparent = 2131099745;
        public static int colorDarkTransparent = 2131099746;
        public static int colorDarkTransparentBg = 2131099747;
        public static int colorGreen = 2131099748;
        public static int colorGreen500 = 2131099749;
        public static int colorGreen500transparent50 = 2131099750;
        public static int colorGreyTransparent = 2131099751;
        public static int colorStatusBar = 2131099752;
        public static int colorTest = 2131099753;
        public static int colorWhite = 2131099754;
        public static int colorWhite15Transparent = 2131099755;
        public static int colorWhite20Transparent = 2131099756;
        public static int colorWhite30Transparent = 2131099757;
        public static int colorWhite40Transparent = 2131099758;
        public static int colorWhite50Transparent = 2131099759;
        public static int darkGrey = 2131099788;
        public static int darkRed = 2131099789;
        public static int grey = 2131099849;
        public static int greyBlack = 2131099850;
        public static int greyForSeparator = 2131099851;
        public static int greyLight = 2131099852;
        public static int greyLightDark = 2131099853;
        public static int greyNightDark = 2131099854;
        public static int greyNightDarkTransparent = 2131099855;
        /**
         * Same name as R$drawable.ic_launcher_background but a different ID and a separate resource.
         */
        public static int ic_launcher_background = 2131099874;
        public static int lightGrey = 2131099875;
        public static int lightRed = 2131099876;
        public static int mainBlue = 2131100312;
        public static int mainGreen = 2131100313;
        public static int mainGreen50Transparent = 2131100314;
        public static int mainGrey = 2131100315;
        public static int mainGreyTransparent = 2131100316;
        public static int mainLightRed = 2131100317;
        public static int mainRed = 2131100318;
        public static int mainYellow = 2131100319;
        public static int pastelOrange = 2131100602;
        public static int pastelRed = 2131100603;
        public static int test_color_state_list = 2131100625;
        public static int textGrey = 2131100626;
        public static int thumb_selector = 2131100627;
        public static int track_selector = 2131100630;
        public static int white = 2131100688;
    }
    /**
     * Dimension IDs. getDimension returns a float in pixels for the current display;
     * getDimensionPixelOffset truncates and getDimensionPixelSize rounds, keeping at least 1px for a
     * non-zero value, so 0.4px gives 0 and 1. Nothing here ties the number in a name like dimen16 to
     * the stored value.
     */
    public static final class dimen {
        public static int attached_file_to_message_height = 2131165309;
        public static int attached_file_to_message_width = 2131165310;
        public static int bottomSheetSelectHeight = 2131165311;
        public static int boxRadius = 2131165312;
        public static int dimen1 = 2131165392;
        public static int dimen10 = 2131165393;
        public static int dimen100 = 2131165394;
        public static int dimen12 = 2131165395;
        public static int dimen120 = 2131165396;
        public static int dimen14 = 2131165397;
        public static int dimen16 = 2131165398;
        public static int dimen18 = 2131165399;
        public static int dimen180 = 2131165400;
        public static int dimen2 = 2131165401;
        public static int dimen20 = 2131165402;
        public static int dimen22 = 2131165403;
        public static int dimen24 = 2131165404;
        public static int dimen240 = 2131165405;
        public static int dimen25 = 2131165406;
        public static int dimen26 = 2131165407;
        public static int dimen28 = 2131165408;
        public static int dimen3 = 2131165409;
        public static int dimen30 = 2131165410;
        public static int dimen32 = 2131165411;
        public static int dimen34 = 2131165412;
        public static int dimen36 = 2131165413;
        public static int dimen38 = 2131165414;
        public static int dimen4 = 2131165415;
        public static int dimen40 = 2131165416;
        public static int dimen42 = 2131165417;
        public static int dimen44 = 2131165418;
        public static int dimen46 = 2131165419;
        public static int dimen48 = 2131165420;
        public static int dimen5 = 2131165421;
        public static int dimen50 = 2131165422;
        public static int dimen56 = 2131165423;
        public static int dimen6 = 2131165424;
        public static int dimen60 = 2131165425;
        public static int dimen64 = 2131165426;
        public static int dimen70 = 2131165427;
        public static int dimen8 = 2131165428;
        public static int dimen80 = 2131165429;
        public static int dimen84 = 2131165430;
        public static int dimen92 = 2131165431;
        public static int onboarding_3_item_top_margin = 2131166155;
        public static int onboarding_3_title_margin = 2131166156;
        public static int paywallFeatureMarginTop = 2131166157;
        public static int paywallIconHeight = 2131166158;
        public static int paywallIconWidth = 2131166159;
        public static int paywallItemMarginStart = 2131166160;
        public static int paywallTextMarginStart = 2131166161;
        public static int premiumCardIcon = 2131166169;
        public static int recycler_view_attached_file_height = 2131166170;
        /**
         * A pixel value from getDimension must go to TextView.setTextSize with
         * TypedValue.COMPLEX_UNIT_PX, because setTextSize(float) alone reads its argument as sp.
         */
        public static int textSize10 = 2131166184;
        public static int textSize12 = 2131166185;
        public static int textSize13 = 2131166186;
        public static int textSize14 = 2131166187;
        public static int textSize16 = 2131166188;
        public static int textSize18 = 2131166189;
        public static int textSize20 = 2131166190;
        public static int textSize22 = 2131166191;
        public static int textSize24 = 2131166192;
        public static int textSize26 = 2131166193;
        public static int textSize32 = 2131166194;
        public static int textSize6 = 2131166195;
        public static int textSize8 = 2131166196;
        public static int thumbnailSize100 = 2131166198;
        public static int thumbnailSize120 = 2131166199;
        public static int thumbnailSize200 = 2131166200;
        public static int thumbnailSize250 = 2131166201;
        public static int thumbnailSize26 = 2131166202;
        public static int thumbnailSize28 = 2131166203;
        public static int thumbnailSize30 = 2131166204;
        public static int thumbnailSize35 = 2131166205;
        public static int thumbnailSize36 = 2131166206;
        public static int thumbnailSize40 = 2131166207;
        public static int thumbnailSize50 = 2131166208;
        public static int thumbnailSize60 = 2131166209;
        public static int thumbnailSize62 = 2131166210;
        public static int thumbnailSize64 = 2131166211;
        public static int thumbnailSize70 = 2131166212;
        public static int thumbnailSize80 = 2131166213;
        public static int thumbnailSize90 = 2131166214;
        public static int thumbnailSize96 = 2131166215;
    }
    /**
     * Drawable IDs, loaded with ContextCompat.getDrawable or AppCompatResources.getDrawable. Drawables
     * from one ID can share constant state, so call mutate() before tinting one instance, or the
     * change shows up on the others.
     */
    public static final class drawable {
        public static int app_icon = 2131230898;
        public static int bg_bg_stroke_subject_item = 2131230985;
        public static int books = 2131230992;
        public static int bottom_nav_colors = 2131230993;
        public static int color_cursor = 2131231004;
        public static int deepseek = 2131231047;
        public static int drawable_assistant_circle = 2131231055;
        public static int drawable_attached_file_bg = 2131231056;
        public static int drawable_audio_visualization_circle = 2131231057;
        public static int drawable_best_value_icon = 2131231058;
        public static int drawable_button_dark = 2131231059;
        public static int drawable_camera_shot = 2131231060;
        public static int drawable_chat_ai_name_bg = 2131231061;
        public static int drawable_circle_icon_gpt = 2131231062;
        public static int drawable_circle_mic = 2131231063;
        public static int drawable_dark_radius_bg = 2131231064;
        public static int drawable_favorite_subject_bg = 2131231065;
        public static int drawable_filled_radius_bg = 2131231066;
        public static int drawable_free_trial_bg_active = 2131231067;
        public static int drawable_free_trial_bg_passive = 2131231068;
        public static int drawable_gradient_white_to_transparent = 2131231069;
        public static int drawable_green_radius_bg = 2131231070;
        public static int drawable_grey_stroke_bg = 2131231071;
        public static int drawable_icon_scan = 2131231072;
        public static int drawable_language_item_bg_active = 2131231073;
        public static int drawable_language_item_bg_passive = 2131231074;
        public static int drawable_message_area_bg = 2131231075;
        public static int drawable_onboarding_continue_button = 2131231076;
        public static int drawable_onboarding_title_bg = 2131231077;
        public static int drawable_paywall_continue_button_bg = 2131231078;
        public static int drawable_paywall_select_icon_active = 2131231079;
        public static int drawable_paywall_select_icon_passive = 2131231080;
        public static int drawable_preparation_to_chat_edit_text_background = 2131231081;
        public static int drawable_radius_stroke_bg = 2131231082;
        public static int drawable_radius_stroke_button = 2131231083;
        public static int drawable_select_circle = 2131231084;
        public static int drawable_speech_bubble_left = 2131231085;
        public static int drawable_speech_bubble_right = 2131231086;
        public static int drawable_stroke_button_bg = 2131231087;
        public static int drawable_switch_bg = 2131231088;
        public static int drawable_switch_selected = 2131231089;
        public static int drawable_unselect_circle = 2131231090;
        public static int google_gemini_icon = 2131231097;
        public static int gradient_citrus_peel = 2131231100;
        public static int ic_account_circle = 2131231122;
        public static int ic_add = 2131231123;
        public static int ic_add_alt = 2131231124;
        public static int ic_add_file = 2131231125;
        public static int ic_arrow_down = 2131231127;
        public static int ic_arrow_forward = 2131231129;
        public static int ic_arrow_up = 2131231130;
        public static int ic_ask = 2131231131;
        public static int ic_assistant = 2131231132;
        public static int ic_back = 2131231133;
        public static int ic_blog = 2131231134;
        public static int ic_book_summarize = 2131231135;
        public static int ic_camera = 2131231142;
        public static int ic_camera_plus = 2131231143;
        public static int ic_camera_scan = 2131231144;
        public static int ic_camera_translate = 2131231145;
        public static int ic_chat = 2131231146;
        public static int ic_chat_outline = 2131231147;
        public static int ic_check = 2131231148;
        public static int ic_check_code = 2131231149;
        public static int ic_check_successful = 2131231150;
        public static int ic_circle_cross = 2131231151;
        public static int ic_close = 2131231154;
        public static int ic_continue_writing = 2131231155;
        public static int ic_copy = 2131231156;
        public static int ic_delete = 2131231157;
        public static int ic_empty_star = 2131231158;
        public static int ic_essay = 2131231159;
        public static int ic_explain = 2131231160;
        public static int ic_explain_code = 2131231161;
        public static int ic_extract_keywords = 2131231162;
        public static int ic_filled_star = 2131231163;
        public static int ic_fire = 2131231164;
        public static int ic_flash_off = 2131231165;
        public static int ic_flash_on = 2131231166;
        public static int ic_gpt = 2131231167;
        public static int ic_grammar = 2131231168;
        public static int ic_history = 2131231169;
        public static int ic_image = 2131231170;
        public static int ic_image_plus = 2131231171;
        public static int ic_improve = 2131231172;
        public static int ic_improve_email = 2131231173;
        public static int ic_infinite = 2131231174;
        /**
         * ic_launcher_background and ic_launcher_foreground also exist in R$color and R$mipmap with
         * other IDs; they are separate resources.
         */
        public static int ic_launcher_background = 2131231176;
        public static int ic_launcher_foreground = 2131231177;
        public static int ic_like = 2131231178;
        public static int ic_lyrics = 2131231179;
        public static int ic_math_operations = 2131231183;
        public static int ic_mic = 2131231184;
        public static int ic_money = 2131231185;
        public static int ic_optimize_code = 2131231190;
        public static int ic_outline_file = 2131231192;
        public static int ic_poem = 2131231193;
        public static int ic_regenerate = 2131231194;
        public static int ic_remove = 2131231195;
        public static int ic_remove_attached_file = 2131231196;
        public static int ic_scan = 2131231197;
        public static int ic_search = 2131231198;
        public static int ic_send = 2131231200;
        public static int ic_settings = 2131231201;
        public static int ic_share = 2131231202;
        public static int ic_shine = 2131231203;
        public static int ic_shiny_star = 2131231204;
        public static int ic_shorten = 2131231205;
        public static int ic_simplify = 2131231206;
        public static int ic_smile = 2131231207;
        public static int ic_stop = 2131231208;
        public static int ic_stop_circle = 2131231209;
        public static int ic_story = 2131231210;
        public static int ic_subjects = 2131231211;
        public static int ic_summarize_text = 2131231212;
        public static int ic_three_dots_vertical = 2131231213;
        public static int ic_thumbnail_placeholder = 2131231214;
        public static int ic_translate = 2131231215;
        public static int ic_trivia = 2131231216;
        public static int ic_user = 2131231217;
        public static int ic_warning = 2131231218;
        public static int ic_write_code = 2131231219;
        public static int ic_write_email = 2131231220;
        public static int ic_write_email_subject = 2131231221;
        public static int ic_write_paragraph = 2131231222;
        public static int indicator_tab_red = 2131231224;
        public static int input_latin_uppercase = 2131231225;
        public static int paywall_bg = 2131231451;
        public static int robot = 2131231453;
        public static int rocket = 2131231454;
        public static int rose = 2131231455;
        public static int selector_chat_icon = 2131231456;
        public static int selector_dropdown_end_icon = 2131231457;
        public static int selector_language_item = 2131231458;
        public static int selector_text_color = 2131231459;
        public static int tab_main_subject_selected_bg = 2131231462;
        public static int tab_main_subject_unselected_bg = 2131231463;
        public static int tab_selector_camera_select_subject_text_color = 2131231464;
        public static int tab_selector_main_subject_text_color = 2131231465;
        public static int tab_selector_subject = 2131231466;
    }
    /**
     * View and menu item IDs. The fields are static but not final, so they are not compile-time
     * constants and cannot be switch case labels; compare them with if/else.
     */
    public static final class id {
        /**
         * findViewById returns null when the current hierarchy has no view with the ID, and when two
         * views share an ID it returns the first one found.
         */
        public static int CropOverlayView = 2131361796;
        public static int ImageView_image = 2131361798;
        /**
         * Views without an ID do not get their state saved across recreation; two views with the same
         * ID in one hierarchy mix their saved state.
         */
        public static int appCompatImageView = 2131361930;
        public static int appCompatImageView2 = 2131361931;
        public static int appCompatImageView3 = 2131361932;
        public static int appCompatRatingBar = 2131361933;
        public static int appCompatTextView = 2131361934;
        public static int autoCompletePreparationToChatBlogTone = 2131361960;
        public static int autoCompletePreparationToChatDifficulty = 2131361961;
        public static int autoCompletePreparationToChatEmotion = 2131361962;
        public static int autoCompletePreparationToChatEssayType = 2131361963;
        public static int autoCompletePreparationToChatImproveAudience = 2131361964;
        public static int autoCompletePreparationToChatImproveStyle = 2131361965;
        public static int autoCompletePreparationToChatImproveTone = 2131361966;
        public static int autoCompletePreparationToChatLanguage = 2131361967;
        public static int autoCompletePreparationToChatLanguageLevel = 2131361968;
        public static int autoCompletePreparationToChatRhyme = 2131361969;
        public static int autoCompletePreparationToChatTargetAudience = 2131361970;
        public static int bottomNavigationView = 2131361989;
        public static int buttonAddFavoriteDialogClose = 2131362001;
        public static int buttonAddFavoriteDialogUpdate = 2131362002;
        public static int buttonAddOptionsAddFile = 2131362003;
        public static int buttonAddOptionsFromGallery = 2131362004;
        public static int buttonAddOptionsScanFile = 2131362005;
        public static int buttonAddOptionsTakePhoto = 2131362006;
        public static int buttonBottomSheetWarningClose = 2131362007;
        public static int buttonBottomSheetWarningNegative = 2131362008;
        public static int buttonBottomSheetWarningPositive = 2131362009;
        public static int buttonBottomSheetWarningPositiveIcon = 2131362010;
        public static int buttonBottomSheetWarningPositiveText = 2131362011;
        public static int buttonCameraCropScan = 2131362012;
        public static int buttonCameraFlashToggle = 2131362013;
        public static int buttonChatCopy = 2131362014;
        public static int buttonChatFeedback = 2131362015;
        public static int buttonChatHistoryItem = 2131362016;
        public static int buttonChatMessageAddOptions = 2131362017;
        public static int buttonChatMic = 2131362018;
        public static int buttonChatRegenerate = 2131362019;
        public static int buttonChatShare = 2131362020;
        public static int buttonChatToolbarSend = 2131362021;
        public static int buttonChatVisualizationClose = 2131362022;
        public static int buttonDialogProgressCancel = 2131362023;
        public static int buttonDialogProgressOK = 2131362024;
        public static int buttonFavoriteSubjectRemove = 2131362025;
        public static int buttonFeedbackCancel = 2131362026;
        public static int buttonFeedbackSubmit = 2131362027;
        public static int buttonGptGenerate = 2131362028;
        public static int buttonLanguageBottomSheetClose = 2131362029;
        public static int buttonMainChatMessageAddOptions = 2131362030;
        public static int buttonMainChatMic = 2131362031;
        public static int buttonMainChatToolbarSend = 2131362032;
        public static int buttonMainChatVisualizationClose = 2131362033;
        public static int buttonMainToolbarHistory = 2131362034;
        public static int buttonOnboardingContinue = 2131362035;
        public static int buttonOpenGallery = 2131362036;
        public static int buttonPaywallClose = 2131362038;
        public static int buttonPaywallContinue = 2131362039;
        public static int buttonPaywallRestore = 2131362040;
        public static int buttonPreparationToChatAddFile = 2131362041;
        public static int buttonPreparationToChatCameraScan = 2131362042;
        public static int buttonPreparationToChatGenerateButton = 2131362043;
        public static int buttonRetakePhoto = 2131362044;
        public static int buttonScanPhotoClose = 2131362045;
        public static int buttonScanPhotoImportPhoto = 2131362046;
        public static int buttonScanPhotoTakePhoto = 2131362047;
        public static int buttonSettingsGetPremium = 2131362048;
        public static int buttonShareOptionsClose = 2131362049;
        public static int buttonShareOptionsFiles = 2131362050;
        public static int buttonShareOptionsImages = 2131362051;
        public static int buttonShareOptionsText = 2131362052;
        public static int buttonShowImagesBack = 2131362053;
        public static int buttonTakePhoto = 2131362054;
        public static int button_attached_file_remove = 2131362055;
        public static int cardView = 2131362060;
        public static int cardViewAddFavoriteDialogButtonBg = 2131362061;
        public static int cardViewAddFavoriteDialogSearch = 2131362062;
        public static int cardViewAiItemIcon = 2131362063;
        public static int cardViewAttacheFile = 2131362064;
        public static int cardViewChatAiModelIcon = 2131362065;
        public static int cardViewListItemSubSubject = 2131362067;
        public static int cardViewMainPageSelectedAiModel = 2131362068;
        public static int cardViewMainSettingsGetPremium = 2131362069;
        public static int cardViewOnboarding2ImageUser = 2131362070;
        public static int cardViewPreparationToChatGenerateButtonBg = 2131362071;
        public static int cardViewScanAndSolveCroppedImageMessage = 2131362072;
        public static int cardViewScanAndSolveLanguages = 2131362073;
        public static int cardViewScanAndSolveMessage = 2131362074;
        public static int cardViewSplashAppIcon = 2131362075;
        /**
         * chat here (2131362085) is unrelated to R$string.chat (2131951757). The same holds for scan,
         * settings, subjects and the *_question names, which appear in both classes.
         */
        public static int chat = 2131362085;
        public static int constraintLayout = 2131362114;
        public static int constraintLayoutAiItem = 2131362115;
        public static int constraintLayoutAnnual = 2131362116;
        public static int constraintLayoutCamera = 2131362117;
        public static int constraintLayoutCameraControls = 2131362118;
        public static int constraintLayoutChatAiModelName = 2131362119;
        public static int constraintLayoutChatItem = 2131362120;
        public static int constraintLayoutChatItemContent = 2131362121;
        public static int constraintLayoutChatSendToolbar = 2131362122;
        public static int constraintLayoutChatTextArea = 2131362123;
        public static int constraintLayoutChatToolbar = 2131362124;
        public static int constraintLayoutChatVisualizationArea = 2131362125;
        public static int constraintLayoutCrop = 2131362126;
        public static int constraintLayoutFreeTrial = 2131362127;
        public static int constraintLayoutMainChatSendToolbar = 2131362128;
        public static int constraintLayoutMainChatVisualizationArea = 2131362129;
        public static int constraintLayoutMainPageSelectAiModel = 2131362130;
        public static int constraintLayoutOnboarding2FirstAiAnswer = 2131362131;
        public static int constraintLayoutOnboarding2FirstImage = 2131362132;
        public static int constraintLayoutOnboarding3_1 = 2131362133;
        public static int constraintLayoutOnboarding3_2 = 2131362134;
        public static int constraintLayoutOnboarding3_3 = 2131362135;
        public static int constraintLayoutOnboarding3_4 = 2131362136;
        public static int constraintLayoutOnboarding3_5 = 2131362137;
        public static int constraintLayoutOnboarding3_6 = 2131362138;
        public static int constraintLayoutOnboardingControl = 2131362139;
        public static int constraintLayoutOnboardingFirstAiAnswer = 2131362140;
        public static int constraintLayoutOnboardingFirstUserQuestion = 2131362141;
        public static int constraintLayoutOnboardingSecondAiAnswer = 2131362142;
        public static int constraintLayoutOnboardingSecondUserQuestion = 2131362143;
        public static int constraintLayoutPaywallItems = 2131362144;
        public static int constraintLayoutPreparationToChatBlogTone = 2131362145;
        public static int constraintLayoutPreparationToChatDifficulty = 2131362146;
        public static int constraintLayoutPreparationToChatEmotion = 2131362147;
        public static int constraintLayoutPreparationToChatEssayType = 2131362148;
        public static int constraintLayoutPreparationToChatImproveAudience = 2131362149;
        public static int constraintLayoutPreparationToChatImproveStyle = 2131362150;
        public static int constraintLayoutPreparationToChatImproveTone = 2131362151;
        public static int constraintLayoutPreparationToChatLanguage = 2131362152;
        public static int constraintLayoutPreparationToChatLanguageLevel = 2131362153;
        public static int constraintLayoutPreparationToChatLyricsStyle = 2131362154;
        public static int constraintLayoutPreparationToChatProgrammingLanguage = 2131362155;
        public static int constraintLayoutPreparationToChatRhyme = 2131362156;
        public static int constraintLayoutPreparationToChatTargetAudience = 2131362157;
        public static int constraintLayoutPreparationToChatVoiceTone = 2131362158;
        public static int constraintLayoutPreparationToChatWarning = 2131362159;
        public static int constraintLayoutShowImagesToolbar = 2131362160;
        public static int constraintLayoutSubSubjectItem = 2131362161;
        public static int constraintLayoutSubjectsFavorites = 2131362162;
        public static int constraintLayoutTextArea = 2131362163;
        public static int constraintLayoutWeekly = 2131362164;
        public static int cropImageView = 2131362176;
        /**
         * culture_and_art_1_question and culture_and_art_2_question are view IDs; the text with the
         * same name is in R$string under another ID.
         */
        public static int culture_and_art_1_question = 2131362178;
        public static int culture_and_art_2_question = 2131362179;
        public static int dotsIndicatorOnboarding = 2131362209;
        public static int dotsIndicatorShowImages = 2131362210;
        public static int dropdownMenuPreparationToChatBlogTone = 2131362219;
        public static int dropdownMenuPreparationToChatDifficulty = 2131362220;
        public static int dropdownMenuPreparationToChatEmotion = 2131362221;
        public static int dropdownMenuPreparationToChatEssayType = 2131362222;
        public static int dropdownMenuPreparationToChatImproveAudience = 2131362223;
        public static int dropdownMenuPreparationToChatImproveStyle = 2131362224;
        public static int dropdownMenuPreparationToChatImproveTone = 2131362225;
        public static int dropdownMenuPreparationToChatLanguageLevel = 2131362226;
        public static int dropdownMenuPreparationToChatLanguages = 2131362227;
        public static int dropdownMenuPreparationToChatRhyme = 2131362228;
        public static int dropdownMenuPreparationToChatTargetAudience = 2131362229;
        public static int economy_and_business_1_question = 2131362235;
        public static int economy_and_business_2_question = 2131362236;
        public static int editTextAddFavoriteDialogSearch = 2131362238;
        public static int editTextChatSendToolbar = 2131362239;
        public static int editTextFeedback = 2131362240;
        public static int editTextGptQuestion = 2131362241;
        public static int editTextMainChatSendToolbar = 2131362242;
        public static int editTextPreparationToChatLyricsStyle = 2131362243;
        public static int editTextPreparationToChatMain = 2131362244;
        public static int editTextPreparationToChatProgrammingLanguage = 2131362245;
        public static int editTextPreparationToChatVoiceTone = 2131362246;
        public static int editTextScanAndSolveCroppedImageMessage = 2131362247;
        public static int editTextScanAndSolveMessage = 2131362248;
        public static int education_and_learning_1_question = 2131362251;
        public static int education_and_learning_2_question = 2131362252;
        public static int frameLayoutChat = 2131362294;
        public static int frameLayoutHistory = 2131362295;
        public static int frameLayoutImageToText = 2131362296;
        public static int frameLayoutMain = 2131362297;
        public static int frameLayoutOnboarding = 2131362298;
        public static int frameLayoutPaywall = 2131362299;
        public static int frameLayoutPreparationToChat = 2131362300;
        public static int frameLayoutTest = 2131362301;
        public static int frameLayoutWebViewWrapper = 2131362302;
        public static int history_and_archaeology_1_question = 2131362323;
        public static int history_and_archaeology_2_question = 2131362324;
        public static int hobbies_and_entertainment_1_question = 2131362325;
        public static int hobbies_and_entertainment_2_question = 2131362326;
        public static int imageViewAddFavoriteDialogSearch = 2131362371;
        public static int imageViewAiItemIcon = 2131362372;
        public static int imageViewAiItemSelected = 2131362373;
        public static int imageViewAppRateSmile = 2131362374;
        public static int imageViewAttachedFileIcon = 2131362375;
        public static int imageViewAttachedFileNotFound = 2131362376;
        public static int imageViewAttachedFileThumbnail = 2131362377;
        public static int imageViewCameraSelectedSubject = 2131362378;
        public static int imageViewChatAiModelIcon = 2131362379;
        public static int imageViewChatContent = 2131362380;
        public static int imageViewChatRole = 2131362381;
        public static int imageViewChatVisualizationCircle = 2131362382;
        public static int imageViewCloseDialog = 2131362383;
        public static int imageViewDialogProgressResult = 2131362384;
        public static int imageViewFavoriteSubject = 2131362385;
        public static int imageViewIconBlogTone = 2131362386;
        public static int imageViewIconDifficulty = 2131362387;
        public static int imageViewIconEmotion = 2131362388;
        public static int imageViewIconEssayType = 2131362389;
        public static int imageViewIconImproveAudience = 2131362390;
        public static int imageViewIconImproveStyle = 2131362391;
        public static int imageViewIconImproveTone = 2131362392;
        public static int imageViewIconLanguage = 2131362393;
        public static int imageViewIconLanguageLevel = 2131362394;
        public static int imageViewIconRhyme = 2131362395;
        public static int imageViewIconTargetAudience = 2131362396;
        public static int imageViewListItemImageLarge = 2131362397;
        public static int imageViewMainChatVisualizationCircle = 2131362398;
        public static int imageViewOnboarding2FirstAi = 2131362399;
        public static int imageViewOnboarding2FirstUser = 2131362400;
        public static int imageViewOnboardingFirstAi = 2131362401;
        public static int imageViewOnboardingFirstUser = 2131362402;
        public static int imageViewOnboardingSecondAi = 2131362403;
        public static int imageViewOnboardingSecondUser = 2131362404;
        public static int imageViewOptions = 2131362405;
        public static int imageViewPaywallButton = 2131362406;
        public static int imageViewPreparationToChatAddFile = 2131362407;
        public static int imageViewPreparationToChatToolbarIcon = 2131362408;
        public static int imageViewRemainingMessage = 2131362409;
        public static int imageViewSelectIconAnnual = 2131362410;
        public static int imageViewSelectIconWeekly = 2131362411;
        public static int imageViewSelectedAiModelIcon = 2131362412;
        public static int imageViewSplashAppIcon = 2131362413;
        public static int imageViewSplashBg = 2131362414;
        public static int imageViewSubSubject = 2131362415;
        public static int imageViewSubSubjectSelect = 2131362416;
        public static int item_history_chat_menu_delete = 2131362442;
        public static int item_history_chat_menu_open = 2131362443;
        public static int linearLayoutChatItemRecyclerViews = 2131362458;
        public static int linearLayoutChatStopVisualization = 2131362459;
        public static int linearLayoutChatTextArea = 2131362460;
        public static int linearLayoutCompat = 2131362461;
        public static int linearLayoutListItemAiPro = 2131362462;
        public static int linearLayoutMainChatStopVisualization = 2131362463;
        public static int linearLayoutMainToolbar = 2131362464;
        public static int linearLayoutOnboarding3_1 = 2131362465;
        public static int linearLayoutOnboarding3_2 = 2131362466;
        public static int linearLayoutOnboarding3_3 = 2131362467;
        public static int linearLayoutOnboarding3_4 = 2131362468;
        public static int linearLayoutOnboarding3_5 = 2131362469;
        public static int linearLayoutOnboarding3_6 = 2131362470;
        public static int linearLayoutPaymentInfo = 2131362471;
        public static int linearLayoutPremiumAccount = 2131362472;
        public static int linearLayoutPremiumFeatures = 2131362473;
        public static int linearLayoutPreparationToChatBlogTone = 2131362474;
        public static int linearLayoutPreparationToChatDifficulty = 2131362475;
        public static int linearLayoutPreparationToChatEmotion = 2131362476;
        public static int linearLayoutPreparationToChatEssayType = 2131362477;
        public static int linearLayoutPreparationToChatImproveAudience = 2131362478;
        public static int linearLayoutPreparationToChatImproveStyle = 2131362479;
        public static int linearLayoutPreparationToChatImproveTone = 2131362480;
        public static int linearLayoutPreparationToChatLanguage = 2131362481;
        public static int linearLayoutPreparationToChatLanguageLevel = 2131362482;
        public static int linearLayoutPreparationToChatLyricsStyle = 2131362483;
        public static int linearLayoutPreparationToChatProgrammingLanguage = 2131362484;
        public static int linearLayoutPreparationToChatRhyme = 2131362485;
        public static int linearLayoutPreparationToChatTargetAudience = 2131362486;
        public static int linearLayoutPreparationToChatVoiceTone = 2131362487;
        public static int linearLayoutRemainingMessage = 2131362488;
        public static int linearLayoutSelectAiTab = 2131362489;
        public static int linearLayoutTabItem1 = 2131362490;
        public static int linearLayoutTabItem2 = 2131362491;
        public static int linearLayoutTabItemText1 = 2131362492;
        public static int linearLayoutTabItemText2 = 2131362493;
        public static int linearLayoutTextArea = 2131362494;
        public static int main = 2131362502;
        public static int mainSeparator = 2131362503;
        public static int materialToolbar = 2131362510;
        public static int materialToolbarChat = 2131362511;
        public static int materialToolbarHistory = 2131362512;
        public static int materialToolbarPreparationToChat = 2131362513;
        public static int music_and_cinema_1_question = 2131362738;
        public static int music_and_cinema_2_question = 2131362739;
        public static int off = 2131362765;
        public static int on = 2131362769;
        public static int onTouch = 2131362771;
        public static int previewView = 2131362817;
        public static int progressBarCamera = 2131362821;
        public static int progressBarChatItem = 2131362822;
        public static int progressBarChatToolbarSend = 2131362823;
        public static int progressBarDialogProgress = 2131362824;
        public static int progressBarGptAnswer = 2131362825;
        public static int progressBarHistory = 2131362826;
        public static int progressBarMainChatToolbarSend = 2131362827;
        public static int recyclerViewAddFavoriteDialog = 2131362835;
        public static int recyclerViewBottomSheetLanguages = 2131362836;
        public static int recyclerViewCameraBaseSubject = 2131362837;
        public static int recyclerViewChat = 2131362838;
        public static int recyclerViewChatItemAttachedFileImage = 2131362839;
        public static int recyclerViewChatItemAttachedFilePdf = 2131362840;
        public static int recyclerViewHistoryChats = 2131362841;
        public static int recyclerViewHistoryTabMainSubjects = 2131362842;
        public static int recyclerViewMainChatMessageAreaFiles = 2131362843;
        public static int recyclerViewMainChatMessageAreaImages = 2131362844;
        public static int recyclerViewMessageAreaFiles = 2131362845;
        public static int recyclerViewMessageAreaImages = 2131362846;
        public static int recyclerViewSubjects = 2131362847;
        public static int recyclerViewSubjectsFavorites = 2131362848;
        public static int recyclerViewTabMainSubjects = 2131362849;
        public static int relativeLayoutAiSelectedTab = 2131362851;
        public static int relativeLayoutFavoriteSubject = 2131362852;
        public static int scan = 2131362874;
        public static int science_and_discoveries_1_question = 2131362875;
        public static int science_and_discoveries_2_question = 2131362876;
        public static int scrollView2 = 2131362882;
        public static int separatorChatSendToolbar = 2131362900;
        public static int separatorMainChatSendToolbar = 2131362901;
        public static int separatorMainChatSendToolbar2 = 2131362902;
        public static int separatorPreparationToChatToolbar = 2131362903;
        public static int settings = 2131362904;
        public static int sports_and_healthy_1_question = 2131362932;
        public static int sports_and_healthy_2_question = 2131362933;
        public static int subjects = 2131362953;
        public static int swipeRefreshHistory = 2131362958;
        public static int switchFreeTrial = 2131362959;
        public static int tabLayoutPreparationToChatTrivia = 2131362961;
        public static int textFieldMenuPreparationToChatLyricsStyle = 2131362979;
        public static int textFieldMenuPreparationToChatProgrammingLanguage = 2131362980;
        public static int textFieldMenuPreparationToChatVoiceTone = 2131362981;
        public static int textViewAddFavoriteDialogTitle = 2131362987;
        public static int textViewAiItemLabel = 2131362988;
        public static int textViewAnnualPrice = 2131362989;
        public static int textViewAnnualPriceDiscount = 2131362990;
        public static int textViewAnnualTitle = 2131362991;
        public static int textViewAttachedFileName = 2131362992;
        public static int textViewBottomSheetWarningDescription = 2131362993;
        public static int textViewBottomSheetWarningTitle = 2131362994;
        public static int textViewCameraCropScan = 2131362995;
        public static int textViewCameraSubject = 2131362996;
        public static int textViewChatContent = 2131362997;
        public static int textViewChatHistoryItemContent = 2131362998;
        public static int textViewChatHistoryItemTitle = 2131362999;
        public static int textViewChatModelName = 2131363000;
        public static int textViewChatToolbarTitle = 2131363001;
        public static int textViewDescription = 2131363003;
        public static int textViewDialogProgress = 2131363004;
        public static int textViewFavoriteSubjectTitle = 2131363005;
        public static int textViewFeedbackDesc = 2131363006;
        public static int textViewFeedbackTitle = 2131363007;
        public static int textViewFreeTrial = 2131363008;
        public static int textViewGptAnswerText = 2131363009;
        public static int textViewGptAnswerTitle = 2131363010;
        public static int textViewHistoryEmpty = 2131363011;
        public static int textViewItemBottomSheetTitle = 2131363012;
        public static int textViewListItemAiPro = 2131363013;
        public static int textViewListItemLanguage = 2131363014;
        public static int textViewLoading = 2131363015;
        public static int textViewMainChatPro = 2131363016;
        public static int textViewMainPageSelectedAiModelName = 2131363017;
        public static int textViewMainSubjectTitle = 2131363018;
        public static int textViewMainTest = 2131363019;
        public static int textViewMainToolbarTitle = 2131363020;
        public static int textViewOnboarding2FirstAiAnswer = 2131363021;
        public static int textViewOnboardingFirstAiAnswer = 2131363022;
        public static int textViewOnboardingFirstUserQuestion = 2131363023;
        public static int textViewOnboardingSecondAiAnswer = 2131363024;
        public static int textViewOnboardingSecondUserQuestion = 2131363025;
        public static int textViewOnboardingTitle1 = 2131363026;
        public static int textViewPaywallButton = 2131363027;
        public static int textViewPaywallFooterTitle = 2131363028;
        public static int textViewPremiumCardTitle = 2131363029;
        public static int textViewPremiumCardTitleDesc = 2131363030;
        public static int textViewPremiumPaymentDesc = 2131363031;
        public static int textViewPreparationToChatAddFile = 2131363032;
        public static int textViewPreparationToChatBlogTone = 2131363033;
        public static int textViewPreparationToChatDifficulty = 2131363034;
        public static int textViewPreparationToChatEmotion = 2131363035;
        public static int textViewPreparationToChatEssayType = 2131363036;
        public static int textViewPreparationToChatImproveAudience = 2131363037;
        public static int textViewPreparationToChatImproveStyle = 2131363038;
        public static int textViewPreparationToChatImproveTone = 2131363039;
        public static int textViewPreparationToChatLanguage = 2131363040;
        public static int textViewPreparationToChatLanguageLevel = 2131363041;
        public static int textViewPreparationToChatMaxCharacter = 2131363042;
        public static int textViewPreparationToChatRhyme = 2131363043;
        public static int textViewPreparationToChatTargetAudience = 2131363044;
        public static int textViewPreparationToChatTitle = 2131363045;
        public static int textViewPreparationToChatToolbarTitle = 2131363046;
        public static int textViewRemainingMessage = 2131363047;
        public static int textViewRemainingMessagePro = 2131363048;
        public static int textViewScanAndSolveLanguage = 2131363049;
        public static int textViewShowImagesTitle = 2131363050;
        public static int textViewSubSubjectDesc = 2131363052;
        public static int textViewSubSubjectPro = 2131363053;
        public static int textViewSubSubjectTitle = 2131363054;
        public static int textViewSubjectsFavorites = 2131363055;
        public static int textViewTitleOnboarding3_1 = 2131363056;
        public static int textViewTitleOnboarding3_2 = 2131363057;
        public static int textViewTitleOnboarding3_3 = 2131363058;
        public static int textViewTitleOnboarding3_4 = 2131363059;
        public static int textViewTitleOnboarding3_5 = 2131363060;
        public static int textViewTitleOnboarding3_6 = 2131363061;
        public static int textViewWeeklyPrice = 2131363062;
        public static int textViewWeeklyTitle = 2131363063;
        public static int travel_and_cultures_1_question = 2131363092;
        public static int travel_and_cultures_2_question = 2131363093;
        public static int viewPagerOnboardingSections = 2131363117;
        public static int viewPagerShowImages = 2131363118;
        public static int webViewChatHistoryItem = 2131363128;
        public static int webViewChatItem = 2131363129;
        public static int webViewTest = 2131363130;
    }
    /**
     * Layout IDs for setContentView or LayoutInflater.inflate. Inflating with a parent and
     * attachToRoot false applies the parent's layout params without adding the view.
     */
    public static final class layout {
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
    /**
     * Menu resources, inflated into an existing Menu with MenuInflater.inflate; their item IDs are
     * R$id constants.
     */
    public static final class menu {
        public static int bottom_nav_menu = 2131689472;
        public static int item_history_chat_option_menu = 2131689474;
    }
    /**
     * Launcher icon IDs. ic_launcher_foreground here is not the R$drawable entry of the same name.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;
    }
    /**
     * Raw file IDs, opened with Resources.openRawResource, which returns an InputStream the caller
     * must close.
     */
    public static final class raw {
        public static int anim_loading_chat = 2131886080;
        public static int circle_loader = 2131886084;
        /**
         * Not the same resource as R$string.loading; the two IDs differ.
         */
        public static int loading = 2131886091;
    }
    /**
     * String IDs. getString(id, args) formats with String.format rules, so a text holding %1$s passed
     * no argument throws, while getString(id) returns the text with the placeholder untouched.
     */
    public static final class string {
        public static int about_the_email = 2131951644;
        public static int about_the_song = 2131951645;
        public static int about_the_story = 2131951646;
        public static int add = 2131951648;
        public static int add_desc = 2131951649;
        public static int add_file = 2131951650;
        public static int ai_context_length_exceed_warning_desc = 2131951653;
        public static int ai_models = 2131951654;
        public static int all = 2131951709;
        public static int allow_file_permissions = 2131951710;
        public static int annual = 2131951712;
        public static int annual_desc = 2131951713;
        public static int answer = 2131951714;
        public static int app_name = 2131951715;
        public static int are_you_sure_you_want_to_delete_the_chat = 2131951728;
        public static int ask = 2131951729;
        public static int ask_desc = 2131951730;
        public static int audience = 2131951731;
        public static int best_value = 2131951732;
        public static int blog = 2131951733;
        public static int blog_desc = 2131951734;
        public static int c_sharp = 2131951741;
        public static int can_you_solve_this = 2131951752;
        public static int cancel = 2131951753;
        public static int chat = 2131951757;
        public static int check_code = 2131951758;
        public static int check_code_desc = 2131951759;
        public static int close = 2131951761;
        public static int code = 2131951764;
        public static int code_purpose = 2131951765;
        /**
         * The Firebase SDK reads this and google_app_id, google_api_key, gcm_defaultSenderId,
         * google_storage_bucket and project_id from resources by name, so renaming them breaks that
         * lookup.
         */
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951766;
        public static int continue_string = 2131951808;
        public static int continue_writing = 2131951809;
        public static int continue_writing_desc = 2131951810;
        public static int copied_text = 2131951811;
        public static int copy = 2131951812;
        public static int culture_and_art = 2131951814;
        public static int culture_and_art_1_question = 2131951815;
        public static int culture_and_art_2_question = 2131951816;
        public static int daily_limit_exceed_desc = 2131951817;
        public static int dark_mode = 2131951818;
        public static int delete = 2131951822;
        public static int delete_chat = 2131951823;
        public static int dialog_app_rate_description = 2131951824;
        public static int difficulty = 2131951825;
        public static int draft = 2131951826;
        public static int economy_and_business = 2131951845;
        public static int economy_and_business_1_question = 2131951846;
        public static int economy_and_business_2_question = 2131951847;
        /**
         * Named education_and_earning, unlike the education_and_learning_* question entries; code must
         * use the names as they are.
         */
        public static int education_and_earning = 2131951848;
        public static int education_and_learning_1_question = 2131951849;
        public static int education_and_learning_2_question = 2131951850;
        public static int email = 2131951851;
        public static int emotion = 2131951852;
        public static int empty_history = 2131951853;
        public static int enable_free_trial = 2131951854;
        public static int error_max_file_selection_limit_exceeded = 2131951857;
        public static int error_speech_audio = 2131951858;
        public static int error_speech_client = 2131951859;
        public static int error_speech_insufficient_permissions = 2131951860;
        public static int error_speech_network = 2131951861;
        public static int error_speech_network_timeout = 2131951862;
        public static int error_speech_no_match = 2131951863;
        public static int error_speech_recognizer_busy = 2131951864;
        public static int error_speech_server = 2131951865;
        public static int error_speech_timeout = 2131951866;
        public static int error_speech_unknown = 2131951867;
        public static int error_total_file_size_limit_exceeded = 2131951868;
        public static int essay = 2131951869;
        public static int essay_desc = 2131951870;
        public static int essay_type = 2131951871;
        public static int explain = 2131951873;
        public static int explain_code = 2131951874;
        public static int explain_code_desc = 2131951875;
        public static int explain_desc = 2131951876;
        public static int extract_keywords = 2131951878;
        public static int extract_keywords_desc = 2131951879;
        public static int facebook_app_id = 2131951882;
        public static int facebook_client_token = 2131951883;
        public static int failed_please_try_again = 2131951884;
        public static int favorites = 2131951888;
        public static int feedback = 2131951890;
        public static int feedback_desc = 2131951891;
        public static int feedback_dialog_input_hint = 2131951892;
        public static int files = 2131951893;
        public static int flash_is_not_available = 2131951894;
        public static int free_trial_enabled = 2131951895;
        public static int from_gallery = 2131951896;
        public static int full_access_for_just = 2131951897;
        public static int gcm_defaultSenderId = 2131951898;
        public static int general = 2131951899;
        public static int generate = 2131951900;
        public static int get_Premium = 2131951901;
        public static int google_api_key = 2131951902;
        public static int google_app_id = 2131951903;
        public static int google_crash_reporting_api_key = 2131951904;
        public static int google_storage_bucket = 2131951905;
        public static int gpt_3_5 = 2131951906;
        public static int gpt_4_o = 2131951907;
        public static int grammar = 2131951908;
        public static int grammar_desc = 2131951909;
        public static int hard_limit_exceed_desc = 2131951910;
        public static int history = 2131951912;
        public static int history_and_archaeology = 2131951913;
        public static int history_and_archaeology_1_question = 2131951914;
        public static int history_and_archaeology_2_question = 2131951915;
        public static int hobbies_and_entertainment = 2131951916;
        public static int hobbies_and_entertainment_1_question = 2131951917;
        public static int hobbies_and_entertainment_2_question = 2131951918;
        public static int i_will_answer = 2131951919;
        public static int image_could_not_be_captured_for_cropping_please_try_again = 2131951927;
        public static int images = 2131951928;
        public static int import_your_photo = 2131951929;
        public static int improve = 2131951930;
        public static int improve_desc = 2131951931;
        public static int improve_email = 2131951932;
        public static int improve_email_desc = 2131951933;
        public static int instants_responses = 2131951936;
        public static int just = 2131951938;
        public static int language = 2131951939;
        public static int language_level = 2131951940;
        public static int learn = 2131951941;
        public static int loading = 2131951942;
        public static int lyrics = 2131951947;
        public static int lyrics_desc = 2131951948;
        public static int math = 2131951993;
        public static int message_after_change_language = 2131952017;
        public static int more_detailed_answer = 2131952019;
        public static int music_and_cinema = 2131952082;
        public static int music_and_cinema_1_question = 2131952083;
        public static int music_and_cinema_2_question = 2131952084;
        public static int network_connection_error = 2131952089;
        public static int ninety_percent_off = 2131952090;
        public static int no = 2131952091;
        public static int no_answer_was_received_please_click_to_recreate = 2131952092;
        public static int no_application_found_for_attaching_files = 2131952093;
        public static int no_application_found_to_take_images = 2131952094;
        public static int no_images_found_to_display = 2131952095;
        public static int no_payment_now = 2131952096;
        public static int no_text_from_image_desc = 2131952097;
        public static int ok = 2131952114;
        public static int onboarding2_ai_answer = 2131952116;
        public static int onboarding_first_ai_answer = 2131952117;
        public static int onboarding_second_ai_answer = 2131952118;
        public static int onboarding_second_ai_question = 2131952119;
        public static int onboarding_title_1 = 2131952120;
        public static int onboarding_title_2 = 2131952121;
        public static int onboarding_title_3 = 2131952122;
        public static int open_chat = 2131952123;
        public static int optimize_code = 2131952124;
        public static int optimize_code_desc = 2131952125;
        public static int paywall_item_1_desc = 2131952131;
        public static int paywall_item_1_title = 2131952132;
        public static int paywall_item_2_desc = 2131952133;
        public static int paywall_item_2_title = 2131952134;
        public static int paywall_item_3_desc = 2131952135;
        public static int paywall_item_3_title = 2131952136;
        public static int paywall_item_4_desc = 2131952137;
        public static int paywall_item_4_title = 2131952138;
        public static int paywall_item_5_desc = 2131952139;
        public static int paywall_item_5_title = 2131952140;
        public static int permission_denied_camera_msg = 2131952141;
        public static int permission_denied_camera_title = 2131952142;
        public static int please_allow_file_write_permission = 2131952146;
        public static int please_check_the_last_ai_answer = 2131952147;
        public static int please_grant_microphone_access = 2131952148;
        public static int please_wait_for_the_reply = 2131952149;
        public static int please_wait_while_we_solve_your_question = 2131952150;
        public static int poem = 2131952151;
        public static int poem_desc = 2131952152;
        public static int pop = 2131952153;
        public static int powered_by_chat_gpt = 2131952154;
        public static int premium = 2131952156;
        public static int premium_feature_desc = 2131952157;
        public static int premium_footer_description = 2131952158;
        public static int privacy_policy = 2131952159;
        public static int pro = 2131952160;
        public static int professional = 2131952161;
        public static int programming_language = 2131952162;
        public static int progressing = 2131952163;
        public static int project_id = 2131952164;
        public static int purchase_service_not_ready = 2131952165;
        public static int question = 2131952166;
        public static int rate_us = 2131952169;
        public static int regenerate = 2131952170;
        public static int restart_uppercase = 2131952171;
        public static int restore = 2131952172;
        public static int restore_error_message = 2131952173;
        public static int restore_purchase = 2131952174;
        public static int restore_success_message = 2131952175;
        public static int retake = 2131952176;
        public static int rhyme = 2131952177;
        public static int sample_text = 2131952185;
        public static int sample_text_long = 2131952186;
        public static int sample_text_mid = 2131952187;
        public static int scan = 2131952188;
        public static int scan_and_answer_photos = 2131952189;
        public static int scan_and_solve = 2131952190;
        public static int scan_photo = 2131952191;
        public static int science_and_discoveries = 2131952192;
        public static int science_and_discoveries_1_question = 2131952193;
        public static int science_and_discoveries_2_question = 2131952194;
        public static int search = 2131952195;
        public static int select_your_favorite = 2131952200;
        public static int settings = 2131952202;
        public static int share = 2131952203;
        public static int share_app = 2131952204;
        public static int share_files = 2131952205;
        public static int share_image = 2131952206;
        public static int share_image_files = 2131952207;
        public static int share_text = 2131952208;
        public static int sharing_options = 2131952209;
        public static int shorten = 2131952210;
        public static int shorten_desc = 2131952211;
        public static int simplify = 2131952214;
        public static int simplify_desc = 2131952215;
        public static int something_went_wrong_please_try_again_later = 2131952220;
        public static int sorry_image_could_not_be_added_please_try_again = 2131952221;
        public static int sports_and_healthy = 2131952222;
        public static int sports_and_healthy_1_question = 2131952223;
        public static int sports_and_healthy_2_question = 2131952224;
        public static int story = 2131952226;
        public static int story_desc = 2131952227;
        public static int style = 2131952228;
        public static int subjects = 2131952229;
        public static int submit = 2131952230;
        public static int summarize = 2131952231;
        public static int summarize_book = 2131952232;
        public static int summarize_book_desc = 2131952233;
        public static int summarize_text = 2131952234;
        public static int summarize_text_desc = 2131952235;
        public static int take_a_photo = 2131952239;
        public static int target_audience = 2131952240;
        public static int text = 2131952242;
        public static int text_area_lock_warning_desc = 2131952243;
        public static int text_recognition = 2131952244;
        public static int the_answer_empty_desc = 2131952245;
        public static int the_file_could_not_be_found_please_try_again = 2131952246;
        public static int the_system_is_awaiting_a_response_from_the_artificial_intelligence = 2131952247;
        public static int the_text_could_not_be_copied_to_the_clipboard = 2131952248;
        public static int the_text_field_cannot_be_left_blank = 2131952249;
        public static int the_text_has_been_successfully_copied_to_the_clipboard = 2131952250;
        public static int then_just = 2131952251;
        public static int there_is_a_daily_allowance_for_ai_engine_text_message_desc = 2131952252;
        public static int this_feature_requires_microphone_access_permission = 2131952253;
        public static int three_day_free_trial = 2131952254;
        public static int title = 2131952255;
        public static int tone = 2131952256;
        public static int too_much_message_warning_text = 2131952257;
        public static int topic = 2131952258;
        public static int total_limit_exceed_desc = 2131952259;
        public static int touch_to_stop_recording = 2131952260;
        public static int translate = 2131952261;
        public static int translate_desc = 2131952262;
        public static int translate_language = 2131952263;
        public static int translate_to = 2131952264;
        public static int travel_and_cultures = 2131952265;
        public static int travel_and_cultures_1_question = 2131952266;
        public static int travel_and_cultures_2_question = 2131952267;
        public static int trivia = 2131952268;
        public static int trivia_desc = 2131952269;
        public static int try_for_free = 2131952270;
        public static int unlock_the_full_potential_of_ai = 2131952422;
        public static int unlock_to_full_potential = 2131952423;
        public static int unlock_unlimited_access = 2131952424;
        public static int unlocked_premium_features = 2131952425;
        public static int update_favorites = 2131952426;
        public static int update_ready = 2131952427;
        public static int update_ready_description = 2131952428;
        public static int upgrade_to_pro = 2131952429;
        public static int version = 2131952432;
        public static int version_number = 2131952433;
        public static int voice_tone = 2131952434;
        public static int warning_adding_to_favorites_premium_features_desc = 2131952435;
        public static int warning_for_premium_message_limit_reached_desc = 2131952436;
        public static int week = 2131952438;
        public static int weekly = 2131952439;
        public static int weekly_desc = 2131952440;
        public static int what_do_you_see_in_this_photo = 2131952441;
        public static int what_is_the_email_about = 2131952442;
        public static int with_answers = 2131952443;
        public static int write_code = 2131952444;
        public static int write_code_desc = 2131952445;
        public static int write_email = 2131952446;
        public static int write_email_desc = 2131952447;
        public static int write_email_subject = 2131952448;
        public static int write_email_subject_desc = 2131952449;
        public static int write_paragraph = 2131952450;
        public static int write_paragraph_desc = 2131952451;
        public static int write_your_message_here = 2131952452;
        public static int year = 2131952453;
        public static int yearly_access = 2131952454;
        public static int yes = 2131952455;
        public static int you_do_not_have_any_active_payments = 2131952456;
        public static int your_device_does_not_support_speech_recognition = 2131952457;
        public static int your_payments_have_been_updated = 2131952458;
    }
    /**
     * Style and theme IDs. setTheme must run before setContentView or any inflation; views already
     * inflated keep the previous theme.
     */
    public static final class style {
        public static int Base_Theme_ChatAi = 2132017275;
        public static int DropdownMenuStyle = 2132017479;
        public static int PopupMenu = 2132017533;
        public static int TabLayoutSubjectStyle = 2132017646;
        public static int TabLayoutTextStyle = 2132017647;
        public static int TabLayoutTextStyleTrivia = 2132017648;
        /**
         * Swapping Theme_ChatAi_Light and Theme_ChatAi_Night only affects views inflated afterwards,
         * so existing screens need recreating.
         */
        public static int Theme_ChatAi_Light = 2132017796;
        public static int Theme_ChatAi_Night = 2132017797;
    }
    /**
     * Index constants and attribute array for CropImageView. TypedArray index i reads the attribute at
     * CropImageView[i], so each CropImageView_* value must equal that attribute's position.
     */
    public static final class styleable {
        /**
         * These are positions 0 to 4 in the array below, not resource IDs.
         */
        public static int CropImageView_aspectRatioX = 0;
        public static int CropImageView_aspectRatioY = 1;
        public static int CropImageView_fixAspectRatio = 2;
        public static int CropImageView_guidelines = 3;
        public static int CropImageView_imageResource = 4;
        /**
         * CropImageView_guidelines is 3 and CropImageView[3] is 2130969303, the ID of
         * R$attr.guidelines. Entries are in ascending ID order. Call recycle() on the TypedArray after
         * reading.
         */
        public static int[] CropImageView = {2130968684, 2130968685, 2130969234, 2130969303, 2130969343};
    }
    /**
     * XML resource IDs, read with Resources.getXml, which returns an XmlResourceParser to close after
     * use.
     */
    public static final class xml {
        public static int backup_rules = 2132148225;
        public static int data_extraction_rules = 2132148227;
        public static int file_paths = 2132148228;
        public static int root_preferences = 2132148230;
    }
}
