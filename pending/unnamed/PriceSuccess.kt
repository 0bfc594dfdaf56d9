package unnamed

data class PriceSuccess(override val price: String, val isAmendMode: Boolean) : PriceState() {
    /**
     * The output uses the label "Success" rather than the class name.
     */
    override fun toString(): String = "Success(price=$price, isAmendMode=$isAmendMode)"
}
