/*
 * Rebuilds a product shelf from a parcel in a fixed order: the shelf type by its name, then one
 * string, then a count followed by that many products, each read by the Product parcel creator.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Product
import unnamed.ShelfType
import kotlinx.parcelize.parcelableCreator

class ProductShelfCreator : Parcelable.Creator<BookingShelf.ProductShelf> {
    
    override fun newArray(size: Int): Array<BookingShelf.ProductShelf?> {
        return arrayOfNulls(size)
    }
    
    override fun createFromParcel(parcel: Parcel): BookingShelf.ProductShelf {
        // A name that matches no ShelfType constant makes valueOf throw IllegalArgumentException.
        return BookingShelf.ProductShelf(
            ShelfType.valueOf(parcel.readString()),
            parcel.readString(),
            parcel.run {
                val size: Int = this.readInt()
                val destination: ArrayList<Product> = ArrayList<Product>(size)
                var index: Int = 0
                // Each call reads one Product into the list and returns the next index
                while (index != size) {
                    index = run { destination.add(parcelableCreator<Product>().createFromParcel(this)); index + 1 }
                }
                destination
            }
        )
    }
}
