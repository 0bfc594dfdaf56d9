/*
 * Pairs an entered string with the InputKeyEnum it belongs to; toString prints it as Value1(...).
 */
package unnamed

data class KeyedInputValue(
    val value: String,
    val inputKey: InputKeyEnum
) {
    override fun toString(): String = "Value1(value=$value, inputKey=$inputKey)"
}
