package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator
import unnamed.TourLanguageSerializer

@Serializable(with = TourLanguageSerializer::class)
data class TourLanguage(
    val language: Locale,
    val languageOption: TourLanguageOption,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourLanguage> = ParcelableCreator(5)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The Locale is written as a Serializable. The non-null option follows inline with no null
        // flag.
        dest.writeSerializable(language)
        languageOption.writeToParcel(dest, flags)
    }
}
