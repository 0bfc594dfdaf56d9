/*
 * One named line of a fees breakdown. Its equality and hashing use all three fields: name, count
 * and fee.
 */
package unnamed

import com.velvizo.android.common.Money

/** Single line in a fees breakdown: name, count, and fee money. */
class FeesBreakdownLine(
    val name: String,
    val count: Int,
    val fee: Money
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeesBreakdownLine) return false

        if (name != other.name) return false
        if (count != other.count) return false
        if (fee != other.fee) return false

        return true
    }

    override fun hashCode(): Int {
        // The name hash is multiplied by 31 and mixed with count through MiscUtils2.hashCombine,
        // then the fee hash is added. Because every input is a compared field, equal lines give
        // equal hashes.
        var result = name.hashCode() * 31
        result = MiscUtils2.hashCombine(count, result, 31)
        return fee.hashCode() + result
    }

    override fun toString(): String {
        return "FeesBreakdownLine(name=$name, count=$count, fee=$fee)"
    }
}
