/*
 * Rebuilds an ExploreSection.Banner from a Parcel by reading the id and then title, htmlContent
 * and ctaText as strings, in the same order the writer used.
 */
package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId

class BannerCreator : Parcelable.Creator<ExploreSection.Banner> {
    override fun createFromParcel(parcel: Parcel): ExploreSection.Banner {
        val id = parcel.readParcelable<ExploreSectionId>(ExploreSection.Banner::class.java.classLoader)
        val title = parcel.readString()
        val htmlContent = parcel.readString()
        val ctaText = parcel.readString()
        return ExploreSection.Banner(id, title, htmlContent, ctaText)
    }

    override fun newArray(size: Int): Array<ExploreSection.Banner?> {
        return arrayOfNulls(size)
    }
}
