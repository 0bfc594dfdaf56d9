@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.CheckGooglePayIsReadyToPaySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Implements BridgeData, so it can travel as a BridgeMessage payload.
 */
@Keep
@Serializable(with = CheckGooglePayIsReadyToPaySerializer::class)
data class CheckGooglePayIsReadyToPay(val token: String) : BridgeData {
    // Used by CheckGooglePayIsReadyToPaySerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, token: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        token = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, CheckGooglePayIsReadyToPaySerializer.descriptor); token!! },
    )


    companion object {
        // Used by CheckGooglePayIsReadyToPaySerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: CheckGooglePayIsReadyToPay, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = CheckGooglePayIsReadyToPaySerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.token)
        }
    }
}
