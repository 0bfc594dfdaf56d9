// Library copy of the InMobile device-security SDK's plugin-generated serializer of the inauthenticate_enrollment message; nothing in the app names it (a @Serializable model gets its serializer from the serialization plugin), out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object InauthenticateEnrollmentSerializer : GeneratedSerializer<InAuthenticateEnrollment2> {
    /**
     * The descriptor has the serial name "inauthenticate_enrollment" and one element, "data", at
     * index 0; the false flag marks it as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("inauthenticate_enrollment", this, 1).apply {
            addElement("data", false)
        }

    /**
     * The order of this array must match the descriptor's element indices, so index 0 maps to
     * DeviceTokenBodySerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(DeviceTokenBodySerializer)
    }

    override fun serialize(encoder: Encoder, value: InAuthenticateEnrollment2) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, DeviceTokenBodySerializer, value.data)
        output.endStructure(descriptor)
    }

    /**
     * The type takes no type parameters, so it reuses a shared empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = Base.emptySerializers

    override fun deserialize(decoder: Decoder): InAuthenticateEnrollment2 {
        val decoding = decoder.beginStructure(descriptor)
        var loop = true
        var index: Int
        var data: DeviceTokenBody? = null
        // Despite its name, this value acts as a bitmask of decoded elements: bit 1 is set once
        // "data" is read, and the mask goes to the constructor.
        var serialVersionUID = 0

        while (loop) {
            // The decoder may return indices in any order until it returns DECODE_DONE, which ends
            // the loop.
            index = decoding.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) {
                loop = false
            } else {
                if (index == 0) {
                    // The earlier value is passed back in, so a repeated "data" key gives the
                    // serializer the previous result.
                    data =
                        decoding.decodeSerializableElement(
                            descriptor,
                            0,
                            DeviceTokenBodySerializer,
                            data
                        ) as DeviceTokenBody?
                    serialVersionUID = serialVersionUID or 1
                } else {
                    // Only index 0 is known, so any other index stops decoding with this
                    // exception.
                    throw UnknownFieldException(index)
                }
            }
        }
        decoding.endStructure(descriptor)
        // If "data" never appeared, this passes a null body and a mask of 0.
        return InAuthenticateEnrollment2(serialVersionUID, data)
    }
}
