/*
 * Rebuilds an ExploreSection.AttractionShelf from a Parcel by reading its id, explore type, title
 * and attraction list in a fixed order, which the writing side must match.
 */
package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId

class AttractionShelfCreator : Parcelable.Creator<ExploreSection.AttractionShelf> {
    override fun createFromParcel(parcel: Parcel): ExploreSection.AttractionShelf {
        val id = parcel.readParcelable<ExploreSectionId>(ExploreSection.AttractionShelf::class.java.classLoader)
        // The explore type is read inline through its CREATOR, with no class header before it; the
        // !! throws if CREATOR is null.
        val exploreType = ExploreType.CREATOR!!.createFromParcel(parcel)
        val title = parcel.readString()
        val size = parcel.readInt()
        val attractions = ArrayList<ExploreAttraction>(size)
        for (index in 0..<size) {
            attractions.add(parcel.readParcelable(ExploreSection.AttractionShelf::class.java.classLoader)!!)
        }
        return ExploreSection.AttractionShelf(id, exploreType, title, attractions)
    }

    override fun newArray(size: Int): Array<ExploreSection.AttractionShelf?> {
        return arrayOfNulls(size)
    }
}
