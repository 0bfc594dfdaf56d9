@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object UpdateInauthenticateEnrollmentSerializer : GeneratedSerializer<UpdateInAuthenticateEnrollment> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "update_inauthenticate_enrollment", this, 1
    ).apply {
        // The single "data" element is required and has index 0.
        addElement("data", false)
    }

    /**
     * This type has no generic parameters, so there are no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DeviceTokenBody.serializer())

    override fun deserialize(decoder: Decoder): UpdateInAuthenticateEnrollment {
        val descriptor: SerialDescriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var model: EnrollmentData? = null
        var decoding = true
        var index = 0
        while (decoding) {
            val element = input.decodeElementIndex(descriptor)
            // -1 ends the loop. Any index other than 0 throws UnknownFieldException.
            when (element) {
                -1 -> decoding = false
                0 -> {
                    // index set to 1 records that "data" was present. If the key never appears,
                    // index stays 0 and model stays null.
                    index = 1
                    model = input.decodeSerializableElement(descriptor, 0, DeviceTokenBody.serializer(), model)
                }

                else -> throw UnknownFieldException(element)
            }
        }
        // endStructure must come after the loop so the decoder finishes this object before
        // returning.
        input.endStructure(descriptor)
        return UpdateInAuthenticateEnrollment(index, model)
    }

    override fun serialize(encoder: Encoder, value: UpdateInAuthenticateEnrollment) {
        val descriptor: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, DeviceTokenBody.serializer(), value.data)
        output.endStructure(descriptor)
    }
}
