package ai.chat.bot.gpt.chatai;

/**
 * Resource IDs for animations, loaded with AnimationUtils.loadAnimation; each field holds only the
 * ID.
 */
public final class R$anim {
    /**
     * Android IDs pack package, type and entry: 2130771980 is 0x7F01000C, so package 0x7F, type
     * 0x01, entry 0x000C.
     */
    public static int bounce = 2130771980;
    public static int fade_in = 2130772006;
    public static int slide_in_left = 2130772028;
    public static int slide_in_right = 2130772029;
}
