package unnamed

data class CurrencyChanged2(val parameters: ArrayList<Any?>) : AnalyticsEvent2() {

    /**
     * Returns the given list itself, so later changes to it appear here.
     */
    override fun eventParameters(): List<Any?> = parameters

    override fun toString(): String = "CurrencyChanged(parameters=$parameters)"
}
