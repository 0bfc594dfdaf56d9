/*
 * Rebuilds a ContentCardAction.Captioned from a parcel by reading back the single deep-link string
 * that writeToParcel wrote.
 */
package com.velvizo.android.braze.ui

import android.os.Parcel
import android.os.Parcelable

internal class CaptionedCreator : Parcelable.Creator<ContentCardAction.Captioned> {
    override fun createFromParcel(parcel: Parcel): ContentCardAction.Captioned =
        ContentCardAction.Captioned(parcel.readString()!!)

    override fun newArray(size: Int): Array<ContentCardAction.Captioned?> = arrayOfNulls(size)
}
