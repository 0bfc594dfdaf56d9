@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.CheckoutSuccessDataSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * totalPrice is a bare Double, and currencyCode gives its unit.
 */
@Keep
@Serializable(with = CheckoutSuccessDataSerializer::class)
data class CheckoutSuccessData(
    val currencyCode: String,
    val itineraryId: String,
    val itineraryItemIds: List<String>,
    val totalPrice: Double
) :
    BridgeData {
    // Used by CheckoutSuccessDataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, currencyCode: String?, itineraryId: String?, itineraryItemIds: List<*>?, totalPrice: Double?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        currencyCode = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, CheckoutSuccessDataSerializer.descriptor); currencyCode!! },
        itineraryId = itineraryId!!,
        itineraryItemIds = itineraryItemIds as List<String>,
        totalPrice = totalPrice!!,
    )


    companion object {
        // Element serializers in descriptor order, as CheckoutSuccessDataSerializer reads them (it uses 2).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Double>() as KSerializer<Any> },
        )
        // Used by CheckoutSuccessDataSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: CheckoutSuccessData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = CheckoutSuccessDataSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.currencyCode)
            output.encodeStringElement(serialDesc, 1, self.itineraryId)
            output.encodeSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.itineraryItemIds)
            output.encodeDoubleElement(serialDesc, 3, self.totalPrice)
        }
    }
}
