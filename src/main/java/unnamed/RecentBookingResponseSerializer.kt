/*
 * kotlinx.serialization serializer for RecentBookingResponse, which has one required element,
 * results, handled by the response's own first child serializer. The descriptor is built once in
 * init. deserialize reads element indexes until DECODE_DONE and passes a presence mask with the
 * value to the constructor. serialize always writes results.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.typeahead.RecentBookingResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Recent bookings response serializer
 */

@InternalSerializationApi
object RecentBookingResponseSerializer : GeneratedSerializer<RecentBookingResponse> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor =
            PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.typeahead.RecentBookingResponse", this, 1)
        // false marks results as not optional in the descriptor.
        pluginDescriptor.addElement("results", false)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(RecentBookingResponse.childSerializers[0].value)
    }

    override fun deserialize(decoder: Decoder): RecentBookingResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = RecentBookingResponse.childSerializers

        var results: List<*>? = null
        // bit mask of the elements that were present, checked by the response constructor
        var seenElements = 0

        var readAll = true

        while (readAll) {
            // Any index other than 0 or DECODE_DONE names no element of this descriptor and fails
            // with UnknownFieldException.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> readAll = false
                0 -> {
                    // Passing the earlier results as the previous value lets the decoder build on
                    // what a repeated results key already produced.
                    results = compositeDecoder.decodeSerializableElement(descriptor, 0, childSerializers[0].value, results) as List<*>?
                    seenElements = 1
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // For {"results":[...]} the mask is 1, while for {} it stays 0 and results stays null.
        return RecentBookingResponse(seenElements, results)
    }

    override fun serialize(encoder: Encoder, value: RecentBookingResponse) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, RecentBookingResponse.childSerializers[0].value, value.results)

        compositeEncoder.endStructure(descriptor)
    }
}
