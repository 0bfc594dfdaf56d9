/*
 * Rebuilds an OnBrazeCardClick event from one nested parcelable content card action.
 */
package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

import com.velvizo.android.braze.ui.ContentCardAction

/** Creator for [ExploreViewEvent.OnBrazeCardClick]. */
class OnBrazeCardClickCreator : Parcelable.Creator<ExploreViewEvent.OnBrazeCardClick> {
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.OnBrazeCardClick(
        contentCardAction = parcel.readParcelable<ContentCardAction>(ExploreViewEvent.OnBrazeCardClick::class.java.classLoader),
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.OnBrazeCardClick?>(size)
}
