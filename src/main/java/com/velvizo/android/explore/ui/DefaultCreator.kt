/*
 * Restores the Default event from a parcel.
 */
package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

/** Creator for [ExploreViewEvent.Default]. */
class DefaultCreator : Parcelable.Creator<ExploreViewEvent.Default> {
    /**
     * One int is read and discarded to keep the parcel position aligned, and the same Default
     * object is returned whatever its value.
     */
    override fun createFromParcel(parcel: Parcel) = parcel.readInt().run { ExploreViewEvent.Default }
    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.Default?>(size)
}
