package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonClass

/**
 * The available choice lists and the dependencies between their values.
 */
@JsonClass(generateAdapter = true)
public data class ChoiceListConfiguration(
    /**
     * The available choice lists.
     */
    val choiceList: List<ChoiceList>,
    /**
     * The dependencies between choice list values.
     */
    val choiceListValueDependencies: List<ChoiceListValueDependency>
)
