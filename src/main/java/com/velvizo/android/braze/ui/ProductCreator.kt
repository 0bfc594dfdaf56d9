/*
 * Rebuilds a ContentCardAction.Product from a parcel by reading the one product-code string its
 * writeToParcel wrote.
 */
package com.velvizo.android.braze.ui

import android.os.Parcel
import android.os.Parcelable

internal class ProductCreator : Parcelable.Creator<ContentCardAction.Product> {
    override fun createFromParcel(parcel: Parcel): ContentCardAction.Product =
        ContentCardAction.Product(parcel.readString()!!)

    override fun newArray(size: Int): Array<ContentCardAction.Product?> = arrayOfNulls(size)
}
