package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.ParcelCreatorFactory

/**
 * How far a booking's travellers may be changed; a higher [weight] allows more, so levels are
 * compared by weight. Parcelled by name (ParcelCreatorFactory type 15).
 */
@Keep
@Serializable
enum class AmendBookingTravellersEligibilityType(val weight: Int) : Parcelable {
    NOT_ALLOWED(0),
    TRAVELLERS_INFO_CHANGE_ALLOWED(1),
    TRAVELLERS_PAX_AMENDMENT_ALLOWED(2);

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<AmendBookingTravellersEligibilityType> =
            ParcelCreatorFactory<AmendBookingTravellersEligibilityType>(15)
    }
}
