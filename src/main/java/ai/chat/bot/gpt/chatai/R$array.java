package ai.chat.bot.gpt.chatai;

/**
 * String or typed array resource IDs, read with Resources.getStringArray or obtainTypedArray; item
 * order comes from the resource.
 */
public final class R$array {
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
