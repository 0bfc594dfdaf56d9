/*
 * Rebuilds an ExploreSection.DisclaimerShelf from a Parcel: the id, then an int flag telling
 * whether an ExploreDisclaimer follows inline.
 */
package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import kotlinx.parcelize.parcelableCreator

class DisclaimerShelfCreator : Parcelable.Creator<ExploreSection.DisclaimerShelf> {
    override fun createFromParcel(parcel: Parcel): ExploreSection.DisclaimerShelf {
        val id = parcel.readParcelable<ExploreSectionId>(ExploreSection.DisclaimerShelf::class.java.classLoader)
        // A flag of 0 gives a null disclaimer; any other value reads its fields directly through
        // the parcelize creator.
        val disclaimer = if (parcel.readInt() != 0) parcelableCreator<ExploreDisclaimer>().createFromParcel(parcel) else null
        return ExploreSection.DisclaimerShelf(id, disclaimer)
    }

    override fun newArray(size: Int): Array<ExploreSection.DisclaimerShelf?> {
        return arrayOfNulls(size)
    }
}
