/*
 * Stores AI chat conversations in the local database as three linked kinds of row: a chat, its
 * messages, and each message's contents. It also turns them back into the ChatModel, ChatMessage
 * and ChatContent models. A turn is always written in the same order: a USER message with its
 * contents, then an ASSISTANT placeholder in the NOT_GENERATED state holding one empty TEXT
 * content; createNewChat also writes a SYSTEM prompt message first. requestAiAnswer later finds
 * that placeholder, sends the history through ChatApi and wraps the caller's listener in
 * AnswerCallback, which marks the placeholder ON_STREAM when streaming starts and records each
 * final outcome through updateMessageAfterSuccessAnswer before passing it on. Each public method
 * catches exceptions and reports failure with null, false or a partly filled list instead of
 * throwing.
 */
package ai.chat.bot.gpt.chatai.helpers

import ai.chat.bot.gpt.chatai.data.AppDatabase
import ai.chat.bot.gpt.chatai.data.RequestCompletedEvent
import ai.chat.bot.gpt.chatai.data.entities.Chat
import ai.chat.bot.gpt.chatai.data.entities.Content
import ai.chat.bot.gpt.chatai.data.entities.Message
import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.MainSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.MessageState
import ai.chat.bot.gpt.chatai.data.enums.RoleEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectTypeEnum
import ai.chat.bot.gpt.chatai.data.models.AiAnswer
import ai.chat.bot.gpt.chatai.data.models.ChatContent
import ai.chat.bot.gpt.chatai.data.models.ChatMessage
import ai.chat.bot.gpt.chatai.data.models.ChatModel
import ai.chat.bot.gpt.chatai.data.models.Subject
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import app.ads.config.AppConfig
import e.MessageDao
import prompt.SubjectPromptBuilder
import org.greenrobot.eventbus.EventBus
import logging.AppLogger
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Call
import java.io.File
import java.util.Date

/**
 * Holds no state of its own: every call fetches the database through
 * AppDatabase.getInstance(context), so nothing is cached between calls.
 */
object ChatRepository {

