/*
 * Declares insert, update, single lookup, per-chat listing and delete operations for Message
 * records.
 */
package e;

import ai.chat.bot.gpt.chatai.data.entities.Message;

import java.util.List;

public interface MessageDao {
    long insert(Message record);

    void update(Message record);

    Message getById(long id);

    List<Message> getByChatId(long chatId);

    void delete(Message record);
}
