/*
 * Rebuilds a UiText.JoinStrings from a parcel in the order writeToParcel used: first a part count,
 * then the parts, then the separator as a CharSequence.
 */
package com.velvizo.android.uicomponentscompose.util

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import unnamed.MiscUtils3

class JoinStringsCreator : Parcelable.Creator<UiText.JoinStrings> {

    override fun newArray(size: Int): Array<out UiText.JoinStrings?> {
        return arrayOfNulls(size)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): UiText.JoinStrings? {
        val readInt = source.readInt()
        val list: MutableList<Any?> = ArrayList(readInt)
        var i = 0
        // Each helper call returns the updated index, and the loop ends only when that index
        // equals the count read first. A count of 0 skips the loop and gives no parts.
        while (i != readInt) {
            i = MiscUtils3.readParcelableInto(
                UiText.JoinStrings::class.java,
                source,
                list as ArrayList<Any?>,
                i,
                1
            )
        }
        val sequence = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
        return UiText.JoinStrings(list as List<UiText>, sequence)
    }
}
