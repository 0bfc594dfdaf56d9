/*
 * Parcelable wrapper around one analytics screen type, passed between Android components.
 */
package com.velvizo.android.webview.ui.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.AnalyticsScreenType
import unnamed.ParcelCreatorFactory

@Keep
data class AnalyticsScreenArg(val analyticsScreen: AnalyticsScreenType) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsScreenArg> = ParcelCreatorFactory(21)
    }

    override fun describeContents(): Int = 0
    /**
     * Only the enum constant's name is written, so whatever CREATOR reads must take that single
     * string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(analyticsScreen.name)
    }
}
