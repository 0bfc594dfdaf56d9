/*
 * kotlinx.serialization serializer for TravelCompanionInvitationSummary, which has six required
 * elements that are read and written by index. descriptor fixes each element's name and index, and
 * childSerializers lists the serializer for each index in the same order. deserialize and
 * serialize both walk that same indexing, so all four must change together. While decoding, a bit
 * mask records which elements were seen, and the mask goes to the summary's constructor along with
 * the values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.PhotoSerializer
import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationSummary
import java.time.LocalDate
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TravelCompanionInvitationSummarySerializer :
    GeneratedSerializer<TravelCompanionInvitationSummary> {
    /**
     * Element indexes come from the order of the addElement calls, and false marks each element as
     * not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationSummary", this, 6).apply {
            addElement("bookerFirstName", false)
            addElement("calendarDaysUntilDeparture", false)
            addElement("departureDate", false)
            addElement("productCode", false)
            addElement("productPhoto", false)
            addElement("productTitle", false)
        }

    /**
     * Entry i is the serializer for element i, so the LocalDate serializer must stay at 2 and the
     * photo serializer at 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            IntSerializer,
            LocalDateSerializer,
            StringSerializer,
            PhotoSerializer,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): TravelCompanionInvitationSummary {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var bookerFirstName: String? = null
        // Stays 0 until element 1 arrives, because an Int has no null to mark absence; the bit
        // mask tells the two cases apart.
        var calendarDaysUntilDeparture = 0
        var departureDate: LocalDate? = null
        var productCode: String? = null
        var productPhoto: Media.Photo? = null
        var productTitle: String? = null
        // Bit i is set when element i is decoded. All six give 1+2+4+8+16+32 = 63, and a summary
        // missing productPhoto gives 47.
        var bitMask = 0
        var loop = true

        while (loop) {
            // -1 is the decoder's signal that no elements remain. Elements may arrive in any
            // order, and a repeated one overwrites the earlier value.
            val index = composite.decodeElementIndex(descriptor)
            // Any index outside 0..5 throws UnknownFieldException.
            when (index) {
                -1 -> loop = false
                0 -> {
                    bookerFirstName = composite.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }

                1 -> {
                    calendarDaysUntilDeparture = composite.decodeIntElement(descriptor, 1)
                    bitMask = bitMask or 2
                }

                2 -> {
                    // The current value is passed as the previous value, so a repeated element can
                    // be merged with what was already decoded.
                    departureDate = composite.decodeSerializableElement(
                        descriptor,
                        2,
                        LocalDateSerializer,
                        departureDate
                    )
                    bitMask = bitMask or 4
                }

                3 -> {
                    productCode = composite.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 8
                }

                4 -> {
                    productPhoto =
                        composite.decodeSerializableElement(descriptor, 4, PhotoSerializer, productPhoto)
                    bitMask = bitMask or 16
                }

                5 -> {
                    productTitle = composite.decodeStringElement(descriptor, 5)
                    bitMask = bitMask or 32
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure must follow the loop, so the decoder finishes the object before the summary
        // is built.
        composite.endStructure(descriptor)
        // The mask is passed first, then the values in index order; any element that never arrived
        // is still null here.
        return TravelCompanionInvitationSummary(
            bitMask,
            bookerFirstName as String?,
            calendarDaysUntilDeparture,
            departureDate as LocalDate?,
            productCode as String?,
            productPhoto as Media.Photo?,
            productTitle as String?
        )
    }

    /**
     * Writes all six elements in index order with no presence checks, each through the serializer
     * that childSerializers names for its index.
     */
    override fun serialize(encoder: Encoder, value: TravelCompanionInvitationSummary) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.bookerFirstName)
        composite.encodeIntElement(descriptor, 1, value.calendarDaysUntilDeparture)
        composite.encodeSerializableElement(descriptor, 2, LocalDateSerializer, value.departureDate)
        composite.encodeStringElement(descriptor, 3, value.productCode)
        composite.encodeSerializableElement(descriptor, 4, PhotoSerializer, value.productPhoto)
        composite.encodeStringElement(descriptor, 5, value.productTitle)
        composite.endStructure(descriptor)
    }
}
