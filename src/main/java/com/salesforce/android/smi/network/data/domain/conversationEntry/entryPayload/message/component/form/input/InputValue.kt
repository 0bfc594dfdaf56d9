package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/**
 * What the user gave for one form input ([inputId], shown as [inputlabel]): a single value, or the
 * options they selected. The entry store keeps the kind by name ([inputValueType]).
 */
public sealed class InputValue(public val inputValueType: InputValueType) {
    public abstract val inputId: String
    public abstract val inputlabel: TitleItem?

    public data class SingleInputValue(
        override val inputId: String,
        override val inputlabel: TitleItem?,
        public val value: Value,
    ) : InputValue(InputValueType.SingleInputValue)

    public data class SelectedOptionsInputValue(
        override val inputId: String,
        override val inputlabel: TitleItem?,
        public val selectedOptions: List<OptionItem.SelectionsOptionItem>,
    ) : InputValue(InputValueType.SelectedOptionsInputValue)

    public enum class InputValueType {
        SingleInputValue,
        SelectedOptionsInputValue,
    }
}
