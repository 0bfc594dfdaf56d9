package unnamed

import com.apollographql.apollo.api.Optional

class AddTravellerInput(
    val firstName: String,
    val lastName: String,
    val ageBand: AgeBand3,
    val travellerAnswers: Optional<*>,
) {

    /**
     * Equal when names and travellerAnswers are equal and ageBand is the very same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is AddTravellerInput) {
                val that = other as AddTravellerInput
                if (this.firstName == that.firstName && this.lastName == that.lastName && ageBand === that.ageBand && this.travellerAnswers == that.travellerAnswers)
                    return true
            }

            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        // Combines firstName, lastName, ageBand and travellerAnswers in order, multiplying by 31
        // at each step.
        return (HashHelpers.combine(this.firstName.hashCode() * 31, 31, this.lastName) + this.ageBand.hashCode()) * 31 + this.travellerAnswers.hashCode()
    }

    override fun toString(): String {
        return StaticHelpers.appendObjectAndChar(
            StringBuilder("AddTravellerInput(firstName=").append(this.firstName).append(", lastName=")
                .append(this.lastName).append(", ageBand=").append(this.ageBand)
                .append(", travellerAnswers="), this.travellerAnswers, ')'
        )
    }
}
