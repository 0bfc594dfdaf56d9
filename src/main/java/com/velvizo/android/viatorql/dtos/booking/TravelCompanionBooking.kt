/*
 * Holds a booking shared with a travel companion and converts it two ways: through kotlinx
 * serialization, handled by TravelCompanionBookingSerializer, and through Android Parcel. For
 * deserialization, the serializer builds instances with the seen0 constructor and resolves element
 * serializers through the companion's $childSerializers. The mask 0x3fffff covers all 22 elements,
 * so even the nullable ones must be present. If only tourGradeName (bit 1) is absent, seen0 is
 * 0x3ffffd, the masked check fails and the constructor throws. Parcel output is produced by
 * writeToParcel and read back by TravelCompanionBookingCreator, so both must agree on field order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.Media
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import com.velvizo.android.viatorql.dtos.shared.PhoneNumber
import kotlinx.serialization.Serializable
import unnamed.TravelCompanionBookingCreator
import unnamed.TravelCompanionBookingSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TravelCompanionBookingSerializer::class)
@Keep
data class TravelCompanionBooking(
    override val id: String,
    override val tourGradeName: String?,
    override val travelInfo: BookingTravelInfo,
    override val tourLanguage: TourLanguage?,
    override val status: BookingStatus,
    override val requiresEmailRedemption: Boolean,
    override val inclusions: List<String>,
    override val exclusions: List<String>,
    override val externalTicket: ExternalTicket?,
    override val productCode: String,
    override val productName: String,
    override val productDescription: String?,
    override val productLocation: ProductLocation?,
    override val productPhoto: Media.Photo,
    override val productPhoneNumber: PhoneNumber?,
    override val ticketCodes: List<String>,
    override val travellersSummary: List<AgeGroupCount>,
    override val beforeYouGoDisclaimers: List<String>,
    override val allowedActions: BookingAllowedActions,
    override val itinerary: Itinerary?,
    val sharingInfo: TravelCompanionBookingSharingInfo?,
    val booker: TravelCompanionBooker?
) : Booking(), Parcelable {
    // Used by TravelCompanionBookingSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, id: String?, tourGradeName: String?, travelInfo: BookingTravelInfo?, tourLanguage: TourLanguage?, status: BookingStatus?, requiresEmailRedemption: Boolean?, inclusions: List<*>?, exclusions: List<*>?, externalTicket: ExternalTicket?, productCode: String?, productName: String?, productDescription: String?, productLocation: ProductLocation?, productPhoto: Media.Photo?, productPhoneNumber: PhoneNumber?, ticketCodes: List<*>?, travellersSummary: List<*>?, beforeYouGoDisclaimers: List<*>?, allowedActions: BookingAllowedActions?, itinerary: Itinerary?, sharingInfo: TravelCompanionBookingSharingInfo?, booker: TravelCompanionBooker?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        id = kotlin.run { if (0x3fffff != (seen0 and 0x3fffff)) throwMissingFieldException(seen0, 0x3fffff, TravelCompanionBookingSerializer.descriptor); id!! },
        tourGradeName = tourGradeName,
        travelInfo = travelInfo!!,
        tourLanguage = tourLanguage,
        status = status!!,
        requiresEmailRedemption = requiresEmailRedemption!!,
        inclusions = inclusions as List<String>,
        exclusions = exclusions as List<String>,
        externalTicket = externalTicket,
        productCode = productCode!!,
        productName = productName!!,
        productDescription = productDescription,
        productLocation = productLocation,
        productPhoto = productPhoto!!,
        productPhoneNumber = productPhoneNumber,
        ticketCodes = ticketCodes as List<String>,
        travellersSummary = travellersSummary as List<AgeGroupCount>,
        beforeYouGoDisclaimers = beforeYouGoDisclaimers as List<String>,
        allowedActions = allowedActions!!,
        itinerary = itinerary,
        sharingInfo = sharingInfo,
        booker = booker,
    )


    /**
     * Reports no special contents such as file descriptors, so the parcel carries only plain data.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes every field in declaration order with no tags or names, so the reader must consume
     * them in exactly this sequence. Inserting, removing or reordering a write breaks every read
     * after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString also accepts null, so nullable strings like tourGradeName need no presence
        // flag.
        dest.writeString(id)
        dest.writeString(tourGradeName)
        // travelInfo is non-null and is written inline with no flag, so the reader reads its
        // fields directly.
        travelInfo.writeToParcel(dest, flags)
        // Nullable nested objects are preceded by an int: 0 means absent and nothing follows, 1
        // means the object's own fields follow.
        if (tourLanguage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tourLanguage.writeToParcel(dest, flags)
        }
        status.writeToParcel(dest, flags)
        // Parcel has no boolean write here, so true is stored as 1 and false as 0.
        dest.writeInt(if (requiresEmailRedemption) 1 else 0)
        // writeStringList stores the list size followed by each string, so an empty list costs
        // just the size.
        dest.writeStringList(inclusions)
        dest.writeStringList(exclusions)
        if (externalTicket == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            externalTicket.writeToParcel(dest, flags)
        }
        dest.writeString(productCode)
        dest.writeString(productName)
        // productDescription is nullable but goes through writeString, which encodes null itself,
        // so no separate flag is written.
        dest.writeString(productDescription)
        // writeParcelable records the object's class name before its contents and handles null on
        // its own. That is why productLocation needs no flag, unlike the nested types written
        // through writeToParcel.
        dest.writeParcelable(productLocation, flags)
        // productPhoto is non-null, but it is still written with writeParcelable, so its class
        // name precedes it.
        dest.writeParcelable(productPhoto, flags)
        if (productPhoneNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            productPhoneNumber.writeToParcel(dest, flags)
        }
        // ticketCodes uses the same size-then-strings layout as the other string lists.
        dest.writeStringList(ticketCodes)
        // Size first, then each entry written in place
        dest.writeInt(travellersSummary.size)
        // Each AgeGroupCount is written without a class name, so the reader must know the element
        // type and read exactly the size written above. For example, with 2 travellers groups, the
        // int 2 is followed by two AgeGroupCount payloads.
        for (ageGroupCount in travellersSummary) {
            ageGroupCount.writeToParcel(dest, flags)
        }
        dest.writeStringList(beforeYouGoDisclaimers)
        // allowedActions is non-null and written inline, so no flag comes before it.
        allowedActions.writeToParcel(dest, flags)
        // itinerary follows the 0/1 presence-flag pattern, so an absent itinerary costs one int.
        if (itinerary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itinerary.writeToParcel(dest, flags)
        }
        // sharingInfo and booker come last and each use the same flag pattern, so the final two
        // nested objects can each be skipped independently.
        if (sharingInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sharingInfo.writeToParcel(dest, flags)
        }
        if (booker == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            booker.writeToParcel(dest, flags)
        }
    }

    /**
     * Holds the static members that Android Parcel and the serializer look up.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelCompanionBooking> = TravelCompanionBookingCreator()
        // Element serializers in descriptor order, as TravelCompanionBookingSerializer reads them (it uses 4, 6, 7, 15, 16, 17).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { TravelCompanionBookingSerializer.childSerializers()[2] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { TravelCompanionBookingSerializer.childSerializers()[3] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<BookingStatus>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { TravelCompanionBookingSerializer.childSerializers()[8] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { TravelCompanionBookingSerializer.childSerializers()[12] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { TravelCompanionBookingSerializer.childSerializers()[13] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { TravelCompanionBookingSerializer.childSerializers()[14] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<AgeGroupCount>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { TravelCompanionBookingSerializer.childSerializers()[18] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { TravelCompanionBookingSerializer.childSerializers()[19] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { TravelCompanionBookingSerializer.childSerializers()[20] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { TravelCompanionBookingSerializer.childSerializers()[21] as KSerializer<Any> },
        )
    }
}
