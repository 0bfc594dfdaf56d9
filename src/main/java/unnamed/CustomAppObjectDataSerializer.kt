/*
 * Converts a TrackingEvent to and from a three-field structure for kotlinx.serialization: name,
 * occurred_at and a string-to-string vars map. The descriptor fixes each element's index and
 * order, and both serialize and deserialize address elements 0 to 2 by those indices, so all three
 * must stay in step. Deserialization reads whatever indices the decoder yields until DECODE_DONE,
 * so the fields may arrive in any order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CustomAppObjectDataSerializer : GeneratedSerializer<TrackingEvent> {
    /**
     * The element count of 3 must equal the number of addElement calls below, and false marks each
     * element as required rather than optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.inmobile.sse.models.appobjects.CustomApplicationObject.Data", this, 3).apply {
        addElement("name", false)
        addElement("occurred_at", false)
        addElement("vars", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), MapSerializer(String.serializer(), String.serializer()))
    }

    override fun deserialize(decoder: Decoder): TrackingEvent {
        // Bits 1, 2 and 4 record which of name, occurredAt and vars have been decoded.
        var bitMask0 = 0
        var name: String? = null
        var occurredAt: String? = null
        var vars: Map<String, String>? = null
        val desc = descriptor
        val dec: CompositeDecoder = decoder.beginStructure(desc)
        var done = false
        var index: Int
        while (!done) {
            index = dec.decodeElementIndex(desc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    done = true
                }
                0 -> {
                    name = dec.decodeStringElement(desc, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    occurredAt = dec.decodeStringElement(desc, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    // The earlier vars value is passed in, so a repeated vars element is decoded
                    // against it rather than from scratch.
                    vars = dec.decodeSerializableElement(desc, 2, MapSerializer(String.serializer(), String.serializer()), vars)
                    bitMask0 = bitMask0 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(desc)
        // If any of the three elements was absent from the input, its variable is still null and
        // the matching !! throws before a TrackingEvent is built.
        return TrackingEvent(
            name = name!!,
            occurredAt = occurredAt!!,
            vars = vars!!
        )
    }

    /**
     * All three elements are written in descriptor order with none skipped, so the output always
     * carries name, occurred_at and vars.
     */
    override fun serialize(encoder: Encoder, value: TrackingEvent) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.name)
        output.encodeStringElement(desc, 1, value.occurredAt)
        output.encodeSerializableElement(desc, 2, MapSerializer(String.serializer(), String.serializer()), value.vars)
        output.endStructure(desc)
    }
}
