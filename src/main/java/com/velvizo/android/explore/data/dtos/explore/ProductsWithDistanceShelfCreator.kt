/*
 * Rebuilds an ExploreSection.ProductsWithDistanceShelf from a Parcel by reading a section id, an
 * ExploreType, a nullable title and a count-prefixed list of ExploreProductWithDistance, in that
 * fixed order. This shelf carries no show-more value. newArray supplies an empty typed array for
 * the Parcelable framework.
 */
package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import kotlinx.parcelize.parcelableCreator
import unnamed.StaticHelpers
import kotlinx.parcelize.parcelableCreator

class ProductsWithDistanceShelfCreator : Parcelable.Creator<ExploreSection.ProductsWithDistanceShelf> {

    override fun createFromParcel(parcel: Parcel): ExploreSection.ProductsWithDistanceShelf {

        val sectionId: ExploreSectionId

        val exploreType: ExploreType

        val title: String?

        val productsWithDistance: List<ExploreProductWithDistance>

        sectionId = parcel.readParcelable<ExploreSectionId>(ExploreSection.ProductsWithDistanceShelf::class.java.classLoader)!!
        exploreType = ExploreType.CREATOR.createFromParcel(parcel)
        title = parcel.readString()
        // A count of 0 skips the loop and leaves the list empty.
        val size = parcel.readInt()
        val list = ArrayList<ExploreProductWithDistance>(size)
        // Each call creates one element from the parcel, adds it to the list and returns the next index
        var index = 0
        while (index != size) {
            // parcelableCreator looks up the CREATOR of ExploreProductWithDistance by its reified
            // type, so each element is built by that class's own creator.
            index = StaticHelpers.readWithCreator(parcelableCreator<ExploreProductWithDistance>(), parcel, list, index, 1)
        }
        productsWithDistance = list

        return ExploreSection.ProductsWithDistanceShelf(id = sectionId, exploreType = exploreType, title = title, productsWithDistance = productsWithDistance)
    }

    override fun newArray(size: Int): Array<ExploreSection.ProductsWithDistanceShelf?> {
        return arrayOfNulls(size)
    }

}
