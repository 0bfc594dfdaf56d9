@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.StartThirdPartyPaymentSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = StartThirdPartyPaymentSerializer::class)
@Keep
data class StartThirdPartyPayment(
    val paymentMethod: String,
    val token: String,
    val totalPrice: String,
    val currencyCode: String
) : BridgeData
{
    // Used by StartThirdPartyPaymentSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, paymentMethod: String?, token: String?, totalPrice: String?, currencyCode: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        paymentMethod = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, StartThirdPartyPaymentSerializer.descriptor); paymentMethod!! },
        token = token!!,
        totalPrice = totalPrice!!,
        currencyCode = currencyCode!!,
    )

    companion object {
        // Used by StartThirdPartyPaymentSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: StartThirdPartyPayment, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = StartThirdPartyPaymentSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.paymentMethod)
            output.encodeStringElement(serialDesc, 1, self.token)
            output.encodeStringElement(serialDesc, 2, self.totalPrice)
            output.encodeStringElement(serialDesc, 3, self.currencyCode)
        }
    }
}
