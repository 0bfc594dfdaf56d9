package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonClass

/**
 * A choice list and its values.
 */
@JsonClass(generateAdapter = true)
public data class ChoiceList(
    /**
     * The unique ID of the choice list.
     */
    val choiceListId: String,
    /**
     * The list of choice list values for the field.
     */
    val choiceListValues: List<ChoiceListValue> = emptyList()
)
