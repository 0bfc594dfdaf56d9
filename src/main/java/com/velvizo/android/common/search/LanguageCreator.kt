/*
 * Rebuilds an AppliedFilters.Language from a parcel by reading a single serialized Locale. A null
 * entry makes the non-null cast throw.
 */
package com.velvizo.android.common.search

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

@Suppress("KotlinGeneratedModifiers", "SpellCheckingInspection")
internal class LanguageCreator : Parcelable.Creator<AppliedFilters.Language> {
    override fun createFromParcel(parcel: Parcel): AppliedFilters.Language = AppliedFilters.Language(
        parcel.readSerializable() as Locale // java.util.Locale
    )

    override fun newArray(size: Int): Array<AppliedFilters.Language?> = arrayOfNulls(size)
}
