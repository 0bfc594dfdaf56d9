package unnamed

abstract class InclusionExclusionDetailHolder2 {
	companion object {
		/**
		 * Shared definition named InclusionExclusionDetail, built with three empty lists.
		 */
		@JvmField
		val inclusionExclusionDetail = ObjectTypeDefinition(
			"InclusionExclusionDetail", emptyList(), emptyList(), emptyList()
		)
	}
}
