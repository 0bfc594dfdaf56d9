/*
 * Rebuilds PaxRules from a Parcel: the minimum traveller count, then a size followed by that many
 * ProductAgeGroup entries.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

class PaxRulesCreator : Parcelable.Creator<PaxRules> {
    override fun createFromParcel(source: Parcel): PaxRules {
        val minTravelers = source.readInt()

        val ageGroupDefinitionsListSize = source.readInt()
        // The size is also the list's initial capacity; 0 gives an empty list and a negative size
        // makes the ArrayList constructor throw IllegalArgumentException.
        val ageGroupDefinitionsList = ArrayList<PaxRules.ProductAgeGroup>(ageGroupDefinitionsListSize)

        // each call reads one entry into the list and returns the next index
        var i = 0
        while (i != ageGroupDefinitionsListSize) {
            i = run { ageGroupDefinitionsList.add(PaxRules.ProductAgeGroup.CREATOR.createFromParcel(source)); i + 1 }
        }

        return PaxRules(minTravelers, ageGroupDefinitionsList)
    }

    override fun newArray(size: Int) = arrayOfNulls<PaxRules>(size)
}
