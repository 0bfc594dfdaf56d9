/*
 * Rebuilds an ExploreSection.DestinationShelf from a Parcel by reading the id, the title, a
 * destination count and then that many destinations, matching the writer's order.
 */
package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId

class DestinationShelfCreator : Parcelable.Creator<ExploreSection.DestinationShelf> {
    override fun createFromParcel(parcel: Parcel): ExploreSection.DestinationShelf {
        val id = parcel.readParcelable<ExploreSectionId>(ExploreSection.DestinationShelf::class.java.classLoader)
        val title = parcel.readString()
        val size = parcel.readInt()
        val destinations = ArrayList<ExploreDestination>(size)
        for (index in 0..<size) {
            // Each destination is read with the class's class loader. A null entry makes !! throw,
            // and a count of zero leaves the list empty.
            destinations.add(parcel.readParcelable(ExploreSection.DestinationShelf::class.java.classLoader)!!)
        }
        return ExploreSection.DestinationShelf(id, title, destinations)
    }

    override fun newArray(size: Int): Array<ExploreSection.DestinationShelf?> {
        return arrayOfNulls(size)
    }
}
