/*
 * Holds the image files attached to the chat input as read-only LiveData for observers, and
 * updateAttachedImageFiles replaces the whole list.
 */
package ai.chat.bot.gpt.chatai.data

import ai.chat.bot.gpt.chatai.data.models.AttachedFile
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ChatViewModel(private val application: Application) : AndroidViewModel(application) {
        private val _attachedImageFiles = MutableLiveData<List<AttachedFile>>()
        val attachedImageFiles: LiveData<List<AttachedFile>> = _attachedImageFiles

        fun updateAttachedImageFiles(attachedImageFileList: List<AttachedFile>) {
                // viewModelScope runs on the main dispatcher, where LiveData.value may be set, so
                // callers on other threads can still use this.
                viewModelScope.launch {
                        _attachedImageFiles.value = attachedImageFileList
                }
        }
}
