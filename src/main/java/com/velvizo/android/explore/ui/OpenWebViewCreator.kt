package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
internal object OpenWebViewCreator : Parcelable.Creator<ExploreViewEvent.OpenWebView> {
    /**
     * The url is read before the title, in write order; a null url throws, a null title is kept.
     */
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.OpenWebView(
        url = parcel.readString()!!,
        title = parcel.readParcelable(ExploreViewEvent.OpenWebView::class.java.classLoader),
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.OpenWebView?>(size)
}
