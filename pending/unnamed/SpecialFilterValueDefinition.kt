package unnamed

abstract class SpecialFilterValueDefinition {
	companion object {
		/**
		 * One shared definition named "SpecialFilterValue" whose three lists are all empty.
		 */
		val specialFilterValue =
			hvc(
				"SpecialFilterValue",
				emptyList<Any>(),
				emptyList<Any>(),
				emptyList<Any>(),
			)
	}
}
