package ai.chat.bot.gpt.chatai;

/**
 * XML resource IDs, read with Resources.getXml, which returns an XmlResourceParser to close after
 * use.
 */
public final class R$xml {
    public static int backup_rules = 2132148225;
    public static int data_extraction_rules = 2132148227;
    public static int file_paths = 2132148228;
    public static int root_preferences = 2132148230;
}