    /**
     * Returns the new chat id, or null when the subject lacks a sub subject or main subject, or
     * when any step throws. Rows are written in this order: the chat, a SYSTEM message with its
     * prompt content, a USER message with one content per item of chatContents, then the ASSISTANT
     * placeholder that requestAiAnswer later looks for. This method opens no transaction, so rows
     * inserted before an exception stay in the database even though null is returned.
     */
    suspend fun createNewChat(
        context: Context,
        subject: Subject,
        model: String,
        chatContents: ArrayList<ChatContent>,
        limitName: String
    ): Long? { try {
        // The chat stores both the raw model string and the name of the enum constant that
        // AiModelHelper maps it to.
        val aiName = AiModelHelper.getAiEnum(model).name
        val subSubjectTypeId = subject.subSubjectTypeEnum.id
        // Both of these checks run before anything is inserted, so a subject without these ids
        // leaves the database untouched.
        val subSubjectId = subject.subSubjectEnum?.id ?: return null
        val mainSubjectId = subject.mainSubjectEnum?.id ?: return null

        val db = AppDatabase.getInstance(context)
        val chatDao = db.chatDao
        val messageDao = db.messageDao
        val contentDao = db.contentDao

        // The generated row id becomes the chat id of every message and content inserted below.
        val chatId = chatDao.insert(Chat(
            date = Date(),
            subSubjectEnumId = subSubjectId,
            subSubjectTypeEnumId = subSubjectTypeId,
            mainSubjectEnumId = mainSubjectId,
            model = model,
            aiName = aiName,
            limitName = limitName // ✅ сохраняем реальное значение limitName, даже если оно ""
        ))

        // 🔹 Создаём сообщение system с исходным промптом
        val systemMessageId = messageDao.insert(Message(
            chatId = chatId,
            date = Date(),
            roleId = RoleEnum.SYSTEM.id,
            roleName = RoleEnum.SYSTEM.roleName
        ))

        // The prompt is stored once as an ordinary TEXT content; the readers below hide it by
        // skipping SYSTEM messages.
        contentDao.insert(Content(
            messageId = systemMessageId,
            chatId = chatId,
            date = Date(),
            contentTypeId = ContentTypeEnum.TEXT.id,
            text = SubjectPromptBuilder.build(subject)
        ))

        // 🔹 Сообщение пользователя
        val userMessageId = messageDao.insert(Message(
            chatId = chatId,
            date = Date(),
            roleId = RoleEnum.USER.id,
            roleName = RoleEnum.USER.roleName
        ))

        // Items become contents in list order; an empty list leaves the user message with no
        // contents at all.
        for (content in chatContents) {
            when (content.contentTypeEnum) {
                ContentTypeEnum.TEXT -> {
                    contentDao.insert(
                        Content(
                            messageId = userMessageId,
                            chatId = chatId,
                            date = Date(),
                            contentTypeId = ContentTypeEnum.TEXT.id,
                            text = content.text
                        )
                    )
                }

                // For images both url and text are copied, and deleteChat later treats both of
                // them as file paths to delete.
                ContentTypeEnum.IMAGE -> {
                    contentDao.insert(
                        Content(
                            messageId = userMessageId,
                            chatId = chatId,
                            date = Date(),
                            contentTypeId = ContentTypeEnum.IMAGE.id,
                            url = content.url,
                            text = content.text
                        )
                    )
                }

                // PDF contents also keep url and text, but deleteChat removes only the file at
                // url.
                ContentTypeEnum.PDF_FILE -> {
                    contentDao.insert(
                        Content(
                            messageId = userMessageId,
                            chatId = chatId,
                            date = Date(),
                            contentTypeId = ContentTypeEnum.PDF_FILE.id,
                            url = content.url,
                            text = content.text
                        )
                    )
                }
            }
        }

        // 🔹 Сообщение ассистента будет потом
        val assistantMessageId = messageDao.insert(Message(
            chatId = chatId,
            date = Date(),
            roleId = RoleEnum.ASSISTANT.id,
            roleName = RoleEnum.ASSISTANT.roleName,
            messageStateId = MessageState.NOT_GENERATED.id
        ))

        // The placeholder gets an empty TEXT content, so updateMessageAfterSuccessAnswer finds a
        // TEXT row to overwrite instead of inserting one.
        contentDao.insert(Content(
            messageId = assistantMessageId,
            chatId = chatId,
            date = Date(),
            contentTypeId = ContentTypeEnum.TEXT.id,
            text = ""
        ))
        // Reached only after every insert has succeeded.
        AnalyticsManager.logEvent("createNewChat_created")

        return chatId
    } catch (e: Exception) {
        // e.message may be null, in which case the bundle holds null under this key.
        AnalyticsManager.logEventWithParams("createNewChat_error", Bundle().apply {
            putString("error_message", e.message)
        })
        return null
    }
    }

