/*
 * Describes one attachment. The Uri, path, file name and compressed path may all be null, but the
 * content type is always required.
 */
package ai.chat.bot.gpt.chatai.data.models

import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import android.net.Uri

data class AttachedFile(
    var uri: Uri?,
    var path: String?,
    var fileName: String?,
    var compressedPath:String?,
    var contentTypeEnum: ContentTypeEnum
)
