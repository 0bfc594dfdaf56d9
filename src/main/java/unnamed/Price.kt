/*
 * A header paired with a value and its HeaderValues.
 */
package unnamed

data class Price(
    val header: String,
    val value: ValueType2,
    val special: HeaderValues
)
