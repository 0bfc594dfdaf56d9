/*
 * Rebuilds a ContentCardAction.Banner from a parcel by reading the one deep-link string its
 * writeToParcel wrote.
 */
package com.velvizo.android.braze.ui

import android.os.Parcel
import android.os.Parcelable

internal class BannerCreator : Parcelable.Creator<ContentCardAction.Banner> {
    override fun createFromParcel(parcel: Parcel): ContentCardAction.Banner =
        ContentCardAction.Banner(parcel.readString()!!)

    override fun newArray(size: Int): Array<ContentCardAction.Banner?> = arrayOfNulls(size)
}
