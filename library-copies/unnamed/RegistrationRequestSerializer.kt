// Library copy of the InMobile device-security SDK's plugin-generated serializer of the registration_request message; nothing in the app names it (a @Serializable model gets its serializer from the serialization plugin), out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes ProductRequestData as a structure with the serial name registration_request. The
 * structure has one element, data, and RegistrationRequestDataSerializer handles that element's
 * content.
 */
object RegistrationRequestSerializer : GeneratedSerializer<ProductRequestData> {
    override val descriptor: SerialDescriptor

    init {
        // The descriptor is built once, with an element count of 1; addElement("data", false)
        // marks element 0 as not optional.
        val pluginClass = PluginGeneratedSerialDescriptor(
            "registration_request",
            RegistrationRequestSerializer,
            1,
        )
        pluginClass.addElement("data", false)
        descriptor = pluginClass
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Its single entry lines up with element index 0, the data element.
        return arrayOf(RegistrationRequestDataSerializer)
    }

    /**
     * Reads element indices until -1, which marks the end of the structure. Index 0 decodes data
     * and passes the value read so far, so a repeated field is decoded over it. It also sets bit
     * 0x1 in state. Any other index throws UnknownFieldException. For example, input with data
     * gives state 1, and input without it gives state 0 with data null. Both values go to
     * ProductRequestData's constructor.
     */
    override fun deserialize(decoder: Decoder): ProductRequestData {
        val descriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var data: DeviceRegistrationData? = null
        var readFields = true
        var state = 0
        while (readFields) {
            when (val o = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> readFields = false
                0 -> {
                    data = compositeDecoder.decodeSerializableElement(descriptor, o, RegistrationRequestDataSerializer, data) as DeviceRegistrationData?
                    state = state or 0x1
                }
                else -> throw UnknownFieldException(o)
            }
        }
        // endStructure must come after the loop so the decoder can close the structure it began.
        compositeDecoder.endStructure(descriptor)
        return ProductRequestData(state, (data))
    }

    override fun serialize(encoder: Encoder, value: ProductRequestData) {
        val descriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // data is always written at index 0, with no check for a default value.
        compositeEncoder.encodeSerializableElement(descriptor, 0, RegistrationRequestDataSerializer, value.data)
        compositeEncoder.endStructure(descriptor)
    }
}
