/*
 * Rebuilds a UiText.PluralStringResource from a parcel by reading resId, quantity and an argument
 * count, then that many values.
 */
package com.velvizo.android.uicomponentscompose.util

import android.os.Parcel
import android.os.Parcelable

class PluralStringResourceCreator : Parcelable.Creator<UiText.PluralStringResource> {

    override fun newArray(size: Int): Array<out UiText.PluralStringResource?> {
        return arrayOfNulls(size)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): UiText.PluralStringResource? {
        val readInt = source.readInt()
        val readInt2 = source.readInt()
        val readInt3 = source.readInt()
        val os = arrayOfNulls<Any?>(readInt3)
        for (i in 0 until readInt3) {
            os[i] = source.readValue(UiText.PluralStringResource::class.java.classLoader)
        }
        // The arguments come first in the constructor although they were read last. For example,
        // ints 7, 3, 2 followed by two values give resId 7, quantity 3 and two arguments.
        return UiText.PluralStringResource(os as Array<Any>, readInt, readInt2)
    }
}
