/*
 * Rebuilds an OpenProductDetails event from a Parcel by reading its single product code string; a
 * null string throws.
 */
package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * readParcelable with only a class loader is deprecated on newer Android versions, hence the
 * suppression.
 */
@Suppress("DEPRECATION")
internal object OpenProductDetailsCreator : Parcelable.Creator<ExploreViewEvent.OpenProductDetails> {
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.OpenProductDetails(
        productCode = parcel.readString()!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.OpenProductDetails?>(size)
}
