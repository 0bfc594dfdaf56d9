package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat

/**
 * Row of the DatabaseFormInputs table: a form entry of a conversation, keyed by its parent entry
 * (FormMappers builds it from a FormFormat, DatabaseFormInputsUpdateAdapter writes it).
 */
data class DatabaseFormInputs(
    val parentEntryId: String,
    val formTitle: String,
    val message: String,
    val inputs: List<Map<String, Any>>?,
    val confirmMessage: String?,
    val type: FormFormat.FormFormatType?,
)
