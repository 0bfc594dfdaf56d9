@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.CartSeatLocationInputSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The seat location (section, row and seat) of a cart item.
 */
@Keep
@Serializable(with = CartSeatLocationInputSerializer::class)
data class CartSeatLocationInput(
    val section: String,
    val row: String,
    val seat: String
)
{
    // Used by CartSeatLocationInputSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, section: String?, row: String?, seat: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        section = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, CartSeatLocationInputSerializer.descriptor); section!! },
        row = row!!,
        seat = seat!!,
    )

    companion object {
        // Used by CartSeatLocationInputSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: CartSeatLocationInput, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = CartSeatLocationInputSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.section)
            output.encodeStringElement(serialDesc, 1, self.row)
            output.encodeStringElement(serialDesc, 2, self.seat)
        }
    }
}
