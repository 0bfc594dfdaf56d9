/*
 * Restores Filter.Language from a Parcel. Its parcel form is just one ValueTags<LanguageTag?>,
 * read at the current position and wrapped unchanged.
 */
package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class FilterLanguageCreator : Parcelable.Creator<Filter.Language> {
    override fun createFromParcel(parcel: Parcel): Filter.Language {
        return Filter.Language(parcelableCreator<ValueTags<LanguageTag?>>().createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<Filter.Language?> {
        return arrayOfNulls(size)
    }
}
