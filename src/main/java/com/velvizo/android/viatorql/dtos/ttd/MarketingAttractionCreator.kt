/*
 * Restores a MarketingContent.Attraction from a Parcel by having the CREATOR of the shared
 * Attraction read the wrapped value at the current position. newArray returns an array of nulls of
 * the given size.
 */
package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Attraction

class MarketingAttractionCreator : Parcelable.Creator<ThingsToDoResponse.MarketingContent.Attraction> {
    override fun createFromParcel(parcel: Parcel): ThingsToDoResponse.MarketingContent.Attraction {
        return ThingsToDoResponse.MarketingContent.Attraction(Attraction.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<ThingsToDoResponse.MarketingContent.Attraction?> {
        return arrayOfNulls(size)
    }
}
