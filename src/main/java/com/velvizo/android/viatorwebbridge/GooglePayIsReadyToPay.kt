package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.GooglePayIsReadyToPaySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Implements PaymentData, unlike the payloads here that implement BridgeData directly.
 */
@Keep
@Serializable(with = GooglePayIsReadyToPaySerializer::class)
data class GooglePayIsReadyToPay(val result: Boolean) : PaymentData {

    companion object {
        // Used by GooglePayIsReadyToPaySerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: GooglePayIsReadyToPay, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = GooglePayIsReadyToPaySerializer.childSerializers()
            output.encodeBooleanElement(serialDesc, 0, self.result)
        }
    }
}
