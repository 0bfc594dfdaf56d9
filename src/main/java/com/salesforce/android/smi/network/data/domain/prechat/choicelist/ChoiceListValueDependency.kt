package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonClass

/**
 * There can be dependencies between choices of a dependent field.
 */
@JsonClass(generateAdapter = true)
public data class ChoiceListValueDependency(
    /**
     * Id of the parent dependent choice list value.
     */
    val parentChoiceListValueId: String,
    /**
     * Id of the child dependent choice list value.
     */
    val childChoiceListValueId: String
)
