/*
 * Holds map pins and map product items, and writes each list as a size followed by its elements.
 * Pins go through writeParcelable, which stores each pin's class so that mixed Parcelable types
 * can be rebuilt. Products are written inline and must be read back as ProductItem.
 */
package com.velvizo.android.ttd.domain.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.TypedParcelCreator2

data class TtdMapData(
    val mapPins: ArrayList<Parcelable>,
    val mapProductItems: ArrayList<ProductItem>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TtdMapData> = TypedParcelCreator2(0)
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mapPins.size)
        for (pin in mapPins) {
            dest.writeParcelable(pin, flags)
        }
        dest.writeInt(mapProductItems.size)
        for (item in mapProductItems) {
            item.writeToParcel(dest, flags)
        }
    }
}
