/*
 * Exposes a flow of chat attachments, and its count, as state held in the view model's scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted.Companion.Eagerly
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AttachmentsViewModel(
    attachments:Flow<List<ChatAttachment>>,
    val key:String?
):BaseViewModel(){
    /**
     * Eagerly starts collecting at once and keeps collecting while the scope lives. Until the
     * first emission the list is empty.
     */
    val attachmentsState = attachments
        .stateIn(viewModelScope, Eagerly, emptyList())
    /**
     * The count is collected only while observed, stopping 5 seconds after the last observer
     * leaves. It reads 0 before any value arrives.
     */
    val countState = attachmentsState
        .map { attachments: List<ChatAttachment> -> attachments.size }
        .stateIn(viewModelScope, WhileSubscribed(5000), 0)
}