    /**
     * Builds the full model tree for every stored chat: the chat, then its messages, then each
     * message's contents, with one message query per chat and one content query per message. At
     * each level, rows whose stored enum id no longer maps to a known enum are skipped silently,
     * and SYSTEM messages are dropped so the prompt is never returned. On an exception, the chats
     * built so far are returned.
     */
    suspend fun getAllChats(context: Context): ArrayList<ChatModel> {
        val chatsList = ArrayList<ChatModel>()
        try {
            val db = AppDatabase.getInstance(context)
            val chatDao = db.chatDao
            val messageDao = db.messageDao
            val contentDao = db.contentDao

            val chats = chatDao.getAll()
            for (chat in chats) {
                // A null from any of these three lookups drops the whole chat, not just one field.
                val subSubjectEnum = SubSubjectEnum.fromId(chat.subSubjectEnumId) ?: continue
                val subSubjectTypeEnum =
                    SubSubjectTypeEnum.fromId(chat.subSubjectTypeEnumId) ?: continue
                val mainSubjectEnum = MainSubjectEnum.fromId(chat.mainSubjectEnumId) ?: continue

                val messages = messageDao.getByChatId(chat.id)
                val chatMessages = ArrayList<ChatMessage>()
                if (messages.isNotEmpty()) {
                    for (msg in messages) {
                        // This is where the prompt message written by createNewChat is hidden.
                        if (msg.roleId == RoleEnum.SYSTEM.id) continue
                        val role = RoleEnum.fromId(msg.roleId) ?: continue
                        // A message with an unknown role or state is dropped together with its
                        // contents.
                        val messageState = MessageState.fromId(msg.messageStateId) ?: continue

                        val contentsList = ArrayList<ChatContent>()
                        val contents = contentDao.getByMessageId(msg.id)
                        for (cont in contents) {
                            // Unknown content types are skipped, so a message can come back with
                            // fewer contents than it has rows, or with none.
                            val contentType = ContentTypeEnum.fromId(cont.contentTypeId) ?: continue
                            contentsList.add(
                                ChatContent(
                                    id = cont.id,
                                    messageId = cont.messageId,
                                    chatId = cont.chatId,
                                    date = cont.date,
                                    contentTypeEnum = contentType,
                                    text = cont.text,
                                    url = cont.url
                                )
                            )
                        }

                        chatMessages.add(
                            ChatMessage(
                                id = msg.id,
                                chatId = msg.chatId,
                                date = msg.date,
                                roleEnum = role,
                                messageState = messageState,
                                chatContents = contentsList
                            )
                        )
                    }
                    // The non-empty check looks at the raw rows, so a chat whose only message is
                    // SYSTEM is still added, with an empty message list; a chat with no message
                    // rows at all is left out.
                    chatsList.add(
                        ChatModel(
                            id = chat.id,
                            subSubjectEnum = subSubjectEnum,
                            subSubjectTypeEnum = subSubjectTypeEnum,
                            mainSubjectEnum = mainSubjectEnum,
                            date = chat.date,
                            model = chat.model,
                            aiName = chat.aiName,
                            chatMessages = chatMessages,
                            limitName = chat.limitName
                        )
                    )
                }
            }
        } catch (e: Exception) {
            AnalyticsManager.logEventWithParams("getAllChats_error", Bundle().apply {
                putString("error_message", e.message)
            })
            AppLogger.logException(e)
        }
        // May be partial if an exception stopped the loop, and callers cannot tell that case from
        // a short list.
        return chatsList
    }

    /**
     * Same traversal and filtering as getAllChats, but the chat rows come from
     * chatDao.getChatsByMainSubject, so only chats stored with this main subject id are built.
     */
    suspend fun getChatsByMainSubjectEnumId(
        context: Context,
        mainSubjectEnumId: Int
    ): ArrayList<ChatModel> {
        val chatsList = ArrayList<ChatModel>()
        try {
            val db = AppDatabase.getInstance(context)
            val chatDao = db.chatDao
            val messageDao = db.messageDao
            val contentDao = db.contentDao

            val chats = chatDao.getChatsByMainSubject(mainSubjectEnumId)
            for (chat in chats) {
                val subSubjectEnum = SubSubjectEnum.fromId(chat.subSubjectEnumId) ?: continue
                val subSubjectTypeEnum =
                    SubSubjectTypeEnum.fromId(chat.subSubjectTypeEnumId) ?: continue
                val mainSubjectEnum = MainSubjectEnum.fromId(chat.mainSubjectEnumId) ?: continue

                val messages = messageDao.getByChatId(chat.id)
                val chatMessages = ArrayList<ChatMessage>()
                // As in getAllChats, a chat with no message rows at all is omitted.
                if (messages.isNotEmpty()) {
                    for (msg in messages) {
                        if (msg.roleId == RoleEnum.SYSTEM.id) continue
                        val role = RoleEnum.fromId(msg.roleId) ?: continue
                        val messageState = MessageState.fromId(msg.messageStateId) ?: continue

                        val contentsList = ArrayList<ChatContent>()
                        val contents = contentDao.getByMessageId(msg.id)
                        for (cont in contents) {
                            val contentType = ContentTypeEnum.fromId(cont.contentTypeId) ?: continue
                            contentsList.add(
                                ChatContent(
                                    id = cont.id,
                                    messageId = cont.messageId,
                                    chatId = cont.chatId,
                                    date = cont.date,
                                    contentTypeEnum = contentType,
                                    text = cont.text,
                                    url = cont.url
                                )
                            )
                        }

                        chatMessages.add(
                            ChatMessage(
                                id = msg.id,
                                chatId = msg.chatId,
                                date = msg.date,
                                roleEnum = role,
                                messageState = messageState,
                                chatContents = contentsList
                            )
                        )
                    }
                    chatsList.add(
                        ChatModel(
                            id = chat.id,
                            subSubjectEnum = subSubjectEnum,
                            subSubjectTypeEnum = subSubjectTypeEnum,
                            mainSubjectEnum = mainSubjectEnum,
                            date = chat.date,
                            model = chat.model,
                            aiName = chat.aiName,
                            chatMessages = chatMessages,
                            limitName = chat.limitName
                        )
                    )
                }
            }
        } catch (e: Exception) {
            AnalyticsManager.logEventWithParams("getChatsByMainSubjectEnumId_error", Bundle().apply {
                putString("error_message", e.message)
            })
            AppLogger.logException(e)
        }
        // Empty or partial on failure; the error is visible only through analytics and the logger.
        return chatsList
    }

