/*
 * Supplies the wrapped string as its label; toString prints it as Currency.
 */
package unnamed

data class Currency2(private val value: String) : LabelSource() {
    override fun getLabel(): String {
        return value
    }

    override fun toString(): String = "Currency(value=$value)"
}
