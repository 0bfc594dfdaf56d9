package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonClass

/**
 * A single value of a choice list.
 */
@JsonClass(generateAdapter = true)
public data class ChoiceListValue(
    /**
     * The order in which the choiceListValue entity displays on the pre-chat form.
     * For example, 0, 1, ... and so on.
     */
    val order: Int,
    /**
     * Name of the choice list value for the field.
     */
    val choiceListValueName: String,
    /**
     * ID of the choice list value.
     */
    val choiceListValueId: String,
    /**
     * Designates the choice list value as the default value.
     */
    val isDefaultValue: Boolean,
    /**
     * The text that end users see on the pre-chat form.
     */
    val label: String
) {
    /**
     * Only the label is returned, so anywhere this value is turned into text shows what end users
     * see, not every field.
     */
    override fun toString(): String {
        return label
    }
}
