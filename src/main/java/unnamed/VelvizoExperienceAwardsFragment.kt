/*
 * Value holding an award description and year. Equality, hashing and the text form all cover both
 * fields, as a data class would.
 */
package unnamed

class VelvizoExperienceAwardsFragment(
    val description: String,
    val year: Int,
) : AmendmentAttributes {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VelvizoExperienceAwardsFragment) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (year != other.year) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        // Example: with year 5, the hash is description.hashCode() * 31 + 5.
        result = 31 * result + year
        return result
    }

    override fun toString(): String = "VelvizoExperienceAwardsFragment(description=" + description + ", year=" + year + ')'
}
