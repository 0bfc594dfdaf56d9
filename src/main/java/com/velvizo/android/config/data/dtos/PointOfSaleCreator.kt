/*
 * Rebuilds a PointOfSale from a Parcel, reading its fields in a fixed order that must match the
 * order they were written in.
 */
package com.velvizo.android.config.data.dtos

import android.os.Parcel
import android.os.Parcelable

class PointOfSaleCreator : Parcelable.Creator<AppConfigResponse.PointOfSale> {
    override fun createFromParcel(source: Parcel) = AppConfigResponse.PointOfSale(
        baseUrl = source.readString()!!,
        currency = source.readString()!!,
        availableCurrencies = source.createStringArrayList()!!,
        allowedWebViews = source.createStringArrayList()!!,
    )

    override fun newArray(size: Int): Array<AppConfigResponse.PointOfSale?> = arrayOfNulls(size)
}
