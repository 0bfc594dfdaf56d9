/*
 * Value holder for a credit's optional active and expiry times and its award amount, compared
 * field by field.
 */
package unnamed

import java.time.OffsetDateTime

class IssuedCredit(
    val activeFrom: OffsetDateTime?,
    val expiresAt: OffsetDateTime?,
    val awardAmount: AwardAmount2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IssuedCredit) return false
        // OffsetDateTime equality includes the offset, so the same instant in two offsets counts
        // as unequal.
        if (activeFrom != other.activeFrom) return false
        if (expiresAt != other.expiresAt) return false
        if (awardAmount != other.awardAmount) return false
        return true
    }

    override fun hashCode(): Int {
        // Null times count as 0, so with both null the hash equals awardAmount.hashCode().
        val result = (activeFrom?.hashCode() ?: 0) * 31
        val result1 = (result + (expiresAt?.hashCode() ?: 0)) * 31
        return awardAmount.hashCode() + result1
    }

    override fun toString(): String =
        "IssuedCredit(activeFrom=$activeFrom, expiresAt=$expiresAt, awardAmount=$awardAmount)"
}
