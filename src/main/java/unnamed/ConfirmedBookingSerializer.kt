/*
 * Reads and writes ConfirmedBooking through kotlinx.serialization as an eleven-element structure.
 * The descriptor, childSerializers(), the decode branches and the encode calls all give each field
 * the same index, from bookingId at 0 to productCountry at 10, so adding or reordering a field
 * means changing all four together. Decoding records each element it meets in a bit mask and
 * passes that mask and the values to the ConfirmedBooking constructor. Encoding writes every
 * element in index order except paxMix, which is omitted when empty unless the format asks for
 * defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.common.PhotoSerializer
import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.common.serializers.LocalTimeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import java.time.LocalDate
import java.time.LocalTime
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount as DomainPaxOption

object ConfirmedBookingSerializer : GeneratedSerializer<ConfirmedBooking> {
    /**
     * serialName is the name formats see, and elementsCount must equal the number of addElement
     * calls below, which is 11.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.velvizo.android.viatorql.dtos.bookingconfirmation.ConfirmedBooking",
        generatedSerializer = this,
        elementsCount = 11
    ).also { serialDescriptor ->
        serialDescriptor.addElement("bookingId", isOptional = false)
        serialDescriptor.addElement("productName", isOptional = false)
        serialDescriptor.addElement("destination", isOptional = false)
        serialDescriptor.addElement("discountedPrice", isOptional = false)
        serialDescriptor.addElement("productPhoto", isOptional = false)
        serialDescriptor.addElement("startDate", isOptional = false)
        serialDescriptor.addElement("startTime", isOptional = false)
        // paxMix is the only element the descriptor marks optional; all the others are marked
        // required.
        serialDescriptor.addElement("paxMix", isOptional = true)
        serialDescriptor.addElement("hasRewards", isOptional = false)
        serialDescriptor.addElement("productCity", isOptional = false)
        serialDescriptor.addElement("productCountry", isOptional = false)
    }

    /**
     * Reads the per-field serializer array held by ConfirmedBooking. Only entry 7, the paxMix list
     * serializer, is used, and .value resolves that lazy entry on first use.
     */
    @Suppress("UNCHECKED_CAST") private val childSerializers = ConfirmedBooking.childSerializers as Array<Lazy<KSerializer<List<DomainPaxOption?>>>>

    /**
     * Returned in descriptor order: the four nullable wrappers line up with the fields handled by
     * the nullable element calls, and entry 7 is the same paxMix serializer that decode and encode
     * use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            MoneySerializer,
            PhotoSerializer,
            LocalDateSerializer,
            LocalTimeSerializer.nullable,
            childSerializers[7].value,
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * Loops over decodeElementIndex until it returns -1, decoding each index into a local that
     * starts as null or false, so elements may arrive in any order; an index outside 0 to 10
     * throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ConfirmedBooking {
        decoder.beginStructure(descriptor).apply {
            val serializers = this@ConfirmedBookingSerializer.childSerializers
            var bookingId: String? = null
            var productName: String? = null
            var destination: String? = null
            var discountedPrice: Money? = null
            var productPhoto: Media.Photo? = null
            var startDate: LocalDate? = null
            var startTime: LocalTime? = null
            var paxMix: List<DomainPaxOption?>? = null
            var hasRewards = false
            var productCity: String? = null
            var productCountry: String? = null
            // Bit mask of the elements that were present in the input
            var seenFields = 0
            var complete = true

            while (complete) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> complete = false
                    0 -> {
                        bookingId = this.decodeStringElement(
                            descriptor = descriptor,
                            index = 0
                        )
                        // Each element sets its own bit, 1 shl index: bookingId at bit 0 gives 1,
                        // and productCountry at bit 10 gives 0x400.
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        productName = this.decodeStringElement(
                            descriptor = descriptor,
                            index = 1
                        )
                        seenFields = seenFields or 2
                    }
                    // destination may be JSON null, and previousValue passes any value already
                    // decoded for this element back to the deserializer.
                    2 -> {
                        destination = this.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = String.serializer(),
                            previousValue = destination
                        )
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        discountedPrice = this.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = MoneySerializer,
                            previousValue = discountedPrice
                        )
                        seenFields = seenFields or 0x8
                    }
                    4 -> {
                        productPhoto = this.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = PhotoSerializer,
                            previousValue = productPhoto
                        )
                        seenFields = seenFields or 0x10
                    }
                    5 -> {
                        startDate = this.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = LocalDateSerializer,
                            previousValue = startDate
                        )
                        seenFields = seenFields or 0x20
                    }
                    6 -> {
                        // LocalTimeSerializer is reached through the nullable element call, so a
                        // null start time decodes to null without touching that serializer.
                        startTime = this.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = LocalTimeSerializer,
                            previousValue = startTime
                        )
                        seenFields = seenFields or 0x40
                    }
                    7 -> {
                        // When paxMix is absent it stays null here, not an empty list.
                        paxMix = this.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 7,
                            deserializer = serializers[7].value,
                            previousValue = paxMix
                        )
                        seenFields = seenFields or 0x80
                    }
                    8 -> {
                        // hasRewards starts as false, so when it is absent the constructor
                        // receives false with bit 0x100 unset.
                        hasRewards = this.decodeBooleanElement(
                            descriptor = descriptor,
                            index = 8
                        )
                        seenFields = seenFields or 0x100
                    }
                    9 -> {
                        productCity = this.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 9,
                            deserializer = String.serializer(),
                            previousValue = productCity
                        )
                        seenFields = seenFields or 0x200
                    }
                    10 -> {
                        productCountry = this.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 10,
                            deserializer = String.serializer(),
                            previousValue = productCountry
                        )
                        seenFields = seenFields or 0x400
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // Called once the loop ends so the decoder can close the structure before the result
            // is built.
            endStructure(descriptor)

            // The mask goes first, then the values in index order. Example: input with only
            // bookingId, productName and hasRewards yields 1 or 2 or 0x100 = 0x103, that is 259,
            // and every other argument is null.
            return ConfirmedBooking(
                seenFields,
                bookingId,
                productName,
                destination,
                discountedPrice,
                productPhoto,
                startDate,
                startTime,
                paxMix,
                hasRewards,
                productCity,
                productCountry
            )
        }
    }

    /**
     * Writes elements strictly in index order 0 to 10. The plain String and Boolean calls always
     * write bookingId, productName and hasRewards, and nullable elements are written even when
     * null.
     */
    override fun serialize(encoder: Encoder, value: ConfirmedBooking) {
        encoder.beginStructure(descriptor).apply {
            val serializers = this@ConfirmedBookingSerializer.childSerializers
            encodeStringElement(
                descriptor,
                0,
                value.bookingId
            )

            encodeStringElement(
                descriptor,
                1,
                value.productName
            )

            encodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                value.destination
            )

            encodeSerializableElement(
                descriptor,
                3,
                MoneySerializer,
                value.discountedPrice
            )

            encodeSerializableElement(
                descriptor,
                4,
                PhotoSerializer,
                value.productPhoto
            )

            encodeSerializableElement(
                descriptor,
                5,
                LocalDateSerializer,
                value.startDate
            )

            encodeNullableSerializableElement(
                descriptor,
                6,
                LocalTimeSerializer,
                value.startTime
            )

            // paxMix is skipped when it equals an empty list by content and the format does not
            // request defaults; a list with one entry, or any list under a format that encodes
            // defaults, is written.
            if (shouldEncodeElementDefault(descriptor, 7) || value.paxMix != emptyList<Any>()) {
                encodeSerializableElement(descriptor, 7, serializers[7].value, value.paxMix)
            }

            encodeBooleanElement(
                descriptor,
                8,
                value.hasRewards
            )

            encodeNullableSerializableElement(
                descriptor,
                9,
                String.serializer(),
                value.productCity
            )

            encodeNullableSerializableElement(
                descriptor,
                10,
                String.serializer(),
                value.productCountry
            )

            // Closes the structure opened above and must follow the last element.
            endStructure(descriptor)
        }
    }
}
