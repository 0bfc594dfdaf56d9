/*
 * Restores a MarketingContent.Destination from a Parcel. The parcelize creator for the shared
 * Destination reads the wrapped value at the current position, and the result is wrapped with
 * nothing else read.
 */
package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Destination
import kotlinx.parcelize.parcelableCreator

class MarketingDestinationCreator : Parcelable.Creator<ThingsToDoResponse.MarketingContent.Destination> {
    override fun createFromParcel(parcel: Parcel): ThingsToDoResponse.MarketingContent.Destination {
        return ThingsToDoResponse.MarketingContent.Destination(parcelableCreator<Destination>().createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<ThingsToDoResponse.MarketingContent.Destination?> {
        return arrayOfNulls(size)
    }
}
