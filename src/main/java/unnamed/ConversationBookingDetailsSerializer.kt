/*
 * Converts ConversationBookingDetails to and from kotlinx.serialization formats as a five-element
 * structure. The descriptor built in init fixes the element names and indices 0 to 4.
 * childSerializers and deserialize use those same indices, so reordering one means reordering all
 * of them. Decoding collects elements in whatever order the format yields them and hands the class
 * constructor a bitmask of the ones seen. Encoding delegates the element writes to the class
 * itself.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.conversations.ConversationBookingDetails
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

@Suppress("UNCHECKED_CAST")
object ConversationBookingDetailsSerializer : GeneratedSerializer<ConversationBookingDetails> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.conversations.ConversationBookingDetails",
            this, 5
        )
        // Each addElement call takes the next index, starting at 0 for bookingId, and false marks
        // the element as not optional.
        serialDescriptor.addElement("bookingId", false)
        serialDescriptor.addElement("bookingTitle", false)
        serialDescriptor.addElement("bookingImage", false)
        serialDescriptor.addElement("travellerCount", false)
        serialDescriptor.addElement("departureDateTime", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Element 2 takes its serializer from the class's own lazy array. Elements 0, 1 and 4 are
        // nullable, and element 3 is a plain Int.
        val lazies = ConversationBookingDetails.`$childSerializers`
        val serializers = arrayOfNulls<KSerializer<*>>(5)
        val stringSerializer = StringSerializer
        serializers[0] = stringSerializer.nullable
        serializers[1] = stringSerializer.nullable
        serializers[2] = lazies[2].value as KSerializer<*>
        serializers[3] = IntSerializer
        serializers[4] = DepartureDateTimeSerializer.nullable
        return serializers as Array<KSerializer<*>>
    }

    override fun deserialize(decoder: Decoder): ConversationBookingDetails {
        val descriptor = ConversationBookingDetailsSerializer.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val lazies = ConversationBookingDetails.`$childSerializers`
        // Bit i records that element i was read; for example, bookingId plus travellerCount gives
        // 1 or 8 = 9.
        var seen = 0
        // Absent elements keep these starting values: 0 for travellerCount and null for the rest.
        var travellerCount = 0
        var bookingId: String? = null
        var bookingTitle: String? = null
        var bookingImage: List<*>? = null
        var departureDateTime: DepartureDateTime2? = null
        var decoding = true
        while (decoding) {
            // -1 ends the loop. A repeated index decodes again and overwrites the earlier value,
            // which is passed in as the previous value.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    bookingId = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, bookingId)
                    seen = seen or 1
                }
                1 -> {
                    bookingTitle = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, bookingTitle)
                    seen = seen or 2
                }
                2 -> {
                    // bookingImage is decoded as non-nullable, so the variable only stays null
                    // when the element never appears.
                    bookingImage = composite.decodeSerializableElement(descriptor, 2, lazies[2].value as KSerializer<List<*>>, bookingImage)
                    seen = seen or 4
                }
                3 -> {
                    travellerCount = composite.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    departureDateTime = composite.decodeNullableSerializableElement(descriptor, 4, DepartureDateTimeSerializer, departureDateTime)
                    seen = seen or 0x10
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        return ConversationBookingDetails(
            seen,
            bookingId,
            bookingTitle,
            bookingImage,
            travellerCount,
            departureDateTime,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: ConversationBookingDetails) {
        val descriptor = ConversationBookingDetailsSerializer.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // ConversationBookingDetails.write$Self does the element writing, between beginStructure
        // and endStructure.
        ConversationBookingDetails.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
