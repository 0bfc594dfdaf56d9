/*
 * Rebuilds a UiText.StringResource from a parcel: resId, then an argument count, then that many
 * values read with this class's class loader.
 */
package com.velvizo.android.uicomponentscompose.util

import android.os.Parcel
import android.os.Parcelable

class StringResourceCreator : Parcelable.Creator<UiText.StringResource> {

    override fun newArray(size: Int): Array<out UiText.StringResource?> {
        return arrayOfNulls(size)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): UiText.StringResource? {
        val readInt = source.readInt()
        val readInt2 = source.readInt()
        val os = arrayOfNulls<Any?>(readInt2)
        for (i in 0 until readInt2) {
            os[i] = source.readValue(UiText.StringResource::class.java.classLoader)
        }
        // The spread puts the array back into the vararg parameter, and a count of 0 gives no
        // arguments.
        return UiText.StringResource(readInt, *(os as Array<Any>))
    }
}