    /**
     * Returns the visible messages of one chat, filtered the same way as in getAllChats. An
     * unknown chat id simply yields an empty list.
     */
    suspend fun getChatMessagesFromDbByChatId(
        context: Context,
        chatId: Long
    ): ArrayList<ChatMessage> {
        val chatMessages = ArrayList<ChatMessage>()
        try {
            val db = AppDatabase.getInstance(context)
            val messageDao = db.messageDao
            val contentDao = db.contentDao

            // The order is whatever order messageDao.getByChatId returns.
            val messages = messageDao.getByChatId(chatId)
            for (msg in messages) {
                if (msg.roleId == RoleEnum.SYSTEM.id) continue
                val role = RoleEnum.fromId(msg.roleId) ?: continue
                val messageState = MessageState.fromId(msg.messageStateId) ?: continue

                val contentsList = ArrayList<ChatContent>()
                val contents = contentDao.getByMessageId(msg.id)
                for (cont in contents) {
                    val contentType = ContentTypeEnum.fromId(cont.contentTypeId) ?: continue
                    contentsList.add(
                        ChatContent(
                            id = cont.id,
                            messageId = cont.messageId,
                            chatId = cont.chatId,
                            date = cont.date,
                            contentTypeEnum = contentType,
                            text = cont.text,
                            url = cont.url
                        )
                    )
                }

                // Only SYSTEM is skipped, so the NOT_GENERATED placeholder is included here with
                // its empty TEXT content.
                chatMessages.add(
                    ChatMessage(
                        id = msg.id,
                        chatId = msg.chatId,
                        date = msg.date,
                        roleEnum = role,
                        messageState = messageState,
                        chatContents = contentsList
                    )
                )
            }
        } catch (e: Exception) {
            AnalyticsManager.logEventWithParams("getChatMessagesFromDbByChatId_error", Bundle().apply {
                putString("error_message", e.message)
            })
            AppLogger.logException(e)
        }
        return chatMessages
    }

