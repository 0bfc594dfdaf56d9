/*
 * A one-constant enum that crosses a Parcel as its name string, written here and read back by the
 * companion's creator.
 */
package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.TypedParcelCreator

/**
 * Order of typeahead search results. Parcelled by name (TypedParcelCreator kind 22).
 */
@Keep
@Serializable
enum class Sort : Parcelable {
    /**
     * As the only constant, POPULARITY is the value that any parcelled or serialized Sort holds.
     */
    POPULARITY;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<Sort> = TypedParcelCreator<Sort>(22)
    }
}
