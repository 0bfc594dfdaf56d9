/*
 * Models when and where a booking's travel starts and ends, and gives each type two encodings. For
 * kotlinx.serialization, a serializer decodes the elements, records the ones it saw as bits of a
 * mask and calls the seen-mask constructor, which rejects any absent element; element serializers
 * come by index from lazy arrays. For Android parcels, writeToParcel emits fields in a fixed order
 * that the matching creator reads back in the same order. TravelPoint sits inside
 * BookingTravelInfo and holds a sealed PointType, Start or End, whose point-kind enums are
 * parcelled by name.
 */
@file:OptIn(InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.viatorql.dtos.shared.Address
import com.velvizo.android.viatorql.dtos.shared.Coordinate
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.BookingTravelInfoSerializer

/**
 * When and where a booking's travel starts and ends. Serialized by BookingTravelInfoSerializer
 * (elements in constructor order, all required); parcelled in the same order, the two point lists
 * count-prefixed and the booleans as ints (BookingTravelInfoCreator reads it back).
 */
@Serializable(with = BookingTravelInfoSerializer::class)
data class BookingTravelInfo(
    val dateTime: OffsetDateTime,
    val timeZone: ZoneId,
    val openingHour: OffsetDateTime?,
    val closingHour: OffsetDateTime?,
    val duration: ItineraryDuration?,
    val startPoints: List<TravelPoint>,
    val endPoints: List<TravelPoint>,
    val canUseAnyStartPoint: Boolean,
    val pickupLocationAvailable: Boolean,
    val pickupLocationSelected: Boolean,
    val displayDateOnly: Boolean,
    val stashedStartPointRawText: String?,
) : Parcelable {

    // Used by BookingTravelInfoSerializer; [seen] has one bit per element, all twelve required.
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int,
        dateTime: OffsetDateTime?,
        timeZone: ZoneId?,
        openingHour: OffsetDateTime?,
        closingHour: OffsetDateTime?,
        duration: ItineraryDuration?,
        startPoints: List<*>?,
        endPoints: List<*>?,
        canUseAnyStartPoint: Boolean,
        pickupLocationAvailable: Boolean,
        pickupLocationSelected: Boolean,
        displayDateOnly: Boolean,
        stashedStartPointRawText: String?,
    ) : this(
        dateTime ?: missing(seen),
        timeZone ?: missing(seen),
        openingHour,
        closingHour,
        duration,
        (startPoints ?: missing(seen)) as List<TravelPoint>,
        (endPoints ?: missing(seen)) as List<TravelPoint>,
        canUseAnyStartPoint,
        pickupLocationAvailable,
        pickupLocationSelected,
        displayDateOnly,
        stashedStartPointRawText,
    ) {
        // Bit i of seen stands for element i, so 0xfff covers all twelve. The ?: fallbacks above
        // only catch a null non-nullable value, so this check is what rejects an absent nullable
        // or boolean element. For example, seen = 0x7ff leaves bit 11 (stashedStartPointRawText)
        // unset: it gets past every fallback and throws here.
        if (0xfff != (seen and 0xfff)) missing(seen)
    }

    /**
     * 0 because nothing written holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * The creator reads positionally, with no field tags, so adding, removing or reordering a
     * write here without the same change in BookingTravelInfoCreator shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // OffsetDateTime and ZoneId go through Java serialization, and writeSerializable takes
        // null, which the two nullable hours rely on.
        dest.writeSerializable(dateTime)
        dest.writeSerializable(timeZone)
        dest.writeSerializable(openingHour)
        dest.writeSerializable(closingHour)
        // writeParcelable writes the class name before the fields, or a null marker, so a null
        // duration needs no separate flag.
        dest.writeParcelable(duration, flags)
        dest.writeInt(startPoints.size)
        // Each point is written through its own writeToParcel with no class name, so the reader
        // must build TravelPoint directly after reading the count; an empty list writes only the
        // 0.
        startPoints.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(endPoints.size)
        endPoints.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (canUseAnyStartPoint) 1 else 0)
        dest.writeInt(if (pickupLocationAvailable) 1 else 0)
        dest.writeInt(if (pickupLocationSelected) 1 else 0)
        dest.writeInt(if (displayDateOnly) 1 else 0)
        dest.writeString(stashedStartPointRawText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingTravelInfo> = BookingTravelInfoCreator()

        // Serializers of duration (4) and the two point lists (5, 6), by element index.
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = Array(7) { index ->
            when (index) {
                // Index 4 gets the ItineraryDuration serializer and every other index the
                // TravelPoint list serializer. PUBLICATION mode lets racing threads each build
                // one, and the first one published is the one kept.
                4 -> lazy(LazyThreadSafetyMode.PUBLICATION) { ItineraryDuration.serializer() as KSerializer<Any> }
                else -> lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TravelPointSerializer) as KSerializer<Any> }
            }
        }

        /**
         * Typed Nothing so it can stand in for an absent non-null value in the ?: fallbacks.
         * throwMissingFieldException compares seen with the full 0xfff mask and names the absent
         * elements from the descriptor; the trailing throw only satisfies the Nothing return type.
         */
        private fun missing(seen: Int): Nothing {
            throwMissingFieldException(seen, 0xfff, BookingTravelInfoSerializer.descriptor)
            throw IllegalStateException()
        }
    }

    /**
     * A start or end point. Parcel order follows the constructor; address and coordinate are
     * preceded by an int flag, 0 for null (TravelPointCreator).
     */
    @Serializable(with = TravelPointSerializer::class)
    data class TravelPoint(
        val address: Address?,
        val rawInstructions: String?,
        val localAddress: String?,
        val coordinate: Coordinate?,
        val instructions: List<String>,
        val dateTime: OffsetDateTime?,
        // serialized as "type"
        val pointType: PointType,
    ) : Parcelable {

        // Used by TravelPointSerializer; all seven elements are required.
        @Suppress("UNCHECKED_CAST")
        constructor(
            seen1: Int,
            address: Address?,
            rawInstructions: String?,
            localAddress: String?,
            coordinate: Coordinate?,
            instructions: List<*>?,
            dateTime: OffsetDateTime?,
            pointType: PointType?,
        ) : this(address, rawInstructions, localAddress, coordinate, instructions.orEmpty() as List<String>, dateTime, pointType ?: PointType.End(EndPointType.OTHER)) {
            // 0x7f is seven bits, one per element. The primary constructor has already run, so the
            // fallbacks above (null instructions to an empty list, null pointType to End(OTHER))
            // only stand when the element was present but null; an absent element still throws
            // here.
            if (0x7f != (seen1 and 0x7f)) throwMissingFieldException(seen1, 0x7f, TravelPointSerializer.descriptor)
        }

        override fun describeContents(): Int = 0

        /**
         * address and coordinate are written inline through their own writeToParcel, so the 0/1
         * flag before each tells the reader whether one follows. The strings and dateTime carry
         * their own null markers.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (address == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                address.writeToParcel(dest, flags)
            }
            dest.writeString(rawInstructions)
            dest.writeString(localAddress)
            if (coordinate == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                coordinate.writeToParcel(dest, flags)
            }
            // writeStringList writes the size and then each string; an empty list writes only the
            // 0.
            dest.writeStringList(instructions)
            dest.writeSerializable(dateTime)
            // writeParcelable puts the class name first, which is how the reader tells Start from
            // End.
            dest.writeParcelable(pointType, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TravelPoint> = TravelPointCreator

            // Serializers of instructions (4) and type (6), by element index.
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = Array(7) { index ->
                when (index) {
                    // Index 6 gets the sealed PointType serializer and every other index the
                    // list-of-strings serializer used for instructions.
                    6 -> lazy(LazyThreadSafetyMode.PUBLICATION) { PointType.serializer() as KSerializer<Any> }
                    else -> lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) as KSerializer<Any> }
                }
            }
        }

        /** Whether a point is where the travel starts or where it ends. */
        @Serializable
        sealed class PointType : Parcelable {

            /** A start point; userCustomLocation is set when the traveller gave the place. */
            @Serializable(with = TravelPointStartSerializer::class)
            data class Start(
                val startPointType: StartPointType,
                val userCustomLocation: Boolean,
            ) : PointType() {

                // Used by TravelPointStartSerializer; both elements are required.
                constructor(seen: Int, startPointType: StartPointType?, userCustomLocation: Boolean) :
                    this(startPointType ?: StartPointType.OTHER, userCustomLocation) {
                    // Bits 0 and 1 are startPointType and userCustomLocation. A null
                    // startPointType has already become OTHER before this check runs.
                    if (3 != (seen and 3)) throwMissingFieldException(seen, 3, TravelPointStartSerializer.descriptor)
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // The enum goes first, then the flag as 1 or 0. When this is written from
                    // TravelPoint, writeParcelable has already put the class name before these
                    // fields.
                    startPointType.writeToParcel(dest, flags)
                    dest.writeInt(if (userCustomLocation) 1 else 0)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Start> = TravelPointStartCreator()

                    @JvmField
                    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                        lazy(LazyThreadSafetyMode.PUBLICATION) { StartPointType.serializer() as KSerializer<Any> },
                    )
                }
            }

            /** An end point. */
            @Serializable(with = EndSerializer::class)
            data class End(
                val endPointType: EndPointType,
            ) : PointType() {

                // Used by EndSerializer; the one element is required.
                constructor(seen: Int, endPointType: EndPointType?) : this(endPointType ?: EndPointType.OTHER) {
                    // Bit 0 is endPointType; an absent element throws even though a null value
                    // would already have become OTHER.
                    if (1 != (seen and 1)) throwMissingFieldException(seen, 1, serializer().descriptor)
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    endPointType.writeToParcel(dest, flags)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<End> = TravelPointEndCreator()

                    @JvmField
                    val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                        lazy(LazyThreadSafetyMode.PUBLICATION) { EndPointType.serializer() as KSerializer<Any> },
                    )
                }
            }

            companion object {
                @JvmField
                val lazySerializer: Lazy<KSerializer<PointType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
            }
        }

        /** Kind of start point. Parcelled by name (StartPointTypeCreator). */
        @Keep
        @Serializable
        enum class StartPointType : Parcelable {
            AIRPORT_PICKUP,
            HOTEL_PICKUP,
            PRIMARY_DESTINATION,
            PICKUP,
            PORT_PICKUP,
            OTHER,
            REDEMPTION,
            START,
            TRAIN_PICKUP;

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<StartPointType> = StartPointTypeCreator()

                @JvmField
                val lazySerializer: Lazy<KSerializer<StartPointType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
            }
        }

        /** Kind of end point. Parcelled by name (EndPointTypeCreator). */
        @Keep
        @Serializable
        enum class EndPointType : Parcelable {
            DROP_OFF,
            END,
            OTHER,
            SAME_AS_START;

            override fun describeContents(): Int = 0

            /**
             * Written by name, as StartPointType is, so renaming a constant changes what the
             * creator must match.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<EndPointType> = EndPointTypeCreator()

                @JvmField
                val lazySerializer: Lazy<KSerializer<EndPointType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
            }
        }
    }
}
