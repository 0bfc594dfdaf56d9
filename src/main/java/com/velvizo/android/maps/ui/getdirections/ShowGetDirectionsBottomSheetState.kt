package com.velvizo.android.maps.ui.getdirections

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.maps.ui.models.PointDirections
import unnamed.TypedParcelCreator

data class ShowGetDirectionsBottomSheetState(
    val show: Boolean,
    val pointDirections: PointDirections
) : Parcelable {

    // The argument is not used; builds a hidden state with an empty destination.
    constructor(ignored: Int) : this(
        false,
        PointDirections("", LatLng.NULL)
    )

    /** The hidden state, as PdpScreen starts its get-directions sheet. */
    constructor() : this(0)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowGetDirectionsBottomSheetState> = TypedParcelCreator(14)
    }

    override fun describeContents() = 0

    /**
     * Writes show as 1 or 0, then the destination's own fields. The reading side must consume them
     * in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(if (show) 1 else 0)
        pointDirections.writeToParcel(this, flags)
    }
}
