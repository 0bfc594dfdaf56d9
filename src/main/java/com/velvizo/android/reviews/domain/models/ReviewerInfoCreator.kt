/*
 * Rebuilds ReviewerInfo from a Parcel by reading a string, a Type and a string, in the order they
 * were written.
 */
package com.velvizo.android.reviews.domain.models

import android.os.Parcel
import android.os.Parcelable

class ReviewerInfoCreator : Parcelable.Creator<ReviewerInfo> {
    /**
     * A null string here throws at the !! check.
     */
    override fun createFromParcel(parcel: Parcel): ReviewerInfo = ReviewerInfo(
        parcel.readString()!!,
        ReviewerInfo.Type.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun newArray(size: Int) = arrayOfNulls<ReviewerInfo>(size)
}
