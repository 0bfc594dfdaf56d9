/*
 * Wraps one nullable value as a ValueContainer, and toString prints it as Value(value=...).
 */
package unnamed

data class ValueHolder4(val value: Any?) : ValueContainer {
    override fun toString(): String = "Value(value=$value)"
}
