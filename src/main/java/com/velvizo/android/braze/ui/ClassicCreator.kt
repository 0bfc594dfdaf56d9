/*
 * Rebuilds a ContentCardAction.Classic from a parcel by reading the one deep-link string its
 * writeToParcel wrote.
 */
package com.velvizo.android.braze.ui

import android.os.Parcel
import android.os.Parcelable

internal class ClassicCreator : Parcelable.Creator<ContentCardAction.Classic> {
    override fun createFromParcel(parcel: Parcel): ContentCardAction.Classic =
        ContentCardAction.Classic(parcel.readString()!!)

    override fun newArray(size: Int): Array<ContentCardAction.Classic?> = arrayOfNulls(size)
}
