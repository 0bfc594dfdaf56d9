/*
 * Converts BookingCancellationReason to and from kotlinx.serialization formats by hand, in the
 * shape the serialization plugin generates. The descriptor built when the object initializes lists
 * three elements by index: id 0, label 1 and translatedLabel 2. childSerializers, deserialize and
 * serialize all address elements by those indices, so all four must keep the same order.
 * Deserialize accepts elements in whatever order the decoder yields them, while serialize writes
 * them in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object BookingCancellationReasonSerializer : GeneratedSerializer<BookingCancellationReason> {
    override val descriptor: SerialDescriptor

    init {
        // The element count 3 must match the three addElement calls below.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingCancellationReason", this, 3)
        // Every element is non-optional, so even the nullable labels must appear in the input.
        pluginDescriptor.addElement("id", isOptional = false)
        pluginDescriptor.addElement("label", isOptional = false)
        pluginDescriptor.addElement("translatedLabel", isOptional = false)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One serializer per element index, and only the two labels accept null.
        return arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): BookingCancellationReason {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var translatedLabel: String? = null
        var reading = true
        var id: String? = null
        // One bit per field seen: id 1, label 2, translatedLabel 4. With all three present the
        // mask is 7, which is checked before the constructor gets the values.
        var seenMask = 0
        var label: String? = null
        while (reading) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop.
            val index = composite.decodeElementIndex(descriptor)
            if (index != -1) {
                if (index == 0) {
                    id = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                } else if (index == 1) {
                    label = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), label) as String?
                    seenMask = seenMask or 2
                } else {
                    if (index != 2) {
                        // Any index outside 0..2 is an element the descriptor does not list.
                        throw UnknownFieldException(index)
                    }
                    translatedLabel = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), translatedLabel) as String?
                    seenMask = seenMask or 4
                }
            } else {
                reading = false
            }
        }
        composite.endStructure(descriptor)
        // All three elements are required; a missing one throws MissingFieldException.
        if (seenMask != 7) throwMissingFieldException(seenMask, 7, descriptor)
        // id!! cannot fail here, because bit 1 is set only after decodeStringElement returned a
        // string.
        return BookingCancellationReason(id!!, label, translatedLabel)
    }

    override fun serialize(encoder: Encoder, value: BookingCancellationReason) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // id is written as a plain string, while the labels go through the nullable serializer so
        // that null is encoded too.
        composite.encodeStringElement(descriptor, 0, value.id)
        val serializer = String.serializer()
        composite.encodeNullableSerializableElement(descriptor, 1, serializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 2, serializer, value.translatedLabel)
        composite.endStructure(descriptor)
    }
}
