@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.PaymentCancelSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * reason has no default, so a cancel payload without it fails decoding.
 */
@Serializable(with = PaymentCancelSerializer::class)
@Keep
data class PaymentCancel(val reason: String) : PaymentData
{
    // Used by PaymentCancelSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, reason: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        reason = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, PaymentCancelSerializer.descriptor); reason!! },
    )

    companion object {
        // Used by PaymentCancelSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: PaymentCancel, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = PaymentCancelSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.reason)
        }
    }
}
