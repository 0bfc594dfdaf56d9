package unnamed

abstract class AmendBookingTravellersQuotationType {
	companion object {
		/**
		 * The definition carries only its name, and all three lists are empty.
		 */
		val definition: hvc = hvc(
			"AmendBookingTravellersQuotation",
			emptyList(),
			emptyList(),
			emptyList(),
		)
	}
}
