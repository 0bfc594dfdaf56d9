/*
 * Rebuilds an ExploreSection.ProductsForTagShelf from a Parcel in the same field order as the
 * plain product shelf, with a required Tag read between the title and the product list. Fields are
 * read by position, so this order must match how the shelf was written. newArray returns an empty
 * typed array for the Parcelable framework.
 */
package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Tag
import com.velvizo.android.viatorql.dtos.explore.ExploreProduct
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import com.velvizo.android.viatorql.dtos.explore.ExploreShowMore
import unnamed.MiscUtils3

class ProductsForTagShelfCreator : Parcelable.Creator<ExploreSection.ProductsForTagShelf> {

    override fun createFromParcel(parcel: Parcel): ExploreSection.ProductsForTagShelf {

        val sectionId: ExploreSectionId

        val exploreType: ExploreType

        val title: String?

        val tag: Tag

        val products: List<ExploreProduct>

        val showMore: ExploreShowMore?

        sectionId = parcel.readParcelable<ExploreSectionId>(ExploreSection.ProductsForTagShelf::class.java.classLoader)!!
        exploreType = ExploreType.CREATOR.createFromParcel(parcel)
        title = parcel.readString()
        // Like the section id, the tag is asserted non-null with !!, so a null tag in the parcel
        // throws NullPointerException here.
        tag = parcel.readParcelable<Tag>(ExploreSection.ProductsForTagShelf::class.java.classLoader)!!
        val size = parcel.readInt()
        val list = ArrayList<ExploreProduct>(size)
        // Each call reads one element into the list and returns the next index
        var index = 0
        while (index != size) {
            index = MiscUtils3.readParcelableInto(ExploreSection.ProductsForTagShelf::class.java, parcel, list, index, 1)
        }
        products = list
        // Read last and left null when the parcel holds none.
        showMore = parcel.readParcelable<ExploreShowMore>(ExploreSection.ProductsForTagShelf::class.java.classLoader)

        return ExploreSection.ProductsForTagShelf(id = sectionId, exploreType = exploreType, title = title, tag = tag, products = products, showMore = showMore)
    }

    override fun newArray(size: Int): Array<ExploreSection.ProductsForTagShelf?> {
        return arrayOfNulls(size)
    }

}
