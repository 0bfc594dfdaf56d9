// Library copy of the InMobile device-security SDK's plugin-generated serializer of the SigFileRequest request message; nothing in the app names it (a @Serializable model gets its serializer from the serialization plugin), out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The serial name is "request", with one element "data" that is not optional.
 */
object RequestSerializer : GeneratedSerializer<SigFileRequest> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor("request", this, 1)
        serialDesc.addElement("data", false)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(SigFileRequestDataSerializer)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return Base.emptySerializers
    }

    override fun deserialize(decoder: Decoder): SigFileRequest {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var compositeEncoded: TypedVersionData? = null
        var seenVar: Int
        var loop = true
        seenVar = 0
        while(loop) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Elements may arrive in any
            // order.
            val w = dec.decodeElementIndex(descriptor)
            when(w) {
                -1 -> loop = false
                0 -> {
                    compositeEncoded = dec.decodeSerializableElement(descriptor, 0, SigFileRequestDataSerializer, compositeEncoded)
                    // Bit 0 of the mask records that "data" appeared. If it never appears, null is
                    // passed with a mask of 0.
                    seenVar = seenVar or 1
                }
                else -> throw UnknownFieldException(w)
            }
        }
        // endStructure must follow the loop so the decoder leaves the object.
        dec.endStructure(descriptor)
        return SigFileRequest(seenVar, compositeEncoded)
    }

    override fun serialize(encoder: Encoder, value: SigFileRequest) {
        val compositeEncoded = encoder.beginStructure(descriptor)
        // "data" is always written; nothing is skipped.
        compositeEncoded.encodeSerializableElement(descriptor, 0, SigFileRequestDataSerializer, value.data)
        compositeEncoded.endStructure(descriptor)
    }
}
