package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A booking's status as the app keeps it. OTHER and UNAVAILABLE are the fallbacks the mappers use
 * for a status they can't place. Parcelled by name.
 */
@Keep
@Serializable
enum class BookingStatus : Parcelable {
    AMENDED,
    CANCELLED,
    COMPLETE,
    CONFIRMED,
    IN_PROGRESS,
    MUST_CHANGE_PAYMENT,
    OTHER,
    PENDING_AMENDMENT,
    PENDING_CONFIRMATION,
    PENDING_CANCELLATION,
    REFUND_REQUESTED,
    REFUND_REJECTED,
    REFUNDED,
    REJECTED,
    RESERVED,
    UNAVAILABLE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingStatus> = object : Parcelable.Creator<BookingStatus> {
            override fun createFromParcel(parcel: Parcel): BookingStatus = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<BookingStatus?> = arrayOfNulls(size)
        }
    }
}
