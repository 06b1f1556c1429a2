/*
 * Checks that every stored enum id maps back to its own constant through fromId, and that ids
 * outside each enum's range give null instead of throwing.
 */
package ai.chat.bot.gpt.chatai.data.enums

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EnumIdsTest {
    @Test
    fun storedIdsMapBackAndUnknownIdsGiveNull() {
        // Each check covers every constant, so a new constant with a duplicate or unmapped id
        // fails here.
        ContentTypeEnum.entries.forEach { assertEquals(it, ContentTypeEnum.fromId(it.id)) }
        MessageState.entries.forEach { assertEquals(it, MessageState.fromId(it.id)) }
        RoleEnum.entries.forEach { assertEquals(it, RoleEnum.fromId(it.id)) }
        MainSubjectEnum.entries.forEach { assertEquals(it, MainSubjectEnum.fromId(it.id)) }
        SubSubjectEnum.entries.forEach { assertEquals(it, SubSubjectEnum.fromId(it.id)) }
        SubSubjectTypeEnum.entries.forEach { assertEquals(it, SubSubjectTypeEnum.fromId(it.id)) }
        // MessageDaoImpl.getById reads only role_id 1, the assistant's message.
        assertEquals(RoleEnum.ASSISTANT, RoleEnum.fromId(1))
        assertEquals("assistant", RoleEnum.ASSISTANT.roleName)
        assertNull(RoleEnum.fromId(-1))
        assertNull(MessageState.fromId(99))
        assertNull(ContentTypeEnum.fromId(3))
        // The id equal to the entry count must be unknown, so no constant's id may be that number.
        assertNull(SubSubjectEnum.fromId(SubSubjectEnum.entries.size))
        assertNull(MainSubjectEnum.fromId(-1))
        assertNull(SubSubjectTypeEnum.fromId(2))
    }
}
