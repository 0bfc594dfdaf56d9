package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator

/**
 * How a booking's ticket or voucher is redeemed. UNKNOWN when the booking has none or the backend
 * gives another kind. Parcelled by name (ParcelableCreator kind 3).
 */
@Keep
@Serializable
enum class TicketType : Parcelable {
    MOBILE_ONLY,
    PAPER,
    UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<TicketType> = ParcelableCreator<TicketType>(3)

        @JvmField
        val cachedSerializer: Lazy<KSerializer<TicketType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
