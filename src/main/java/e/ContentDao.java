package e;

import ai.chat.bot.gpt.chatai.data.entities.Content;

import java.util.List;

public interface ContentDao {
    // Contents of one message, oldest first.
    List<Content> getByMessageId(long messageId);

    void delete(Content record);

    long insert(Content record);

    /**
     * Matches the row by id and overwrites its other columns.
     */
    void update(Content record);
}
