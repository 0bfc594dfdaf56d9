/*
 * Creates a ProductItem from a parcel by reading a Product with Product's own creator at the
 * current position, the exact bytes ProductItem.writeToParcel produced.
 */
package com.velvizo.android.viatorql.dtos.typeahead

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Product
import kotlinx.parcelize.parcelableCreator

class ProductItemCreator : Parcelable.Creator<TypeaheadResponse.Result.ProductItem?> {
    /**
     * No subtype marker is read here, because the item writes none.
     */
    override fun createFromParcel(parcel: Parcel): TypeaheadResponse.Result.ProductItem =
        TypeaheadResponse.Result.ProductItem(
            parcelableCreator<Product>().createFromParcel(parcel),
        )

    /**
     * The array is sized as asked and filled with nulls.
     */
    override fun newArray(size: Int): Array<TypeaheadResponse.Result.ProductItem?> = arrayOfNulls(size)
}
