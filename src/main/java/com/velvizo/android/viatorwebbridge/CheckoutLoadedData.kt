@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.CheckoutLoadedDataSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Implements BridgeData, so it can travel as a BridgeMessage payload.
 */
@Keep
@Serializable(with = CheckoutLoadedDataSerializer::class)
data class CheckoutLoadedData(val checkoutSessionRef: String) : BridgeData {
    // Used by CheckoutLoadedDataSerializer: bit i of seen1 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen1: Int, checkoutSessionRef: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        checkoutSessionRef = kotlin.run { if (0x1 != (seen1 and 0x1)) throwMissingFieldException(seen1, 0x1, CheckoutLoadedDataSerializer.descriptor); checkoutSessionRef!! },
    )


    companion object {
        // Used by CheckoutLoadedDataSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: CheckoutLoadedData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = CheckoutLoadedDataSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.checkoutSessionRef)
        }
    }
}
