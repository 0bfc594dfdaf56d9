/*
 * Holds an optional unit price and calculation strategy, with equality and hashing over both
 * fields, nulls included.
 */
package unnamed

data class ExtraCharge(
    val defaultUnitPrice: DefaultUnitPrice?,
    val calculationStrategy: CalculationStrategy?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraCharge) return false

        if (defaultUnitPrice != other.defaultUnitPrice) return false
        if (calculationStrategy != other.calculationStrategy) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so a charge with price hash h and no strategy hashes to 31 *
        // h.
        var result = defaultUnitPrice?.hashCode() ?: 0
        result = 31 * result + (calculationStrategy?.hashCode() ?: 0)
        return result
    }
}
