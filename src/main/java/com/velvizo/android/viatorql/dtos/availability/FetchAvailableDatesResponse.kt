@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.availability

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.FetchAvailableDatesResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = FetchAvailableDatesResponseSerializer::class)
@Keep
public data class FetchAvailableDatesResponse(
    val options: List<AvailableDateOption>,
)
{
    // Used by FetchAvailableDatesResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, options: List<*>?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        options = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, FetchAvailableDatesResponseSerializer.descriptor); options as List<AvailableDateOption> },
    )

    companion object {
        // Element serializers in descriptor order, as FetchAvailableDatesResponseSerializer reads them (it uses 0).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<AvailableDateOption>>() as KSerializer<Any> },
        )
        // Used by FetchAvailableDatesResponseSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: FetchAvailableDatesResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = FetchAvailableDatesResponseSerializer.childSerializers()
            output.encodeSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.options)
        }
    }
}
