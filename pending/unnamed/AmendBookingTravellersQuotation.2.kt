package unnamed

abstract class AmendBookingTravellersQuotation {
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
