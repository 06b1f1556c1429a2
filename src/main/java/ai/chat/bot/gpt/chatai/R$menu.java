package ai.chat.bot.gpt.chatai;

/**
 * Menu resources, inflated into an existing Menu with MenuInflater.inflate; their item IDs are
 * R$id constants.
 */
public final class R$menu {
    public static int bottom_nav_menu = 2131689472;
    public static int item_history_chat_option_menu = 2131689474;
}
