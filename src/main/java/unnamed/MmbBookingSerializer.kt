/*
 * Serializes and deserializes MmbBooking with kotlinx.serialization by hand, in the shape of a
 * plugin-generated serializer: a 14-element descriptor, per-element child serializers, a decode
 * loop and a call to the class's own write$Self. The descriptor's element order fixes the indices
 * used by childSerializers and deserialize, so all three must stay in step. Deserialize reads
 * elements in whatever order the decoder yields them, records each one in a bit mask, and hands
 * the mask and values to MmbBooking's constructor. The file-level opt-in and suppressions allow
 * use of internal serialization classes and of MmbBooking's $childSerializers and write$Self.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.booking.ui.common.data.MmbBooking
import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.common.PhotoSerializer
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.Supplier
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MmbBookingSerializer : GeneratedSerializer<MmbBooking>{
    /**
     * The descriptor's name and element order define the wire shape: element i here is index i in
     * childSerializers and in the deserialize branches. The second argument, false, marks all 14
     * elements as non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.booking.ui.common.data.MmbBooking", this, 14).apply {
        addElement("id", false)
        addElement("itineraryId", false)
        addElement("productCode", false)
        addElement("productName", false)
        addElement("tourGradeName", false)
        addElement("travelInfo", false)
        addElement("travellers", false)
        addElement("status", false)
        addElement("productPhoto", false)
        addElement("allowedActions", false)
        addElement("cancellationPolicy", false)
        addElement("discountedPrice", false)
        addElement("supplier", false)
        addElement("bookerEmail", false)
    }

    /**
     * Returns one serializer per element in descriptor order. Elements 4 and 13 are nullable
     * strings, and elements 6 and 7 reuse the lazily held serializers from MmbBooking's
     * $childSerializers, so reordering the elements means reordering this array too.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val tmpArray = MmbBooking.`$childSerializers`
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.Companion.serializer().nullable,
            BookingTravelInfoSerializer,
            tmpArray[6].value,
            tmpArray[7].value,
            PhotoSerializer,
                BookingAllowedActionsSerializer,
                CancellationPolicy.serializer(),
            MoneySerializer,
            SupplierSerializer,
            String.Companion.serializer().nullable
        );
    }

    override fun deserialize(decoder: Decoder): MmbBooking {
        // Fields are read only between beginStructure and the endStructure below, and the decoder
        // needs both calls in that order.
        val dec = decoder.beginStructure(descriptor)
        val tmpArray = MmbBooking.`$childSerializers`
        // Every field starts null, and any element missing from the input is passed to the
        // constructor as null.
        var id: String? = null
        var travellers: List<Traveller>? = null
        var productPhoto: Media.Photo? = null
        var supplier: Supplier? = null
        var bookerEmail: String? = null
        var productCode: String? = null
        var status: BookingStatus? = null
        var discountedPrice: Money? = null
        var cancellationPolicy: CancellationPolicy? = null
        var allowedActions: BookingAllowedActions? = null
        var itineraryId: String? = null
        var productName: String? = null
        var tourGradeName: String? = null
        var travelInfo: BookingTravelInfo? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        // decodeElementIndex yields indices in input order, not descriptor order. A result of -1
        // ends the object, and any index outside 0..13 throws UnknownFieldException.
        while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    id = dec.decodeStringElement(descriptor, index)
                    // Element i sets bit 1 shl i. For example, an input with only id, status and
                    // bookerEmail leaves seen = 0x1 or 0x80 or 0x2000 = 0x2081.
                    seen = seen or 0x1
                }
                1 -> {
                    itineraryId = dec.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    productCode = dec.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    productName = dec.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    // A null from the input still sets the bit, because the mask records that the
                    // key was present, not that its value is non-null. The current value is passed
                    // as the previous one, so a repeated key gives the decoder the earlier result.
                    tourGradeName = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, tourGradeName)
                    seen = seen or 0x10
                }
                5 -> {
                    travelInfo = dec.decodeSerializableElement(descriptor, 5, BookingTravelInfoSerializer, travelInfo)
                    seen = seen or 0x20
                }
                6 -> {
                    // The serializer from $childSerializers is untyped, so its result is cast back
                    // to the field's type.
                    travellers = dec.decodeSerializableElement(descriptor, 6, tmpArray[6].value, travellers) as List<Traveller>?
                    seen = seen or 0x40
                }
                7 -> {
                    status = dec.decodeSerializableElement(descriptor, 7, tmpArray[7].value, status) as BookingStatus?
                    seen = seen or 0x80
                }
                8 -> {
                    productPhoto = dec.decodeSerializableElement(descriptor, 8, PhotoSerializer, productPhoto)
                    seen = seen or 0x100
                }
                9 -> {
                    allowedActions = dec.decodeSerializableElement(descriptor, 9, BookingAllowedActionsSerializer, allowedActions)
                    seen = seen or 0x200
                }
                10 -> {
                    cancellationPolicy = dec.decodeSerializableElement(descriptor, 10, CancellationPolicy.serializer(), cancellationPolicy)
                    seen = seen or 0x400
                }
                11 -> {
                    discountedPrice = dec.decodeSerializableElement(descriptor, 11, MoneySerializer, discountedPrice)
                    seen = seen or 0x800
                }
                12 -> {
                    supplier = dec.decodeSerializableElement(descriptor, 12, SupplierSerializer, supplier)
                    seen = seen or 0x1000
                }
                13 -> {
                    bookerEmail = dec.decodeNullableSerializableElement(descriptor, 13, StringSerializer, bookerEmail)
                    seen = seen or 0x2000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // The mask goes first, then the fields in descriptor order, then a final null. Any
        // mismatch with MmbBooking's constructor order would put values into the wrong fields.
        return MmbBooking(
            seen,
            id,
            itineraryId,
            productCode,
            productName,
            tourGradeName,
            travelInfo,
            travellers,
            status,
            productPhoto,
            allowedActions,
            cancellationPolicy,
            discountedPrice,
            supplier,
            bookerEmail,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: MmbBooking) {
        val enc = encoder.beginStructure(descriptor)
        // Writing the fields is left to MmbBooking's own write$Self, which receives the same
        // descriptor.
        MmbBooking.`write$Self`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
