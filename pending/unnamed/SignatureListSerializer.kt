/*
 * Serializes SignatureList as a structure with one required element, "data", and delegates that
 * element to SignatureDataSerializer. deserialize reads element indexes until DECODE_DONE, keeps a
 * bitmask of the elements it has seen and rejects any index other than 0. It then fails with
 * MissingFieldException if "data" never appeared.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SignatureListSerializer : GeneratedSerializer<SignatureList> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("signature_list", this, 1).apply {
        addElement("data", false)
    }

    override fun childSerializers() = arrayOf<KSerializer<*>>(SignatureDataSerializer)

    override fun deserialize(decoder: Decoder): SignatureList {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var data: SignatureData2? = null
        var seenMask = 0
        while (true) {
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The earlier value is passed as previousValue, so when "data" appears more
                    // than once the serializer receives what was decoded before.
                    data = composite.decodeSerializableElement(desc, 0, SignatureDataSerializer, data)
                    // With a single element, bit 0 is the whole mask, so plain assignment is
                    // enough.
                    seenMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // "data" is a required element
        if (seenMask and 1 != 1) throwMissingFieldException(seenMask, 1, desc)
        // The mask check above guarantees data was assigned, so this !! cannot throw.
        return SignatureList(data!!)
    }

    override fun serialize(encoder: Encoder, value: SignatureList) {
        // Element 0 is always written. No default value is skipped, because "data" is required.
        encoder.beginStructure(descriptor).also { it.encodeSerializableElement(descriptor, 0, SignatureDataSerializer, value.data); it.endStructure(descriptor) }
    }
}
