/*
 * Encodes and decodes BookingsResponse as five elements: three nullable lists whose serializers
 * come from BookingsResponse.childSerializers, and two ints. Decoding accepts elements in any
 * order, records each one seen in a bit mask and passes that mask to the constructor. Encoding
 * skips elements that still hold their default unless the format asks for defaults. The indices 0
 * to 4 used in childSerializers, the descriptor, deserialize and serialize must all stay aligned.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer as IntValueSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BookingsResponseSerializer : GeneratedSerializer<Any> {

    /**
     * The order matches the descriptor: three list serializers for indices 0 to 2, then ints for
     * the two counts.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = BookingsResponse.childSerializers

        return arrayOf(
            childSerializers[0].value as KSerializer<*>,
            childSerializers[1].value as KSerializer<*>,
            childSerializers[2].value as KSerializer<*>,
            IntValueSerializer,
            IntValueSerializer
        )
    }

    override val descriptor: PluginGeneratedSerialDescriptor = run {
        val generatedDescriptor =
            PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingsResponse", this, 5)
        // true marks each element optional, so a missing key does not fail decoding.
        generatedDescriptor.addElement("upcoming", true)
        generatedDescriptor.addElement("past", true)
        generatedDescriptor.addElement("cancelled", true)
        generatedDescriptor.addElement("pastBookingsCount", true)
        generatedDescriptor.addElement("cancelledBookingsCount", true)
        generatedDescriptor
    }

    override fun deserialize(decoder: Decoder): Any {
        val descriptor = this.descriptor
        val reader = decoder.beginStructure(descriptor)
        val childSerializers = BookingsResponse.childSerializers

        // Bits: upcoming 1, past 2, cancelled 4, pastBookingsCount 8, cancelledBookingsCount 16.
        // Example: input holding only past and pastBookingsCount yields 10.
        var seenFields = 0
        var pastBookingsCount = 0
        var cancelledBookingsCount = 0
        var upcoming: List<*>? = null
        var past: List<*>? = null
        var cancelled: List<*>? = null
        var reading = true
        while (reading) {
            // -1 is the decoder's end-of-structure signal, and any index outside 0 to 4 raises
            // UnknownFieldException.
            val index = reader.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // The value read so far is passed back in, so a key that repeats is decoded
                    // with its earlier value available.
                    upcoming = reader.decodeNullableSerializableElement(descriptor, 0, childSerializers[0].value as KSerializer<*>, upcoming) as List<*>?
                    seenFields = seenFields or 1
                }
                1 -> {
                    past = reader.decodeNullableSerializableElement(descriptor, 1, childSerializers[1].value as KSerializer<*>, past) as List<*>?
                    seenFields = seenFields or 2
                }
                2 -> {
                    cancelled = reader.decodeNullableSerializableElement(descriptor, 2, childSerializers[2].value as KSerializer<*>, cancelled) as List<*>?
                    seenFields = seenFields or 4
                }
                3 -> {
                    pastBookingsCount = reader.decodeIntElement(descriptor, 3)
                    seenFields = seenFields or 8
                }
                4 -> {
                    cancelledBookingsCount = reader.decodeIntElement(descriptor, 4)
                    seenFields = seenFields or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure must run before the object is built so the decoder finishes the structure.
        reader.endStructure(descriptor)
        // The mask comes first so the constructor can tell absent fields from ones decoded as null
        // or 0.
        return BookingsResponse(
            seenFields,
            upcoming,
            past,
            cancelled,
            pastBookingsCount,
            cancelledBookingsCount
        )
    }

    override fun serialize(encoder: Encoder, value: Any) {
        val response = value as BookingsResponse
        val descriptor = this.descriptor
        val writer = encoder.beginStructure(descriptor)
        val childSerializers = BookingsResponse.childSerializers
        // A null list is not equal to an empty list, so null is written, while an empty list is
        // skipped unless defaults are requested.
        if (writer.shouldEncodeElementDefault(descriptor, 0) || response.upcoming != emptyList<Any?>()) {
            writer.encodeNullableSerializableElement(descriptor, 0, childSerializers[0].value as KSerializer<Any>, response.upcoming)
        }

        if (writer.shouldEncodeElementDefault(descriptor, 1) || response.past != emptyList<Any?>()) {
            writer.encodeNullableSerializableElement(descriptor, 1, childSerializers[1].value as KSerializer<Any>, response.past)
        }

        if (writer.shouldEncodeElementDefault(descriptor, 2) || response.cancelled != emptyList<Any?>()) {
            writer.encodeNullableSerializableElement(descriptor, 2, childSerializers[2].value as KSerializer<Any>, response.cancelled)
        }

        // Zero counts are omitted under the same rule.
        if (writer.shouldEncodeElementDefault(descriptor, 3) || response.pastBookingsCount != 0) {
            writer.encodeIntElement(descriptor, 3, response.pastBookingsCount)
        }
        if (writer.shouldEncodeElementDefault(descriptor, 4) || response.cancelledBookingsCount != 0) {
            writer.encodeIntElement(descriptor, 4, response.cancelledBookingsCount)
        }

        writer.endStructure(descriptor)
    }
}
