/*
 * Value holder for an optional date, its age bands and pax restrictions. Equality and hashing both
 * cover all three fields, so two holders match only when every field matches.
 */
package unnamed

import com.velvizo.android.common.paxmix.AgeBand
import java.time.LocalDate

/**
 * ageBands compares through ArrayList equality, which needs the same bands in the same order. A
 * null date equals only another null date.
 */
class AgeBandsData(date: LocalDate?, ageBands: ArrayList<AgeBand>, paxRestrictions: PaxRestrictions) {
    val date = date
    val ageBands = ageBands
    val paxRestrictions = paxRestrictions
    open public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AgeBandsData) {
            return false
        }
        if (this.date != other.date) {
            return false
        }
        if (this.ageBands != other.ageBands) {
            return false
        }
        if (this.paxRestrictions != other.paxRestrictions) {
            return false
        }
        return true
    }
    open public override fun hashCode(): Int {
        // A null date contributes 0 before the multiply, so hashing never fails on a missing date.
        var result: Int = (date?.hashCode() ?: 0) * 31
        result = StaticHelpers.hashMix(ageBands, result, 31)
        // The pax restrictions hash is added last without a further multiply, so it only shifts
        // the final sum.
        result = paxRestrictions.hashCode() + result
        return result
    }
    open public override fun toString(): String {
        return "AgeBandsData(date=" + this.date + ", " + "ageBands=" + this.ageBands + ", " + "paxRestrictions=" + this.paxRestrictions + ")"
    }
}
