package com.velvizo.android.booking.ui.common.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.common.PhotoSerializer
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.Supplier
import kotlinx.serialization.Serializable
import unnamed.BookingAllowedActionsSerializer
import unnamed.BookingTravelInfoSerializer
import unnamed.MmbBookingCreator
import unnamed.MoneySerializer
import unnamed.SupplierSerializer
import unnamed.MmbBookingSerializer

@Keep
@Serializable(with = MmbBookingSerializer::class)
data class MmbBooking(
    val id: String,
    val itineraryId: String,
    val productCode: String,
    val productName: String,
    val tourGradeName: String?,
    @Serializable(with = BookingTravelInfoSerializer::class)
    val travelInfo: BookingTravelInfo,
    val travellers: List<BookingTraveller>,
    val status: BookingStatus,
    @Serializable(with = PhotoSerializer::class)
    val productPhoto: Media.Photo,
    @Serializable(with = BookingAllowedActionsSerializer::class)
    val allowedActions: BookingAllowedActions,
    val cancellationPolicy: CancellationPolicy,
    @Serializable(with = MoneySerializer::class)
    val discountedPrice: Money,
    @Serializable(with = SupplierSerializer::class)
    val supplier: Supplier,
    val bookerEmail: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Fields go out in declaration order, and the creator must read them back in this sequence
        // or every later field shifts.
        dest.writeString(id)
        dest.writeString(itineraryId)
        dest.writeString(productCode)
        dest.writeString(productName)
        // writeString accepts null, so the nullable tourGradeName and bookerEmail need no presence
        // flag.
        dest.writeString(tourGradeName)
        dest.writeParcelable(travelInfo, flags)
        // Size first, then each traveller
        dest.writeInt(travellers.size)
        for (traveller in travellers) {
            // writeParcelable records each traveller's class name before its contents.
            dest.writeParcelable(traveller, flags)
        }
        dest.writeParcelable(status, flags)
        dest.writeParcelable(productPhoto, flags)
        dest.writeParcelable(allowedActions, flags)
        dest.writeParcelable(cancellationPolicy, flags)
        dest.writeParcelable(discountedPrice, flags)
        dest.writeParcelable(supplier, flags)
        dest.writeString(bookerEmail)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MmbBooking> = MmbBookingCreator()
    }
}
