package com.velvizo.android.booking.ui.mmbhub.data

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator2
import unnamed.MmbHubCreditsViewDataSerializer

@Serializable(with = MmbHubCreditsViewDataSerializer::class)
data class MmbHubCreditsViewData(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val data: BookedCreditInfo? = null,
    val onViewCreditsClicked: (() -> Unit)? = null,
) : Parcelable {

    /**
     * Writes loading and error as 1/0 ints, then data; the click callback is not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (this.isLoading) 1 else 0))
        dest.writeInt((if (this.isError) 1 else 0))
        dest.writeParcelable(this.data, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MmbHubCreditsViewData> = ParcelableCreator2<MmbHubCreditsViewData>(22)
    }

    override fun describeContents(): Int {
        return 0
    }
}
