/*
 * Rebuilds an OpenRewardsTakeOver event from a Parcel by reading its money value with this class's
 * loader; a null value throws.
 */
package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
internal object OpenRewardsTakeOverCreator : Parcelable.Creator<ExploreViewEvent.OpenRewardsTakeOver> {
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.OpenRewardsTakeOver(
        money = parcel.readParcelable(ExploreViewEvent.OpenRewardsTakeOver::class.java.classLoader)!!,
    )

    /**
     * Returns an array of the requested size filled with nulls.
     */
    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.OpenRewardsTakeOver?>(size)
}
