/*
 * Reads the sections and title of an inputs-format form message from a conversation entry. It
 * exposes the current section index and section, a submitting flag and a progress fraction as
 * state flows. Progress is recomputed from the current section against the last section index.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.getMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class FormEntryViewModel(
    chatFeedEntry: ConversationEntryModel,
    val submitForm: ActionDispatcher
) : BaseViewModel() {
    private val sections: List<InputSection>?

    internal val lastSectionIndex: Int
    val title: String

    /**
     * Any step that does not match leaves format null. That happens when the entry is not a read
     * model, the message is not a form message, or the content is not an inputs format. Then
     * sections is null and the title is empty.
     */
    init {
        val format = (chatFeedEntry as? ConversationEntryModelRead)
            ?.getMessage()
            ?.let { it as? Message.FormMessage }
            ?.content
            ?.let { it as? FormFormat.InputsFormat }
        sections = format?.let { it.sections }
        // With 4 sections this gives 3, and with no sections it gives 0. The init block must stay
        // above currentSection, because that initializer reads sections and initializers run in
        // source order.
        lastSectionIndex = sections?.let { it.size - 1 } ?: 0
        title = format?.formTitle?.title.orEmpty()
    }

    private val currentSection = MutableStateFlow(0 to sections?.firstOrNull())
    val currentSectionState = currentSection.asStateFlow()

    private val isSubmitting = MutableStateFlow(false)
    val isSubmittingState = isSubmitting.asStateFlow()

    /**
     * For index 1 of 4 sections: (1 + 1) / (3 + 1) = 0.5. With no sections, the index is 0 against
     * 0, which gives 1.
     */
    val progress = currentSectionState.mapLatest { (index, _) ->
        (index + 1f) / (lastSectionIndex + 1f)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0f)

    /** Flags the form as submitting; returns whether it already was. */
    fun markSubmitting(): Boolean {
        // The first call sees false, sets the flag and returns false. Later calls see true and
        // return true without writing.
        val alreadySubmitting = isSubmitting.value
        if (!alreadySubmitting) {
            isSubmitting.value = true
        }

        return alreadySubmitting
    }
}
