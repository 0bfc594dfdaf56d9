/*
 * A value holder that pairs a count with an AgeGroup, with equality, hash and text built from both
 * fields.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.AgeGroup

public class AgeGroupRule(public final val count: Int, public final val group: AgeGroup) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgeGroupRule) return false
        val that = other
        if (count != that.count) return false
        if (group != that.group) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = count.hashCode()
        // The hash is count times 31 plus the group's hash. For example, count 2 with a group
        // hashing to 5 gives 2*31+5=67.
        result = result.times(31).plus(group.hashCode())
        return result
    }

    public override fun toString(): String {
        return "AgeGroupRule(count=$count, group=$group)"
    }
}
