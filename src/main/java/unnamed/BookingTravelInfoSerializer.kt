/*
 * kotlinx.serialization serializer for BookingTravelInfo, written in the plugin-generated style. A
 * 12-element descriptor fixes the element names and indexes, and childSerializers supplies one
 * serializer per index. deserialize and serialize walk those same indexes. Decoding gathers each
 * element into a local and records the seen indexes in a bitmask, which it passes as the first
 * constructor argument. Elements 4 to 6 use the serializers held in BookingTravelInfo's
 * `$childSerializers` array, read through .value, so that array's positions must stay aligned with
 * this descriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.common.serializers.ZoneIdSerializer
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * GeneratedSerializer, PluginGeneratedSerialDescriptor and the primitive serializers used here are
 * internal library API, which is why the file opts in to InternalSerializationApi and suppresses
 * invisible-member errors.
 */
public object BookingTravelInfoSerializer : GeneratedSerializer<BookingTravelInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo", this, 12).apply {
                // Each element is added with isOptional = false, so the descriptor reports all
                // twelve as required. The order of these calls defines indexes 0 to 11, which the
                // decode and encode code relies on.
                addElement("dateTime", false)
                addElement("timeZone", false)
                addElement("openingHour", false)
                addElement("closingHour", false)
                addElement("duration", false)
                addElement("startPoints", false)
                addElement("endPoints", false)
                addElement("canUseAnyStartPoint", false)
                addElement("pickupLocationAvailable", false)
                addElement("pickupLocationSelected", false)
                addElement("displayDateOnly", false)
                addElement("stashedStartPointRawText", false)
            }

    /**
     * Position i in the returned array must be the serializer for descriptor element i. Elements
     * 2, 3, 4 and 11 are wrapped in nullable to match their nullable decode and encode calls. The
     * cast on element 4 gives nullable the non-null type parameter it requires.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val `$childSer` = BookingTravelInfo.`$childSerializers`
        return arrayOf(
            OffsetDateTimeSerializer,
            ZoneIdSerializer,
            OffsetDateTimeSerializer.nullable,
            OffsetDateTimeSerializer.nullable,
            (`$childSer`[4].value as KSerializer<Any>).nullable,
            `$childSer`[5].value,
            `$childSer`[6].value,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer.nullable,
        )
    }

    /**
     * Reads elements in whatever order the decoder reports them until it returns -1 (DECODE_DONE),
     * then builds the object. If an index repeats, the new read overwrites the earlier value,
     * which is passed in as the previous value.
     */
    override fun deserialize(decoder: Decoder): BookingTravelInfo {
        val descriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val `$childSer` = BookingTravelInfo.`$childSerializers`
        var flag = true
        // This is the seen-elements bitmask: element i sets bit 1 shl i. For example, reading only
        // dateTime and timeZone gives 1 or 2 = 3, and reading all twelve gives 0xFFF.
        var index = 0
        var dateTime: OffsetDateTime? = null
        var timeZone: ZoneId? = null
        var openingHour: OffsetDateTime? = null
        var closingHour: OffsetDateTime? = null
        var duration: ItineraryDuration? = null
        var startPoints: List<*>? = null
        var endPoints: List<*>? = null
        // The booleans start as false, so an absent boolean element reaches the constructor as
        // false with its bit left clear.
        var canUseAnyStartPoint = false
        var pickupLocationAvailable = false
        var pickupLocationSelected = false
        var displayDateOnly = false
        var stashedStartPointRawText: String? = null
        while (flag) {
            // Any index outside 0 to 11 throws UnknownFieldException rather than being skipped.
            when (val decodeElementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    dateTime = composite.decodeSerializableElement(descriptor, 0, OffsetDateTimeSerializer, dateTime)
                    index = index or 1
                }
                1 -> {
                    timeZone = composite.decodeSerializableElement(descriptor, 1, ZoneIdSerializer, timeZone)
                    index = index or 2
                }
                2 -> {
                    openingHour =
                        composite.decodeNullableSerializableElement(descriptor, 2, OffsetDateTimeSerializer, openingHour)
                    index = index or 4
                }
                3 -> {
                    closingHour =
                        composite.decodeNullableSerializableElement(descriptor, 3, OffsetDateTimeSerializer, closingHour)
                    index = index or 8
                }
                4 -> {
                    duration =
                        composite.decodeNullableSerializableElement(descriptor, 4, `$childSer`[4].value, duration) as ItineraryDuration?
                    index = index or 0x10
                }
                5 -> {
                    startPoints =
                        composite.decodeSerializableElement(descriptor, 5, `$childSer`[5].value, startPoints) as List<*>?
                    index = index or 0x20
                }
                6 -> {
                    endPoints =
                        composite.decodeSerializableElement(descriptor, 6, `$childSer`[6].value, endPoints) as List<*>?
                    index = index or 0x40
                }
                7 -> {
                    // Primitive read: unlike the object elements, a boolean takes no previous
                    // value.
                    canUseAnyStartPoint = composite.decodeBooleanElement(descriptor, 7)
                    index = index or 0x80
                }
                8 -> {
                    pickupLocationAvailable = composite.decodeBooleanElement(descriptor, 8)
                    index = index or 0x100
                }
                9 -> {
                    pickupLocationSelected = composite.decodeBooleanElement(descriptor, 9)
                    index = index or 0x200
                }
                10 -> {
                    displayDateOnly = composite.decodeBooleanElement(descriptor, 10)
                    index = index or 0x400
                }
                11 -> {
                    stashedStartPointRawText =
                        composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer, stashedStartPointRawText)
                    index = index or 0x800
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure must run after the loop so the decoder can close the object before the
        // instance is built.
        composite.endStructure(descriptor)
        // The bitmask goes first, followed by the values in descriptor order.
        return BookingTravelInfo(index, dateTime, timeZone, openingHour, closingHour, duration, startPoints, endPoints, canUseAnyStartPoint, pickupLocationAvailable, pickupLocationSelected, displayDateOnly, stashedStartPointRawText)
    }

    /**
     * Writes all twelve elements in descriptor order, including null values through the nullable
     * encode calls. The casts let the untyped child serializers accept the property values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder,
        value: BookingTravelInfo,
    ) {
        val descriptor = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        val `$childSer` = BookingTravelInfo.`$childSerializers`
        composite.encodeSerializableElement(descriptor, 0, OffsetDateTimeSerializer, value.dateTime)
        composite.encodeSerializableElement(descriptor, 1, ZoneIdSerializer, value.timeZone)
        composite.encodeNullableSerializableElement(descriptor, 2, OffsetDateTimeSerializer, value.openingHour)
        composite.encodeNullableSerializableElement(descriptor, 3, OffsetDateTimeSerializer, value.closingHour)
        composite.encodeNullableSerializableElement(descriptor, 4, `$childSer`[4].value as KSerializer<Any>, value.duration)
        composite.encodeSerializableElement(descriptor, 5, `$childSer`[5].value as KSerializer<Any?>, value.startPoints)
        composite.encodeSerializableElement(descriptor, 6, `$childSer`[6].value as KSerializer<Any?>, value.endPoints)
        composite.encodeBooleanElement(descriptor, 7, value.canUseAnyStartPoint)
        composite.encodeBooleanElement(descriptor, 8, value.pickupLocationAvailable)
        composite.encodeBooleanElement(descriptor, 9, value.pickupLocationSelected)
        composite.encodeBooleanElement(descriptor, 10, value.displayDateOnly)
        composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.stashedStartPointRawText)
        composite.endStructure(descriptor)
    }
}
