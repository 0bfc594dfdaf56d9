package unnamed

/**
 * Holds only the "CartMoney" type name, with all three lists empty.
 */
object CartMoneyConstants {
	@JvmField
	val cartMoneyType = ObjectType(
			"CartMoney",
			listOf(),
			listOf(),
			listOf()
	)
}
