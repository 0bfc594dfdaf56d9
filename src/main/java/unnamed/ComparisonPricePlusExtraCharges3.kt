/*
 * Pairs a __typename string with a MoneyFragment.
 */
package unnamed

public data class ComparisonPricePlusExtraCharges3(public val __typename: String,
    public val moneyFragment: MoneyFragment) {
    /**
     * The printed class name leaves out the trailing 3.
     */
    override fun toString(): String =
        "ComparisonPricePlusExtraCharges(__typename=" + __typename + ", moneyFragment=" + moneyFragment + ")"
}
