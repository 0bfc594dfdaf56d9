@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.CreateCheckoutSessionResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = CreateCheckoutSessionResponseSerializer::class)
@Keep
data class CreateCheckoutSessionResponse(
    val checkoutSessionRef: String
)
{
    // Used by CreateCheckoutSessionResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, checkoutSessionRef: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        checkoutSessionRef = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, CreateCheckoutSessionResponseSerializer.descriptor); checkoutSessionRef!! },
    )

    companion object {
        // Used by CreateCheckoutSessionResponseSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: CreateCheckoutSessionResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = CreateCheckoutSessionResponseSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.checkoutSessionRef)
        }
    }
}
