/*
 * Converts TravelPrefsQuestion to and from a four-element structure. ref and text are strings,
 * availableAnswers uses slot 2 of TravelPrefsQuestion.childSerializers, and maximumAllowedAnswers
 * is a nullable Int. Both directions use the indices 0 to 3 fixed by the descriptor. deserialize
 * passes a bit mask of the elements it read to the constructor, along with values that may be
 * null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.travelprefs.data.dtos.TravelPrefsQuestion
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TravelPrefsQuestionSerializer : GeneratedSerializer<TravelPrefsQuestion> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.travelprefs.data.dtos.TravelPrefsQuestion", this, 4).apply {
            // With isOptional false on all four elements, each one is declared required, including
            // maximumAllowedAnswers even though its value may be null.
            addElement("ref", false)
            addElement("text", false)
            addElement("availableAnswers", false)
            addElement("maximumAllowedAnswers", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slot 2 of the shared cache is used, read through its value property. The other
        // elements use built-in serializers.
        val cache = TravelPrefsQuestion.childSerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            cache[2].value,     // availableAnswers
            Int.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): TravelPrefsQuestion {
        val dec = decoder.beginStructure(descriptor)
        val cache = TravelPrefsQuestion.childSerializers
        var ref: String? = null
        var text: String? = null
        var availableAnswers: List<*>? = null
        var maximumAllowedAnswers: Int? = null

        // Bit mask of the elements that were read
        var seen = 0

        loop@ while (true) {
            // Elements can come in any order, and an unknown index throws UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                // Bits are ref 1, text 2, availableAnswers 4 and maximumAllowedAnswers 8. For
                // example, input with only ref and text ends with seen = 3.
                0 -> { ref = dec.decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { text = dec.decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> {
                    availableAnswers = dec.decodeSerializableElement(
                        descriptor, 2, cache[2].value as KSerializer<List<*>?>, availableAnswers
                    )
                    seen = seen or 4
                }
                3 -> {
                    // A null value here still sets bit 8, so an element present as null is told
                    // apart from an absent one.
                    maximumAllowedAnswers = dec.decodeNullableSerializableElement(
                        descriptor, 3, Int.serializer(), maximumAllowedAnswers
                    ) as Int?
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(descriptor)

        // Fields never read reach the constructor as null, with their bits clear in seen.
        return TravelPrefsQuestion(
            seen,
            ref,
            text,
            availableAnswers,
            maximumAllowedAnswers
        )
    }

    override fun serialize(encoder: Encoder, value: TravelPrefsQuestion) {
        val enc = encoder.beginStructure(descriptor)
        val cache = TravelPrefsQuestion.childSerializers
        // Every element is written in descriptor order, and a null maximumAllowedAnswers is
        // written as an explicit null.
        enc.encodeStringElement(descriptor, 0, value.ref)
        enc.encodeStringElement(descriptor, 1, value.text)
        enc.encodeSerializableElement(descriptor, 2, cache[2].value as KSerializer<Any?>, value.availableAnswers)
        enc.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.maximumAllowedAnswers)
        enc.endStructure(descriptor)
    }
}
