/*
 * Lists the suggestion kinds and writes each one into a Parcel as its constant name, leaving the
 * reading to the companion's creator.
 */
package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.TypedParcelCreator

/**
 * A kind of typeahead search suggestion. Parcelled by name (TypedParcelCreator kind 28).
 */
@Keep
@Serializable
enum class Suggestion : Parcelable {
    DESTINATION,
    PRODUCT,
    ATTRACTION,
    HOMETOWN,
    DESTINATION_TAGS;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // kotlinx.serialization also encodes enums by name by default, so both forms depend on
        // these constant names.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<Suggestion> = TypedParcelCreator<Suggestion>(28)
    }
}
