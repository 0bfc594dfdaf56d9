/*
 * Serializes NearbyResponse with kotlinx.serialization as a structure with one element,
 * destinations, whose serializer comes from NearbyResponse.lazySerializers. deserialize records in
 * a bitmask whether that element arrived and passes the mask to the NearbyResponse constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.nearby.NearbyResponse

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NearbyResponseSerializer : GeneratedSerializer<NearbyResponse> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.nearby.NearbyResponse", this, 1)
        // false marks destinations as not optional in the descriptor.
        serialDesc.addElement("destinations", false)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NearbyResponse.lazySerializers[0].value)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NearbyResponse {
        val dec = decoder.beginStructure(descriptor)
        // Bit 0 is set once destinations is decoded, so input without that key leaves seen1 at 0
        // and destinations null.
        var seen1 = 0
        var destinations: List<*>? = null
        loop@ while (true) {
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The earlier value is passed in as previousValue, so a repeated key is
                    // decoded with the list read before it.
                    destinations = dec.decodeSerializableElement(
                        descriptor,
                        0,
                        NearbyResponse.lazySerializers[0].value as KSerializer<List<*>?>,
                        destinations
                    )
                    seen1 = seen1 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return NearbyResponse(seen1, destinations)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, obj: NearbyResponse
    ) {
        val output = encoder.beginStructure(descriptor)
        // destinations is always written as element 0, whether or not it is null.
        output.encodeSerializableElement(
            descriptor,
            0,
            NearbyResponse.lazySerializers[0].value as KSerializer<Any?>,
            obj.destinations
        )
        output.endStructure(descriptor)
    }
}
