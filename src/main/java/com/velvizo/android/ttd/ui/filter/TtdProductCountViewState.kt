package com.velvizo.android.ttd.ui.filter

import android.os.Parcel
import android.os.Parcelable

/**
 * The product count the filter screen shows for the current selection: none asked for yet, being
 * counted, counted (with its display text), or failed. The states without data parcel a single
 * int that their creators skip.
 */
sealed class TtdProductCountViewState : Parcelable {

    override fun describeContents(): Int = 0

    object ZeroState : TtdProductCountViewState() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ZeroState> = ZeroStateCreator()
    }

    object Loading : TtdProductCountViewState() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = LoadingStateCreator()
    }

    /** Parcel order is count, formattedCount (LoadedStateCreator). */
    data class Loaded(val count: Int, val formattedCount: String?) : TtdProductCountViewState() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(count)
            dest.writeString(formattedCount)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = LoadedStateCreator()
        }
    }

    object Error : TtdProductCountViewState() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Error> = ErrorStateCreator()
    }
}
