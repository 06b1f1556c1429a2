package ai.chat.bot.gpt.chatai;

/**
 * Launcher icon IDs. ic_launcher_foreground here is not the R$drawable entry of the same name.
 */
public final class R$mipmap {
    public static int ic_launcher = 2131755008;
    public static int ic_launcher_foreground = 2131755009;
    public static int ic_launcher_round = 2131755010;
}
