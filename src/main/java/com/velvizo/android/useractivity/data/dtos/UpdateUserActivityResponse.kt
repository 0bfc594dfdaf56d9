package com.velvizo.android.useractivity.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Result of saving the user's activity; error is null when it was saved. Parcelled as an int flag
 * (0 for no error) followed by the error (UpdateUserActivityResponseCreator).
 */
data class UpdateUserActivityResponse(val error: Error?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateUserActivityResponse> = UpdateUserActivityResponseCreator()
    }

    /** Why saving failed. Parcelled by name (UpdateUserActivityResponseErrorCreator). */
    @Keep
    enum class Error : Parcelable {
        FAILED;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = UpdateUserActivityResponseErrorCreator()
        }
    }
}
