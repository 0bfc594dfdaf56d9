/*
 * Rebuilds an ExploreSection.CrmContentCardShelf from a Parcel. The id is its only field and is
 * read with the class's own class loader, while newArray returns an array of nulls.
 */
package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId

class CrmContentCardShelfCreator : Parcelable.Creator<ExploreSection.CrmContentCardShelf> {
    override fun createFromParcel(parcel: Parcel): ExploreSection.CrmContentCardShelf {
        val id = parcel.readParcelable<ExploreSectionId>(ExploreSection.CrmContentCardShelf::class.java.classLoader)
        return ExploreSection.CrmContentCardShelf(id)
    }

    override fun newArray(size: Int): Array<ExploreSection.CrmContentCardShelf?> {
        return arrayOfNulls(size)
    }
}
