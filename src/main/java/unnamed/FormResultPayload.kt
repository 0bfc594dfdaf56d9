/*
 * Holds a form result tied to its parent entry id, with an optional type, label and items.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

class FormResultPayload(
    val parentEntryId: String,
    val resultType: FormResult.FormResultType? = null,
    val label: String? = null,
    val items: List<Any>? = null
)
