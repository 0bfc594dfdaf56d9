package unnamed

data class CurrencyChanged2(override val parameters: ArrayList<Any?>) : VisitorEvent() {

    /**
     * Returns the given list itself, so later changes to it appear here.
     */
    fun eventParameters(): List<Any?> = parameters

    override fun toString(): String = "CurrencyChanged(parameters=$parameters)"
}

typealias CurrencyChangedEvent = CurrencyChanged2
