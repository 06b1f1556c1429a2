package ai.chat.bot.gpt.chatai;

/**
 * Raw file IDs, opened with Resources.openRawResource, which returns an InputStream the caller
 * must close.
 */
public final class R$raw {
    public static int anim_loading_chat = 2131886080;
    public static int circle_loader = 2131886084;
    /**
     * Not the same resource as R$string.loading; the two IDs differ.
     */
    public static int loading = 2131886091;
}
