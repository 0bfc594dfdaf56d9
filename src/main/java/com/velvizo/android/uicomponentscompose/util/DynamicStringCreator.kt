/*
 * Rebuilds a UiText.DynamicString from a parcel by reading back the single string that
 * writeToParcel stored.
 */
package com.velvizo.android.uicomponentscompose.util

import android.os.Parcel
import android.os.Parcelable

class DynamicStringCreator : Parcelable.Creator<UiText.DynamicString> {

    override fun newArray(size: Int): Array<out UiText.DynamicString?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): UiText.DynamicString? {
        // If the parcel holds a null string here, the !! check throws.
        return UiText.DynamicString(source.readString()!!)
    }
}
