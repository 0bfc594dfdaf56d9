@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.AdditionalInformationItemType
import unnamed.AdditionalInformationItemSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both type and text lack defaults and are required when deserializing.
 */
@Parcelize
@Serializable(with = AdditionalInformationItemSerializer::class)
data class AdditionalInformationItem(
    val type: AdditionalInformationItemType,
    val text: String
) : Parcelable
{
    // Used by AdditionalInformationItemSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, type: AdditionalInformationItemType?, text: String?) : this(
        type = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, AdditionalInformationItemSerializer.descriptor); type!! },
        text = text!!,
    )

    companion object {
        // Element serializers in descriptor order, as AdditionalInformationItemSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<AdditionalInformationItemType>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
    }
}
