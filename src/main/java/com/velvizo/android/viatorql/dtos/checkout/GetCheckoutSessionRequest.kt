@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.GetCheckoutSessionRequestSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * accessToken defaults to null, so input lacking that key still decodes.
 */
@Serializable(with = GetCheckoutSessionRequestSerializer::class)
@Keep
data class GetCheckoutSessionRequest(
    val checkoutSessionRef: String,
    val accessToken: String? = null
)
{
    // Used by GetCheckoutSessionRequestSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, checkoutSessionRef: String?, accessToken: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        checkoutSessionRef = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, GetCheckoutSessionRequestSerializer.descriptor); checkoutSessionRef!! },
        accessToken = if ((seen0 and 2) == 0) null else accessToken,
    )

    companion object {
        // Used by GetCheckoutSessionRequestSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: GetCheckoutSessionRequest, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = GetCheckoutSessionRequestSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.checkoutSessionRef)
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.accessToken != null) output.encodeNullableSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.accessToken)
        }
    }
}
