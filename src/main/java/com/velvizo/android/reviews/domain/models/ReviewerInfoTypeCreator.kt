/*
 * Restores a ReviewerInfo.Type from the constant name read from a Parcel.
 */
package com.velvizo.android.reviews.domain.models

import android.os.Parcel
import android.os.Parcelable

class ReviewerInfoTypeCreator : Parcelable.Creator<ReviewerInfo.Type> {
    override fun createFromParcel(parcel: Parcel): ReviewerInfo.Type {
        // An unknown name makes valueOf throw IllegalArgumentException.
        return ReviewerInfo.Type.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int) = arrayOfNulls<ReviewerInfo.Type>(size)
}
