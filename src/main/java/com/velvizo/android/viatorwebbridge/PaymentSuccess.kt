@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.PaymentSuccessSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * No field has a default; a payload missing any of them fails decoding.
 */
@Serializable(with = PaymentSuccessSerializer::class)
@Keep
data class PaymentSuccess(public val nonce: String, public val paymentMethod: String, public val payerData: PayerData) : PaymentData
{
    // Used by PaymentSuccessSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, nonce: String?, paymentMethod: String?, payerData: PayerData?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        nonce = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, PaymentSuccessSerializer.descriptor); nonce!! },
        paymentMethod = paymentMethod!!,
        payerData = payerData!!,
    )

    companion object {
        // Used by PaymentSuccessSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: PaymentSuccess, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = PaymentSuccessSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.nonce)
            output.encodeStringElement(serialDesc, 1, self.paymentMethod)
            output.encodeSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.payerData)
        }
    }
}
