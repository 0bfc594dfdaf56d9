/*
 * Rebuilds an OpenDisclaimerDrawer event from a nested UiText title followed by a text string.
 */
package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

import com.velvizo.android.uicomponentscompose.util.UiText

/** Creator for [ExploreViewEvent.OpenDisclaimerDrawer]. */
class OpenDisclaimerDrawerCreator : Parcelable.Creator<ExploreViewEvent.OpenDisclaimerDrawer> {
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.OpenDisclaimerDrawer(
        title = parcel.readParcelable<UiText>(ExploreViewEvent.OpenDisclaimerDrawer::class.java.classLoader)!!,
        text = parcel.readString()!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.OpenDisclaimerDrawer?>(size)
}
