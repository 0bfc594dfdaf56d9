@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.cart

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.TransferLatestCartResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Unlike RemoveCartItemsResponse, cart has no default value, though it may be null.
 */
@Keep
@Serializable(with = TransferLatestCartResponseSerializer::class)
data class TransferLatestCartResponse(
    val cart: Cart?
)
{
    // Used by TransferLatestCartResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, cart: Cart?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        cart = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, TransferLatestCartResponseSerializer.descriptor); cart },
    )

    companion object {
        // Used by TransferLatestCartResponseSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: TransferLatestCartResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = TransferLatestCartResponseSerializer.childSerializers()
            output.encodeNullableSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.cart)
        }
    }
}
