/*
 * Serializes PasswordRequirementsResponse as a structure with three elements: rules,
 * disallowedPhrases and disallowedPhraseErrorMessage. The two list elements use serializers held
 * lazily in PasswordRequirementsResponse.childSerializers, and the message uses the String
 * serializer. deserialize reads elements in whatever order the decoder reports them. It records
 * each index it sees as a bit in a mask and passes that mask to the constructor together with the
 * values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PasswordRequirementsResponseSerializer : GeneratedSerializer<PasswordRequirementsResponse> {
    /**
     * All three elements are added with isOptional false. The order of these calls fixes indices
     * 0, 1 and 2, which the switch in deserialize and the writes in serialize must both follow.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.login.data.dtos.auth.PasswordRequirementsResponse", this, 3).apply {
            addElement("rules", false)
            addElement("disallowedPhrases", false)
            addElement("disallowedPhraseErrorMessage", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazyArray = PasswordRequirementsResponse.childSerializers

        return arrayOf(
            lazyArray[0].value,
            lazyArray[1].value,
            String.serializer()
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PasswordRequirementsResponse {
        val decoderInput = descriptor
        val composite = decoder.beginStructure(decoderInput)
        val lazyArray = PasswordRequirementsResponse.childSerializers

        var rules: List<PasswordRuleResponse>? = null
        var disallowedPhrases: List<String>? = null
        var disallowedPhraseErrorMessage: String? = null
        // Bit mask of decoded elements: rules sets 1, disallowedPhrases sets 2 and the message
        // sets 4. A complete object gives 7, while input with only rules and the message gives 1
        // or 4 = 5. This code does not check the mask itself.
        var fieldIndex = 0
        var loop = true

        while (loop) {
            val index = composite.decodeElementIndex(decoderInput)
            when (index) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    rules = composite.decodeSerializableElement(
                        decoderInput, 0, lazyArray[0].value as KSerializer<List<PasswordRuleResponse>>, rules
                    )
                    fieldIndex = fieldIndex or 1
                }
                1 -> {
                    disallowedPhrases = composite.decodeSerializableElement(
                        decoderInput, 1, lazyArray[1].value as KSerializer<List<String>>, disallowedPhrases
                    )
                    fieldIndex = fieldIndex or 2
                }
                2 -> {
                    disallowedPhraseErrorMessage = composite.decodeStringElement(decoderInput, 2)
                    fieldIndex = fieldIndex or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(decoderInput)
        // The constructor takes the message before the two lists, an argument order that differs
        // from the element indices.
        return PasswordRequirementsResponse(fieldIndex, disallowedPhraseErrorMessage, rules, disallowedPhrases)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PasswordRequirementsResponse) {
        val outputDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(outputDescriptor)
        val lazyArray = PasswordRequirementsResponse.childSerializers

        // serialize always writes all three elements, in index order, matching the descriptor.
        compositeEncoder.encodeSerializableElement(
            outputDescriptor, 0, lazyArray[0].value as KSerializer<List<PasswordRuleResponse>>, value.rules
        )
        compositeEncoder.encodeSerializableElement(
            outputDescriptor, 1, lazyArray[1].value as KSerializer<List<String>>, value.disallowedPhrases
        )
        compositeEncoder.encodeStringElement(outputDescriptor, 2, value.disallowedPhraseErrorMessage)

        compositeEncoder.endStructure(outputDescriptor)
    }
}
