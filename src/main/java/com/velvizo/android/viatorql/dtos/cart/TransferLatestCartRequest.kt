@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.cart

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.TransferLatestCartRequestSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * visitorRef has no default, so it must always be supplied.
 */
@Keep
@Serializable(with = TransferLatestCartRequestSerializer::class)
data class TransferLatestCartRequest(
    val visitorRef: String
)
{
    // Used by TransferLatestCartRequestSerializer: bit 0 of seen0 marks visitorRef as read; without it
    // MissingFieldException is thrown.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, visitorRef: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        visitorRef = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, TransferLatestCartRequestSerializer.descriptor); visitorRef!! },
    )

    companion object {
        // Used by TransferLatestCartRequestSerializer.serialize (under the JVM name of an internal
        // write$Self): writes visitorRef, element 0.
        @JvmStatic
        fun `write$Self$viatorql_release`(self: TransferLatestCartRequest, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.visitorRef)
        }
    }
}
