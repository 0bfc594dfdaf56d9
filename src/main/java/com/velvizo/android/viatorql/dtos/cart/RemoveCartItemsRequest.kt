@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.cart

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.RemoveCartItemsRequestSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both fields lack defaults, so every request carries both references.
 */
@Keep
@Serializable(with = RemoveCartItemsRequestSerializer::class)
data class RemoveCartItemsRequest(
    val cartRef: String,
    val cartItemRefs: List<String>
)
{
    // Used by RemoveCartItemsRequestSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, cartRef: String?, cartItemRefs: List<*>?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        cartRef = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, RemoveCartItemsRequestSerializer.descriptor); cartRef!! },
        cartItemRefs = cartItemRefs as List<String>,
    )

    companion object {
        // Element serializers in descriptor order, as RemoveCartItemsRequestSerializer reads them (it uses 1).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
        )
        // Used by RemoveCartItemsRequestSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: RemoveCartItemsRequest, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = RemoveCartItemsRequestSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.cartRef)
            output.encodeSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.cartItemRefs)
        }
    }
}
