package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.DispatchingParcelCreator

/**
 * Why a booking can't be reviewed. UNKNOWN for any reason the app doesn't know. Parcelled by name
 * (DispatchingParcelCreator kind 27).
 */
@Keep
enum class DomainIneligibilityToReviewReason : Parcelable {
    BOOKED_ITEM_NOT_FOUND,
    MEMBER_ACCOUNT_NOT_FOUND,
    MISSING_ACTIVITY_ID,
    PREVIOUS_REVIEW_EXISTS,
    TOUR_NOT_STARTED,
    BOOKED_ITEM_STATE_NOT_ELIGIBLE,
    UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<DomainIneligibilityToReviewReason> = DispatchingParcelCreator<DomainIneligibilityToReviewReason>(27)
    }
}
