/*
 * Encodes and decodes BookedItemResult as a structure of eight elements whose indexes 0 to 7
 * follow the order of the descriptor. Elements 3 and 5 take their serializers from
 * BookedItemResult.lazyChildSerializers, and the others use fixed serializers. Decoding records in
 * a bit mask which elements arrived and passes the mask with the values to the BookedItemResult
 * constructor. The suppressions and opt-in let the code reach kotlinx.serialization internals such
 * as PluginGeneratedSerialDescriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.PhotoSerializer
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object BookedItemResultSerializer : GeneratedSerializer<BookedItemResult> {
    /**
     * The array order must match the descriptor indexes, since formats look serializers up by
     * element index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The lazy entries are read with .value only here and at encode or decode time, and only
        // at indexes 3 and 5.
        val lazySerializers = BookedItemResult.lazyChildSerializers
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            BookingTravelInfoSummarySerializer,
            lazySerializers[3].value,
            PhotoSerializer,
            lazySerializers[5].value,
            BooleanSerializer,
            BooleanSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: BookedItemResult) {
        val compositeOutput = encoder.beginStructure(descriptor)
        val lazySerializers = BookedItemResult.lazyChildSerializers
        compositeOutput.encodeStringElement(descriptor, 0, value.id)
        compositeOutput.encodeStringElement(descriptor, 1, value.name)
        compositeOutput.encodeSerializableElement(
            descriptor,
            2,
            BookingTravelInfoSummarySerializer,
            value.travelInformation
        )
        // The lazy entry is typed KSerializer<*>, so it is cast to the element's type before use.
        compositeOutput.encodeSerializableElement(
            descriptor,
            3,
            lazySerializers[3].value as KSerializer<BookingStatus>,
            value.status
        )
        compositeOutput.encodeSerializableElement(
            descriptor,
            4,
            PhotoSerializer,
            value.photo
        )
        // shelves is skipped when it equals an empty list and the format does not ask for
        // defaults; with shelves = [] nothing is written for index 5, so decoding leaves field5
        // null and bit 32 clear.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.shelves != emptyList<Any?>()
        ) compositeOutput.encodeSerializableElement(
            descriptor,
            5,
            lazySerializers[5].value as KSerializer<List<Any?>>,
            value.shelves
        )
        compositeOutput.encodeBooleanElement(descriptor, 6, value.hasSubmittedReview)
        // Only a false isBookingOwner is written unless defaults are requested, so a true value is
        // left out of the output.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 7) || !value.isBookingOwner
        ) compositeOutput.encodeBooleanElement(descriptor, 7, value.isBookingOwner)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * The serial name and the count of 8 must agree with the eight addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.booking.BookedItemResult",
            this,
            8
        ).also {
            it.addElement("id", false)
            it.addElement("name", false)
            it.addElement("travelInformation", false)
            it.addElement("status", false)
            it.addElement("photo", false)
            // true marks the element optional, matching the two elements that serialize can leave
            // out.
            it.addElement("shelves", true)
            it.addElement("hasSubmittedReview", false)
            it.addElement("isBookingOwner", true)
        }

    override fun deserialize(decoder: Decoder): BookedItemResult {
        // Bit n is set when element n was decoded; an input with every element except shelves and
        // isBookingOwner gives 1+2+4+8+16+64 = 95.
        var index = 0
        var field0: String? = null
        var field1: String? = null
        var field2: BookingTravelInfoSummary? = null
        var field3: BookingStatus? = null
        var field4: Media.Photo? = null
        var field5: List<Any?>? = null
        // Booleans start false, so an absent element is told apart only by its clear bit, not by
        // the value.
        var field6: Boolean = false
        var field7: Boolean = false
        val compositeInput = decoder.beginStructure(descriptor)
        val lazySerializers = BookedItemResult.lazyChildSerializers
        // Elements may come in any order, and decodeElementIndex returns -1 when the structure has
        // no more.
        loop@ while (true) {
            when (val elementIndex = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> field0 =
                    compositeInput.decodeStringElement(descriptor, 0).also { index = index or 1 }
                1 -> field1 =
                    compositeInput.decodeStringElement(descriptor, 1).also { index = index or 2 }
                // The field's previous value goes to the decoder as the old value when an element
                // repeats.
                2 -> field2 = compositeInput.decodeSerializableElement(
                    descriptor,
                    2,
                    BookingTravelInfoSummarySerializer,
                    field2
                ).also { index = index or 4 }
                3 -> field3 = compositeInput.decodeSerializableElement(
                    descriptor,
                    3,
                    lazySerializers[3].value as KSerializer<BookingStatus>,
                    field3
                ).also { index = index or 8 }
                4 -> field4 =
                    compositeInput.decodeSerializableElement(
                        descriptor,
                        4,
                        PhotoSerializer,
                        field4
                    ).also { index = index or 16 }
                5 -> field5 = compositeInput.decodeSerializableElement(
                    descriptor,
                    5,
                    lazySerializers[5].value as KSerializer<List<Any?>>,
                    field5
                ).also { index = index or 32 }
                6 -> field6 =
                    compositeInput.decodeBooleanElement(descriptor, 6).also { index = index or 64 }
                // An index beyond 7 throws UnknownFieldException instead of being skipped.
                7 -> field7 =
                    compositeInput.decodeBooleanElement(descriptor, 7).also { index = index or 128 }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // endStructure runs only after the loop reaches -1, closing the structure opened above.
        compositeInput.endStructure(descriptor)
        return BookedItemResult(
            index,
            field0,
            field1,
            field2,
            field3,
            field4,
            field5,
            field6,
            field7
        )
    }


}
