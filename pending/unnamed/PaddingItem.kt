/*
 * Numeric field directive on FieldSpecs.numberField, built from a Padding2; equality and hashing
 * use only the padding.
 */
package unnamed

/**
 * ZERO passes 2 then null, SPACE passes 1 then 2, and any other padding passes 1 then null.
 */
internal class PaddingItem(padding: Padding2) : NumericFieldDirective(FieldSpecs.numberField, if (padding == Padding2.ZERO) 2 else 1, if (padding == Padding2.SPACE) 2 else null) {
    public val padding: Padding2

    init {
        this.padding = padding
    }

    override fun equals(other: Any?): Boolean {
        val isEqual: Boolean
        if (other is PaddingItem && this.padding == other.padding) {
            isEqual = true
        } else {
            isEqual = false
        }

        return isEqual
    }

    override fun hashCode(): Int {
        return this.padding.hashCode()
    }
}