    /**
     * Removes a chat with all its messages and contents, and the files that its image and PDF
     * contents point to. Returns false if no chat has this id or if a database step throws; rows
     * and files removed before the failure stay removed.
     */
    suspend fun deleteChat(context: Context, chatId: Long): Boolean {
        try {
            val db = AppDatabase.getInstance(context)
            val chatDao = db.chatDao
            val messageDao = db.messageDao
            val contentDao = db.contentDao

            // A missing chat returns false before any message, content or file is touched.
            val chat = chatDao.getById(chatId) ?: return false

            val messages = messageDao.getByChatId(chatId)
            for (msg in messages) {
                val contents = contentDao.getByMessageId(msg.id)
                for (cont in contents) {
                    // For an IMAGE content both url and text are passed to deleteFile; runCatching
                    // absorbs any exception, so the row below is deleted even when a file deletion
                    // fails.
                    if (cont.contentTypeId == ContentTypeEnum.IMAGE.id) {
                        cont.url?.let { runCatching { ChatUiUtils.deleteFile(File(it)) } }
                        cont.text?.let { runCatching { ChatUiUtils.deleteFile(File(it)) } }
                    }
                    if (cont.contentTypeId == ContentTypeEnum.PDF_FILE.id) {
                        cont.url?.let { runCatching { ChatUiUtils.deleteFile(File(it)) } }
                    }
                    // Children go first: contents, then their message, then finally the chat.
                    contentDao.delete(cont)
                }
                messageDao.delete(msg)
            }

            chatDao.delete(chat)
        } catch (e: Exception) {
            AnalyticsManager.logEventWithParams("deleteChat_error", Bundle().apply {
                putString("error_message", e.message)
            })
            return false
        }
        return true
    }

    /**
     * Returns the last message of the chat, in DAO order, whose state is NOT_GENERATED, or null
     * when there is none or the lookup throws. Each match overwrites the previous one, so with two
     * placeholders the later one wins.
     */
    suspend fun findNotGeneratedMessage(context: Context, chatId: Long): Message? {
        var message: Message? = null
        var contentList = ArrayList<Content>()
        try {
            val db = AppDatabase.getInstance(context)
            val messageDao = db.messageDao
            val contentDao = db.contentDao

            val messages = messageDao.getByChatId(chatId)
            val messagesList = ArrayList<Message>()
            for (msg in messages) {
                messagesList.add(msg)
                // GENERATED messages can never match; the continue skips the state check below.
                if (msg.messageStateId == MessageState.GENERATED.id) {
                    val contents = contentDao.getByMessageId(msg.id)
                    for (cont in contents) {
                        contentList.add(cont)
                    }
                    continue
                }

                if (msg.messageStateId == MessageState.NOT_GENERATED.id) {
                    message = msg
                }
            }
        } catch (e: Exception) {
            AnalyticsManager.logEventWithParams("anyNotGeneratedMessage_error", Bundle().apply {
                putString("error_message", e.message)
            })
            AppLogger.logException(e)
        }

        return message
    }

