/*
 * Rebuilds an ExploreSection.TagShelf from a Parcel by reading the id, the title, a tag count and
 * then that many Tag parcelables in writer order.
 */
package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Tag
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId

class TagShelfCreator : Parcelable.Creator<ExploreSection.TagShelf> {
    override fun createFromParcel(parcel: Parcel): ExploreSection.TagShelf {
        val id = parcel.readParcelable<ExploreSectionId>(ExploreSection.TagShelf::class.java.classLoader)
        val title = parcel.readString()
        val size = parcel.readInt()
        val tags = ArrayList<Tag>(size)
        for (index in 0..<size) {
            // A null tag makes !! throw, and a count of zero yields an empty list.
            tags.add(parcel.readParcelable(ExploreSection.TagShelf::class.java.classLoader)!!)
        }
        return ExploreSection.TagShelf(id, title, tags)
    }

    override fun newArray(size: Int): Array<ExploreSection.TagShelf?> {
        return arrayOfNulls(size)
    }
}
