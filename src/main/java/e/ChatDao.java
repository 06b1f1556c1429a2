package e;

import ai.chat.bot.gpt.chatai.data.entities.Chat;

import java.util.List;

public interface ChatDao {
    long insert(Chat record);

    // Chats of one main subject, newest first.
    List<Chat> getChatsByMainSubject(int mainSubjectEnumId);

    List<Chat> getAll();

    void delete(Chat record);

    /**
     * Returns null when no chat has this id.
     */
    Chat getById(long id);

}
