/*
 * Rebuilds an AppliedFilters from a Parcel by reading its thirteen constructor arguments in one
 * fixed sequence: two dates, two optional Money values, three optional lists, an optional Int,
 * three string lists and two strings. A Parcel is read strictly in order, so this sequence must
 * match the order in which the values were written. Changing one side shifts every later read.
 * Each optional value that is not a string is preceded by an Int marker, where zero means null.
 */
package com.velvizo.android.common.search

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.common.Money
import java.time.LocalDate
import kotlinx.parcelize.parcelableCreator

@Suppress("KotlinGeneratedModifiers", "SpellCheckingInspection")
internal class AppliedFiltersCreator : Parcelable.Creator<AppliedFilters> {
    override fun createFromParcel(parcel: Parcel): AppliedFilters {
        // Kotlin evaluates the arguments left to right, and that is what keeps the parcel reads in
        // the declared order.
        return AppliedFilters(
            parcel.readSerializable() as LocalDate?, // java.time.LocalDate?
            parcel.readSerializable() as LocalDate?, // java.time.LocalDate?
            if (parcel.readInt() != 0) {
                parcelableCreator<Money>().createFromParcel(parcel)
            } else {
                null
            }, // com.velvizo.android.common.Money?
            if (parcel.readInt() != 0) {
                parcelableCreator<Money>().createFromParcel(parcel)
            } else {
                null
            }, // com.velvizo.android.common.Money?
            if (parcel.readInt() != 0) {
                // A present list is stored as a marker, then a size, then each element. Two
                // durations read as a nonzero marker, 2, and two Duration records, while a null
                // list takes only a single 0. A negative size makes the ArrayList constructor
                // throw.
                parcel.readInt().let { size ->
                    ArrayList<AppliedFilters.Duration>(size).also { destination ->
                        // the helper reads one element into the list and returns the next index
                        var index = 0
                        while (index != size) {
                            index = run { destination.add(AppliedFilters.Duration.CREATOR.createFromParcel(parcel)); index + 1 }
                        }
                    }
                }
            } else {
                null
            }, // kotlin.collections.List<com.velvizo.android.common.search.AppliedFilters.Duration>?
            if (parcel.readInt() != 0) {
                parcel.readInt().let { size ->
                    ArrayList<AppliedFilters.Language>(size).also { destination ->
                        var index = 0
                        while (index != size) {
                            index = run { destination.add(AppliedFilters.Language.CREATOR.createFromParcel(parcel)); index + 1 }
                        }
                    }
                }
            } else {
                null
            }, // kotlin.collections.List<com.velvizo.android.common.search.AppliedFilters.Language>?
            if (parcel.readInt() != 0) {
                parcel.readInt().let { size ->
                    ArrayList<FilterTimeOfDay>(size).also { destination ->
                        var index = 0
                        while (index != size) {
                            index = run { destination.add(FilterTimeOfDay.CREATOR.createFromParcel(parcel)); index + 1 }
                        }
                    }
                }
            } else {
                null
            }, // kotlin.collections.List<com.velvizo.android.common.FilterTimeOfDay>?
            if (parcel.readInt() != 0) {
                // The value follows its marker, so an Int? of 5 takes two ints: a nonzero marker,
                // then 5.
                parcel.readInt()
            } else {
                null
            }, // kotlin.Int?
            parcel.createStringArrayList(), // kotlin.collections.ArrayList<kotlin.String>?
            parcel.createStringArrayList(), // kotlin.collections.ArrayList<kotlin.String>?
            parcel.createStringArrayList(), // kotlin.collections.ArrayList<kotlin.String>?
            parcel.readString(), // kotlin.String?
            parcel.readString(), // kotlin.String?
        )
    }

    /**
     * Supplies typed arrays for the Parcelable contract, with every entry starting as null.
     */
    override fun newArray(size: Int): Array<AppliedFilters?> {
        return arrayOfNulls(size)
    }
}
