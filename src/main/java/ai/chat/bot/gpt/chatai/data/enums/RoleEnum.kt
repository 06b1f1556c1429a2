/*
 * Pairs each stored role id with the role string a request uses. fromId(2) gives SYSTEM, whose
 * roleName is "system", and an unknown id gives null.
 */
package ai.chat.bot.gpt.chatai.data.enums

/**
 * The id is what table_message stores in role_id (MessageDaoImpl.getById reads only role_id 1,
 * the assistant); roleName is stored in role_name and sent as the message role of the request.
 */
enum class RoleEnum(val id: Int, val roleName: String) {
    USER(0, "user"),
    ASSISTANT(1, "assistant"),
    SYSTEM(2, "system");

    companion object {
        /** Returns null for an id no constant has. */
        fun fromId(id: Int): RoleEnum? = entries.firstOrNull { it.id == id }
    }
}
