/*
 * Converts BookingTraveller.Answer to and from a three-element structure: questionType,
 * questionUnit and answer text. The serializers for the two question fields come from the Answer
 * companion's childSerializers list. Indices 0 to 2 must agree across the descriptor,
 * childSerializers, deserialize and serialize. Decoding accepts elements in whatever order the
 * format reports them and records which ones arrived in a bit mask. The file-level suppressions
 * let it use internal library classes.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AnswerSerializer : GeneratedSerializer<BookingTraveller.Answer> {
    /**
     * All three elements are marked non-optional; these names are the keys the format reads and
     * writes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTraveller.Answer", AnswerSerializer, 3).apply {
            addElement("questionType", false)
            addElement("questionUnit", false)
            addElement("answer", false)
        }

    /**
     * Same order as the descriptor; questionUnit and answer are wrapped in nullable because null
     * is a legal value for them, while questionType is not.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            BookingTraveller.Answer.childSerializers[0].value, BookingTraveller.Answer.childSerializers[1].value.nullable,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): BookingTraveller.Answer {
        with(decoder.beginStructure(descriptor)) {
            // Bit mask of the elements found in the input
            var seen = 0
            var questionType: BookingTraveller.Question.Type? = null
            var questionUnit: BookingTraveller.Question.Unit? = null
            var answer: String? = null
            loop@ while (true) {
                // decodeElementIndex returns the next element's index or -1 when the structure
                // ends; any other index is rejected.
                when (val i = decodeElementIndex(descriptor)) {
                    0 -> {
                        questionType = decodeSerializableElement(descriptor, 0, BookingTraveller.Answer.childSerializers[0].value, questionType) as BookingTraveller.Question.Type
                        // Each branch sets one bit: questionType 0x1, questionUnit 0x2, answer
                        // 0x4. An input holding all three gives seen = 7.
                        seen = seen or 0x1
                    }
                    1 -> {
                        questionUnit = decodeNullableSerializableElement(descriptor, 1, BookingTraveller.Answer.childSerializers[1].value, questionUnit) as BookingTraveller.Question.Unit?
                        seen = seen or 0x2
                    }
                    2 -> {
                        answer = decodeNullableSerializableElement(descriptor, 2, StringSerializer, answer)
                        seen = seen or 0x4
                    }
                    // End of the structure
                    -1 -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }
            // Must run after the loop so the decoder consumes the end of the structure before the
            // result is returned.
            endStructure(descriptor)
            // The mask is passed along with the raw values. This method does not check that
            // required elements were present, so an input holding only answer reaches the
            // constructor with seen = 4 and questionType null.
            return BookingTraveller.Answer(seen, questionType, questionUnit, answer)
        }
    }

    override fun serialize(encoder: Encoder, value: BookingTraveller.Answer) {
        with(encoder.beginStructure(descriptor)) {
            // All three elements are written every time, in index order, including null values for
            // the two nullable fields.
            encodeSerializableElement(descriptor, 0, BookingTraveller.Answer.childSerializers[0].value, value.questionType)
            encodeNullableSerializableElement(descriptor, 1, BookingTraveller.Answer.childSerializers[1].value, value.questionUnit)
            encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.answer)
            endStructure(descriptor)
        }
    }
}
