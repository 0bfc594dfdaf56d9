@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.PaymentErrorSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * errorMessage may be null but has no default, so its key stays required.
 */
@Serializable(with = PaymentErrorSerializer::class)
@Keep
data class PaymentError(public val errorType: String, public val errorMessage: String?) : PaymentData
{
    // Used by PaymentErrorSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, errorType: String?, errorMessage: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        errorType = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, PaymentErrorSerializer.descriptor); errorType!! },
        errorMessage = errorMessage,
    )

    companion object {
        // Used by PaymentErrorSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: PaymentError, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = PaymentErrorSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.errorType)
            output.encodeNullableSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.errorMessage)
        }
    }
}
