/*
 * Holds a short description and its list of items. Parcelize makes it Parcelable, and
 * AdditionalInformationSerializer handles kotlinx.serialization, taking per-element serializers
 * from the companion's lazy array.
 */
package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.AdditionalInformationSerializer
import kotlinx.serialization.KSerializer

@Parcelize
@Serializable(with = AdditionalInformationSerializer::class)
data class AdditionalInformation(
    val shortDescription: String,
    val items: List<AdditionalInformationItem>
) : Parcelable
{
    // Each serializer is created on first use. In PUBLICATION mode, concurrent first calls may
    // each run the initializer, but only the first value published is kept and returned
    // afterwards.
    companion object {
        // Element serializers in descriptor order, as AdditionalInformationSerializer reads them (it uses 1).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<AdditionalInformationItem>>() as KSerializer<Any> },
        )
    }
}
