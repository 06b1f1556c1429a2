package ai.chat.bot.gpt.chatai;

/**
 * Theme attribute IDs. Resolve them through a Theme with resolveAttribute or
 * obtainStyledAttributes, not Resources.getColor, because the value can differ between the themes
 * in R$style.
 */
public final class R$attr {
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
