// Library copy of the InMobile device-security SDK's plugin-generated serializer of RegistrationResponse.Data; nothing in the app names it (a @Serializable model gets its serializer from the serialization plugin), out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Implements the generated-serializer contract for RegistrationResponse.Data by element index: the
 * descriptor fixes the two indexes, and childSerializers, deserialize and serialize must all use
 * the same index order.
 */
@OptIn(InternalSerializationApi::class)
internal object RegistrationResponseDataSerializer : GeneratedSerializer<RegistrationResponse.Data> {
    /**
     * Element 0 is the signature lists and element 1 the model response; these indexes are the
     * cases in deserialize and the bit positions in seenMask.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.inmobile.sse.models.RegistrationResponse.Data", this, 2).apply {
            addElement("signature_lists", isOptional = false)
            // Marked optional, so input may leave this key out without the decoder treating it as
            // missing.
            addElement("mobile_risk_model_response", isOptional = true)
        }

    /**
     * Order must match the descriptor: index 0 is the list serializer, and index 1 is the nullable
     * model serializer, so an explicit null is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ElementListSerializer(SignatureListSerializer, 0),
        MobileRiskModelResponse.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): RegistrationResponse.Data {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Records which elements were read: bit 0x1 for element 0 and bit 0x2 for element 1, so
        // input with only signature_lists gives 1 and input with both keys gives 3.
        var seenMask = 0
        var loop = true
        var f0: List<RegistrationResponse.SignatureList>? = null
        var f1: MobileRiskModelResponse? = null
        while (loop) {
            // The format returns indexes in input order until DECODE_DONE, so keys may arrive in
            // any order; an index outside 0 and 1 ends decoding with UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // The earlier f0 is passed as the previous value, so a repeated key is decoded
                    // with the first result available to the list serializer.
                    f0 = dec.decodeSerializableElement(descriptor, 0, ElementListSerializer(SignatureListSerializer, 0), f0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    // An explicit null leaves f1 null but still sets bit 0x2, which tells it apart
                    // from an absent key.
                    f1 = dec.decodeNullableSerializableElement(descriptor, 1, MobileRiskModelResponse.serializer(), f1)
                    seenMask = seenMask or 0x2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // A missing signature_lists reaches the constructor as a null f0 with bit 0x1 clear; the
        // mask and both fields are passed on together.
        return RegistrationResponse.Data(seenMask, f0, f1)
    }

    override fun serialize(encoder: Encoder, value: RegistrationResponse.Data) {
        val enc = encoder.beginStructure(descriptor)
        // Element 0 is written on every call.
        enc.encodeSerializableElement(descriptor, 0, ElementListSerializer(SignatureListSerializer, 0), value.signatureList)
        // Element 1 is written when it is non-null or the format asks for defaults; with a null
        // mlResponse and defaults off, the output holds only signature_lists.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.mlResponse != null) {
            enc.encodeNullableSerializableElement(descriptor, 1, MobileRiskModelResponse.serializer(), value.mlResponse)
        }
        enc.endStructure(descriptor)
    }
}