    /**
     * Appends one turn to an existing chat: a USER message with one content per item, then an
     * ASSISTANT placeholder in NOT_GENERATED state with an empty TEXT content. This is the same
     * shape createNewChat writes after its prompt. No chat row is read here; the id is passed to
     * the inserts as given. Returns false if an insert throws, and rows already inserted stay in
     * place.
     */
    suspend fun generateNewMessage(
        context: Context,
        chatId: Long,
        newRequestContentList: ArrayList<ChatContent>
    ): Boolean {
        try {
            val db = AppDatabase.getInstance(context)
            val messageDao = db.messageDao
            val contentDao = db.contentDao

            // 2. новое сообщение с ролью USER
            val userMessageId = messageDao.insert(
                Message(
                    chatId = chatId,
                    date = Date(),
                    roleId = RoleEnum.USER.id,
                    roleName = RoleEnum.USER.roleName
                )
            )

            // контенты сообщения
            for (content in newRequestContentList) {
                // Same mapping as in createNewChat: TEXT keeps only text, while IMAGE and PDF_FILE
                // keep both url and text.
                when (content.contentTypeEnum) {
                    ContentTypeEnum.TEXT -> {
                        contentDao.insert(
                            Content(
                                messageId = userMessageId,
                                chatId = chatId,
                                date = Date(),
                                contentTypeId = ContentTypeEnum.TEXT.id,
                                text = content.text
                            )
                        )
                    }

                    ContentTypeEnum.IMAGE -> {
                        contentDao.insert(
                            Content(
                                messageId = userMessageId,
                                chatId = chatId,
                                date = Date(),
                                contentTypeId = ContentTypeEnum.IMAGE.id,
                                url = content.url,
                                text = content.text
                            )
                        )
                    }

                    ContentTypeEnum.PDF_FILE -> {
                        contentDao.insert(
                            Content(
                                messageId = userMessageId,
                                chatId = chatId,
                                date = Date(),
                                contentTypeId = ContentTypeEnum.PDF_FILE.id,
                                url = content.url,
                                text = content.text
                            )
                        )
                    }
                }
            }

            // сообщение ассистента будет потом
            val assistantMessageId = messageDao.insert(
                Message(
                    chatId = chatId,
                    date = Date(),
                    roleId = RoleEnum.ASSISTANT.id,
                    roleName = RoleEnum.ASSISTANT.roleName,
                    messageStateId = MessageState.NOT_GENERATED.id
                )
            )

            // Gives updateMessageAfterSuccessAnswer a TEXT row to overwrite with the answer.
            contentDao.insert(
                Content(
                    messageId = assistantMessageId,
                    chatId = chatId,
                    date = Date(),
                    contentTypeId = ContentTypeEnum.TEXT.id,
                    text = ""
                )
            )

        } catch (e: Exception) {
            AnalyticsManager.logEventWithParams("generateNewMessage_error", Bundle().apply {
                putString("error_message", e.message)
            })
            AppLogger.logException(e)
            return false
        }

        return true
    }

    /**
     * Resets a message for a new attempt: it deletes all the message's contents, inserts a single
     * empty TEXT content, and sets the state back to NOT_GENERATED. After that,
     * findNotGeneratedMessage and requestAiAnswer pick it up again. The role of the message is not
     * checked. Returns false if no message has this id or if a step throws.
     */
    suspend fun emptyLastAssistantMessage(
        context: Context,
        notGeneratedMessageId: Long
    ): Boolean {
        try {
            val db = AppDatabase.getInstance(context)
            val messageDao = db.messageDao
            val contentDao = db.contentDao

            val assistantMessage = messageDao.getById(notGeneratedMessageId) ?: return false

            val contents = contentDao.getByMessageId(assistantMessage.id)
            // Deleting before inserting leaves exactly one content row, the empty TEXT one,
            // whatever the message held before.
            for (cont in contents) {
                contentDao.delete(cont)
            }

            contentDao.insert(
                Content(
                    messageId = assistantMessage.id,
                    chatId = assistantMessage.chatId,
                    date = Date(),
                    contentTypeId = ContentTypeEnum.TEXT.id,
                    text = ""
                )
            )

            // The state is changed on the loaded object and then written back with update.
            assistantMessage.messageStateId = MessageState.NOT_GENERATED.id
            messageDao.update(assistantMessage)

        } catch (e: Exception) {
            AnalyticsManager.logEventWithParams("emptyLastAssistantMessage_error", Bundle().apply {
                putString("error_message", e.message)
            })
            AppLogger.logException(e)
            return false
        }

        return true
    }

