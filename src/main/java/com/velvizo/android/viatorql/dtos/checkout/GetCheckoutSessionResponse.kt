@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.GetCheckoutSessionResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Decoding fails if either key is absent, since neither field has a default.
 */
@Serializable(with = GetCheckoutSessionResponseSerializer::class)
@Keep
data class GetCheckoutSessionResponse(
    val checkoutSessionRef: String,
    val items: List<CheckoutSessionItem>
)
{
    // Used by GetCheckoutSessionResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, checkoutSessionRef: String?, items: List<*>?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        checkoutSessionRef = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, GetCheckoutSessionResponseSerializer.descriptor); checkoutSessionRef!! },
        items = items as List<CheckoutSessionItem>,
    )

    companion object {
        // Element serializers in descriptor order, as GetCheckoutSessionResponseSerializer reads them (it uses 1).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<CheckoutSessionItem>>() as KSerializer<Any> },
        )
        // Used by GetCheckoutSessionResponseSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: GetCheckoutSessionResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = GetCheckoutSessionResponseSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.checkoutSessionRef)
            output.encodeSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.items)
        }
    }
}
