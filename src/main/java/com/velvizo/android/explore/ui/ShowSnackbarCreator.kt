/*
 * Rebuilds a ShowSnackbar event from a Parcel by reading its snackbar data as a Parcelable with
 * this class's loader; null data throws.
 */
package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
internal object ShowSnackbarCreator : Parcelable.Creator<ExploreViewEvent.ShowSnackbar> {
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.ShowSnackbar(
        data = parcel.readParcelable(ExploreViewEvent.ShowSnackbar::class.java.classLoader)!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.ShowSnackbar?>(size)
}