    /**
     * Starts a streamed answer for the chat's NOT_GENERATED placeholder and returns the OkHttp
     * Call. It returns null when the chat is missing, loading throws, no placeholder exists, or
     * building or sending the request throws. Every message row, SYSTEM prompt and placeholder
     * included, goes to buildRequest, while contents are collected only from messages in the
     * GENERATED state. Outcomes reach answerListener through AnswerCallback, which stores each one
     * on the placeholder first.
     */
    suspend fun requestAiAnswer(
        context: Context,
        chatId: Long,
        aiAnswerService: ChatApi,
        requestedLimitName: String?,
        answerListener: AnswerListener
    ): Call? {
        // A null limit name falls back to "default". The same value goes to streamChat and to the
        // callback, which counts successful answers under it.
        var limitName = requestedLimitName ?: "default"
        val chatMessages = arrayListOf<Message>()
        val chatMessageContents = arrayListOf<Content>()

        var notGeneratedMessage: Message? = null
        var requestCall: Call? = null
        // These are declared outside the try and assigned inside it, so they are definitely set
        // when the second block uses them; every failing path in the first block returns.
        val chat: Chat
        val messageDao: MessageDao

        try {
            val db = AppDatabase.getInstance(context)
            val chatDao = db.chatDao
            messageDao = db.messageDao
            val contentDao = db.contentDao

            // A missing chat returns null, with nothing sent or stored.
            chat = chatDao.getById(chatId) ?: return null

            val messages = messageDao.getByChatId(chatId)
            // When several messages are NOT_GENERATED, the last one in DAO order is the one
            // answered.
            for (msg in messages) {
                chatMessages.add(msg)
                if (msg.messageStateId == MessageState.GENERATED.id) {
                    val contents = contentDao.getByMessageId(msg.id)
                    contents.forEach { cont ->
                        chatMessageContents.add(cont)
                    }
                    continue
                }

                if (msg.messageStateId == MessageState.NOT_GENERATED.id) {
                    notGeneratedMessage = msg
                }
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
            return null
        }

        // Without a placeholder there is no row to store the answer on, so no request is sent.
        if (notGeneratedMessage == null) return null

        // An exception while building or sending is reported to the listener as an error, which
        // also stores the placeholder's failed state, and the method returns null.
        try {
            val requestBuilder = aiAnswerService.requestBuilder
            val aiRequestBody =
                requestBuilder.buildRequest(context, chat, chatMessages, chatMessageContents, true)
            requestCall = aiAnswerService.streamChat(
                context,
                true,
                aiRequestBody,
                limitName,
                AnswerCallback(answerListener, notGeneratedMessage, messageDao, context, limitName)
            )

        } catch (e: Exception) {
            AppLogger.logException(e)
            // This fresh AnswerCallback has a null startJob, so its onError stores the failure at
            // once without waiting.
            AnswerCallback(answerListener, notGeneratedMessage, messageDao, context, limitName)
                .onError(AiAnswer("", false, e.message.toString(), limitName = limitName))
        }

        // Null if building or sending threw; otherwise the Call returned by streamChat.
        return requestCall
    }

    /**
     * Writes the outcome of a request onto the placeholder message, then posts
     * RequestCompletedEvent on the default EventBus. The message object is changed in place before
     * each update, so the caller's instance reflects the new state. Only successful answers, empty
     * or not, are counted through MessageLimitHelper for limitName; failures never are. Returns
     * false if a database step throws, and in that case no event is posted.
     */
    suspend fun updateMessageAfterSuccessAnswer(
        context: Context,
        notGeneratedMessage: Message,
        aiAnswer: AiAnswer,
        limitName: String
    ) : Boolean {
        try {
            val db = AppDatabase.getInstance(context)
            val messageDao = db.messageDao
            val contentDao = db.contentDao

            // Example: isSuccess with answer "Hi" sets every TEXT content of the message to "Hi",
            // or inserts one TEXT content if the message has none. Non-text contents are left as
            // they are.
            if (aiAnswer.isSuccess && aiAnswer.answer.length > 0) {
                val contents = contentDao.getByMessageId(notGeneratedMessage.id)
                if (contents.isEmpty()) {
                    contentDao.insert(
                        Content(
                            messageId = notGeneratedMessage.id,
                            chatId = notGeneratedMessage.chatId,
                            date = Date(),
                            contentTypeId = ContentTypeEnum.TEXT.id,
                            text = aiAnswer.answer
                        )
                    )
                } else {
                    for (cont in contents) {
                        if (cont.contentTypeId == ContentTypeEnum.TEXT.id) {
                            cont.text = aiAnswer.answer
                            contentDao.update(cont)
                        }
                    }
                }

                // Only a non-empty successful answer also increments AppConfig's show count.
                notGeneratedMessage.messageStateId = MessageState.GENERATED.id
                messageDao.update(notGeneratedMessage)
                MessageLimitHelper.incrementMessageCount(limitName)
                AppConfig.incrementShowCount()
            } else if (aiAnswer.isSuccess && aiAnswer.answer.length <= 0) {
                notGeneratedMessage.messageStateId = MessageState.EMPTY_ANSWER.id
                messageDao.update(notGeneratedMessage)
                MessageLimitHelper.incrementMessageCount(limitName)
            } else if (!aiAnswer.isSuccess && aiAnswer.errorCode.isNotEmpty()) {
                if (aiAnswer.errorCode.contains("context_length_exceeded")) {
                    notGeneratedMessage.messageStateId =
                        MessageState.CONTEXT_LENGTH_EXCEEDED.id
                } else notGeneratedMessage.messageStateId = MessageState.EMPTY_ANSWER.id
                messageDao.update(notGeneratedMessage)
            } else if (!aiAnswer.isSuccess) {
                notGeneratedMessage.messageStateId = MessageState.NOT_SUCCEED.id
                messageDao.update(notGeneratedMessage)
            }

            // The four branches cover every combination of isSuccess and answer or error code, so
            // this is posted after every outcome that did not throw.
            EventBus.getDefault().post(RequestCompletedEvent())

        } catch (e: Exception) {
            AnalyticsManager.logEventWithParams(
                "updateMessageAfterSuccessAnswer_error",
                Bundle().apply {
                    putString("error_message", e.message)
                })
            AppLogger.logException(e)
            return false
        }

        return true
    }

    // сохраняет результат в БД, затем передаёт событие исходному слушателю
    private class AnswerCallback(
        val listener: AnswerListener,
        val notGeneratedMessage: Message,
        val messageDao: MessageDao,
        val context: Context,
        val limitName: String
    ) : AnswerListener {

        /**
         * Runs on a new IO coroutine. It first waits for the onStart job, so that job's ON_STREAM
         * write cannot land after the final state. Then it stores the outcome and forwards it to
         * the wrapped listener. The listener is therefore called off the main thread, and even
         * when the database update returned false.
         */
        override fun onCancel(aiAnswer: AiAnswer) {
            CoroutineScope(Dispatchers.IO).launch {
                startJob?.join()
                updateMessageAfterSuccessAnswer(context, notGeneratedMessage, aiAnswer, limitName)
                listener.onCancel(aiAnswer)
            }
        }

        /**
         * Same order as onCancel. requestAiAnswer also calls this directly when building or
         * sending the request throws.
         */
        override fun onError(aiAnswer: AiAnswer) {
            CoroutineScope(Dispatchers.IO).launch {
                startJob?.join()
                updateMessageAfterSuccessAnswer(context, notGeneratedMessage, aiAnswer, limitName)
                listener.onError(aiAnswer)
            }
        }

        /**
         * Same order as onCancel: the listener hears of success only after the update attempt has
         * finished.
         */
        override fun onSuccess(aiAnswer: AiAnswer) {
            CoroutineScope(Dispatchers.IO).launch {
                startJob?.join()
                updateMessageAfterSuccessAnswer(context, notGeneratedMessage, aiAnswer, limitName)
                listener.onSuccess(aiAnswer)
            }
        }

        /**
         * Passed straight through on the caller's thread, with nothing written. Streamed text
         * reaches the database only through the final callbacks.
         */
        override fun onStream(partContent: String, totalContent: String) {
            listener.onStream(partContent, totalContent)
        }

        /** The onStart work. Each terminal callback waits for it, so the final state is written last. */
        @Volatile private var startJob: Job? = null

        /**
         * The launched job calls the wrapped listener's onStart and then marks the message
         * ON_STREAM. Because this work runs on an IO coroutine, onStart itself returns at once.
         */
        override fun onStart() {
            startJob = CoroutineScope(Dispatchers.IO).launch {
                listener.onStart()
                notGeneratedMessage.messageStateId = MessageState.ON_STREAM.id
                messageDao.update(notGeneratedMessage)
            }
        }
    }

}
