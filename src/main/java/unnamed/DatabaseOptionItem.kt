/*
 * One option's data as plain values, linked by parentId and carrying an integer sortId.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

data class DatabaseOptionItem(
    val optionId: String,
    val title: String?,
    val type: MessageFormat.FormatType,
    val sortId: Int,
    val optionValue: String?,
    val experienceTypeValue: List<*>?,
    val parentId: String
)
