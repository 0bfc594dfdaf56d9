/*
 * Converts AmendBookingTravellersRequest to and from kotlinx.serialization formats as a
 * five-element structure. bookingItemId is required, while the three traveller lists and the
 * quotation are optional. The list serializers come from the lazily held childSerializers array on
 * AmendBookingTravellersRequest and are shared by childSerializers, deserialize and serialize; the
 * string and quotation serializers are named directly. Decoding reads elements in any order into
 * locals, marks each one read in a bit mask and passes that mask to the constructor. Encoding
 * always writes the booking item id and writes the other fields only when they differ from their
 * defaults or the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation
import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotationSerializer
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersRequest
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

public object AmendBookingTravellersRequestSerializer :
    GeneratedSerializer<AmendBookingTravellersRequest> {
    /**
     * Set once in init. elementsCount must equal the five addElement calls, and the true flag
     * marks elements 1 to 4 as optional in the input.
     */
    override val descriptor: SerialDescriptor

    init {
        val serialName = "com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersRequest"
        val elementsCount = 5
        descriptor = PluginGeneratedSerialDescriptor(serialName, this, elementsCount).apply {
            addElement("bookingItemId", false)
            addElement("amendTravellers", true)
            addElement("newTravellers", true)
            addElement("removeTravellers", true)
            addElement("quotation", true)
        }
    }

    /**
     * Indexes 1 to 3 call .value on the shared array entries, so the same list serializers are
     * used here and in deserialize and serialize. Index 4 wraps the quotation serializer as
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        AmendBookingTravellersRequest.childSerializers[1].value,
        AmendBookingTravellersRequest.childSerializers[2].value,
        AmendBookingTravellersRequest.childSerializers[3].value,
        AmendBookingQuotationSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): AmendBookingTravellersRequest {
        // Read once per call, then indexed as serializers[1] to serializers[3] in the branches
        // below.
        val serializers = AmendBookingTravellersRequest.childSerializers
        val descriptor = descriptor
        // An optional element missing from the input leaves its local at null and its bit clear.
        // For example, input holding only bookingItemId yields seenFields 1.
        var bookingItemId: String? = null
        var amendTravellers: List<BookingTraveller>? = null
        var newTravellers: List<BookingTraveller>? = null
        var removeTravellers: List<BookingTraveller>? = null
        var quotation: AmendBookingQuotation? = null
        // One bit per element that was read, handed to the constructor
        var seenFields = 0
        val compositeDecoder = decoder.beginStructure(descriptor)
        while (true) {
            // A return of -1 means no elements remain. Any index other than 0 to 4 raises
            // UnknownFieldException.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    bookingItemId = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 1
                }

                1 -> {
                    amendTravellers = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        1,
                        serializers[1].value,
                        amendTravellers,
                    ) as List<BookingTraveller>?
                    seenFields = seenFields or 2
                }

                2 -> {
                    newTravellers = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        serializers[2].value,
                        newTravellers,
                    ) as List<BookingTraveller>?
                    seenFields = seenFields or 4
                }

                3 -> {
                    removeTravellers = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        3,
                        serializers[3].value,
                        removeTravellers,
                    ) as List<BookingTraveller>?
                    seenFields = seenFields or 8
                }

                4 -> {
                    // The quotation may be null in the input, unlike the three lists, which are
                    // read with their non-nullable serializers.
                    quotation = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        AmendBookingQuotationSerializer,
                        quotation,
                    ) as AmendBookingQuotation?
                    seenFields = seenFields or 0x10
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Must follow the loop so the decoder closes the structure it opened.
        compositeDecoder.endStructure(descriptor)
        return AmendBookingTravellersRequest(
            seenFields,
            bookingItemId,
            amendTravellers,
            newTravellers,
            removeTravellers,
            quotation,
        )
    }

    override fun serialize(encoder: Encoder, value: AmendBookingTravellersRequest) {
        val serializers = AmendBookingTravellersRequest.childSerializers
        val descriptor = descriptor
        // Each property is read once into a local before encoding starts.
        val bookingItemId = value.bookingItemId
        val amendTravellers = value.amendTravellers
        val newTravellers = value.newTravellers
        val removeTravellers = value.removeTravellers
        val quotation = value.quotation
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Written unconditionally, since element 0 is not optional.
        compositeEncoder.encodeStringElement(descriptor, 0, bookingItemId)
        // Skips the list only when the encoder does not ask for defaults and the list equals an
        // empty list. Because list equality compares contents, any empty list, such as an empty
        // ArrayList, is skipped, while a list holding one traveller is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||
            amendTravellers != emptyList<BookingTraveller>()
        ) {
            compositeEncoder.encodeSerializableElement(descriptor, 1, serializers[1].value, amendTravellers)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || newTravellers != emptyList<BookingTraveller>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, serializers[2].value, newTravellers)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) ||
            removeTravellers != emptyList<BookingTraveller>()
        ) {
            compositeEncoder.encodeSerializableElement(descriptor, 3, serializers[3].value, removeTravellers)
        }
        // The same rule applies to the quotation, with null as the value treated as the default.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || quotation != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                4,
                AmendBookingQuotationSerializer,
                quotation,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
