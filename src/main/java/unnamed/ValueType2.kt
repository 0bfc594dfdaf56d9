package unnamed

/**
 * A price filter's range as the responses select it: `{ from to increment }`, each required
 * (SpecialValueAdapter reads it with RangeAdapter into Price's value).
 */
data class ValueType2(
    val from: PriceFrom,
    val to: ToPrice,
    val increment: Increment,
)
