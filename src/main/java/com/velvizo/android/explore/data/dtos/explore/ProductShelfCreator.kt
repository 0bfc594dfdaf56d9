/*
 * Rebuilds an ExploreSection.ProductShelf from a Parcel by reading a section id, an ExploreType, a
 * nullable title, a count-prefixed list of ExploreProduct values and an optional show-more value,
 * in that fixed order. A Parcel carries no field names, so this read order must match the order in
 * which the shelf was written. newArray gives the Parcelable framework an empty typed array of the
 * requested size.
 */
package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.explore.ExploreProduct
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import com.velvizo.android.viatorql.dtos.explore.ExploreShowMore
import unnamed.MiscUtils3

class ProductShelfCreator : Parcelable.Creator<ExploreSection.ProductShelf> {

    override fun createFromParcel(parcel: Parcel): ExploreSection.ProductShelf {

        val sectionId: ExploreSectionId

        val exploreType: ExploreType

        val title: String?

        val products: List<ExploreProduct>

        val showMore: ExploreShowMore?

        sectionId = parcel.readParcelable<ExploreSectionId>(ExploreSection.ProductShelf::class.java.classLoader)!!
        exploreType = ExploreType.CREATOR.createFromParcel(parcel)
        title = parcel.readString()
        // The count comes first; a count of 0 skips the loop below and leaves an empty product
        // list.
        val size = parcel.readInt()
        val list = ArrayList<ExploreProduct>(size)
        // Each call reads one element into the list and returns the next index
        var index = 0
        while (index != size) {
            index = MiscUtils3.readParcelableInto(ExploreSection.ProductShelf::class.java, parcel, list, index, 1)
        }
        products = list
        // There is no !! here, so a missing show-more value is passed on as null.
        showMore = parcel.readParcelable<ExploreShowMore>(ExploreSection.ProductShelf::class.java.classLoader)

        return ExploreSection.ProductShelf(id = sectionId, exploreType = exploreType, title = title, products = products, showMore = showMore)
    }

    override fun newArray(size: Int): Array<ExploreSection.ProductShelf?> {
        return arrayOfNulls(size)
    }

}
