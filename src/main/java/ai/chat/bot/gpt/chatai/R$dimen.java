package ai.chat.bot.gpt.chatai;

/**
 * Dimension IDs. getDimension returns a float in pixels for the current display;
 * getDimensionPixelOffset truncates and getDimensionPixelSize rounds, keeping at least 1px for a
 * non-zero value, so 0.4px gives 0 and 1. Nothing here ties the number in a name like dimen16 to
 * the stored value.
 */
public final class R$dimen {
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
