/*
 * Rebuilds an AvailabilityResponse.Rule from a Parcel in a fixed order: date, limits, a counted
 * list of age group rules, two flags, then the traveler bounds.
 */
package com.velvizo.android.viatorql.dtos.availability.old

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.parcelableCreator

class RuleCreator2 : Parcelable.Creator<AvailabilityResponse.Rule> {
	override fun createFromParcel(source: Parcel): AvailabilityResponse.Rule {

        // The date comes back through Java serialization, and anything other than a LocalDate,
        // including null, makes the cast throw.
        val date = source.readSerializable() as LocalDate
        val maximum = source.readInt()
        val minimum = source.readInt()
        val ageGroupRulesSize = source.readInt()

        val ageGroupRules = ArrayList<AvailabilityResponse.AgeGroupRule>(ageGroupRulesSize)
        var counter = 0

        // Each pass reads one AgeGroupRule and adds 1 to the counter, so a count of 3 reads three
        // rules and stops at 3.
        while (counter != ageGroupRulesSize) {
            counter = run { ageGroupRules.add(parcelableCreator<AvailabilityResponse.AgeGroupRule>().createFromParcel(source)); counter + 1 }
        }

        // Booleans are stored as ints, where 0 is false and any other value is true.
        val requiresAdult = source.readInt() != 0
        val displayTravelers = source.readInt() != 0
        val minTravelers = source.readInt()
        val maxTravelers = source.readInt()

		return AvailabilityResponse.Rule(
			date = date, 
			maximum = maximum, 
			minimum = minimum, 
			ageGroups = ageGroupRules, 
			requiresAdult = requiresAdult, 
			displayTravelers = displayTravelers, 
			minTravelers = minTravelers,  
			maxTravelers = maxTravelers
		)
	}

	override fun newArray(size: Int): Array<AvailabilityResponse.Rule?> {
		return arrayOfNulls(size)
	}


}
