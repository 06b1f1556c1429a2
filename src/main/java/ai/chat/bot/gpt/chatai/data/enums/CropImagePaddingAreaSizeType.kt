/*
 * Two constants with no ids or fields, so callers compare the constants themselves.
 */
package ai.chat.bot.gpt.chatai.data.enums

/**
 * The size of the crop frame's padding area: MATH for the math scan, NORMAL otherwise.
 */
enum class CropImagePaddingAreaSizeType {
    NORMAL,
    MATH
}
