/*
 * Carries one form input's value for a conversation entry: the input's type and id, optional text
 * and typed value, and a position defaulting to 0, which Java callers may omit.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

class FormInputValue @JvmOverloads constructor(val parentEntryId: String, val inputValueType: InputValue.InputValueType, val
    inputValueId: String, val text: String?, val valueType: Value.ValueType?, val valueId: String?, val
    position: Long = 0L)
