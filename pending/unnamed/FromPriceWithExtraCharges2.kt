package unnamed

data class FromPriceWithExtraCharges2(
    val amount: MoneyDto,
    val extraCharges: MoneyDto,
    val amountPlusExtraCharges: MoneyDto,
    val visible: Boolean,
    val inDestinationFeesText: List<String>
) {
    /**
     * The text is labelled FromPriceWithExtraChargesDto, so printed output does not match this
     * class name.
     */
    override fun toString(): String =
        "FromPriceWithExtraChargesDto(amount=$amount, extraCharges=$extraCharges, " +
            "amountPlusExtraCharges=$amountPlusExtraCharges, visible=$visible, " +
            "inDestinationFeesText=$inDestinationFeesText)"
}
