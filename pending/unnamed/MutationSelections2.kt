package unnamed

object MutationSelections2 {

	val filtersField = Outlines.namedField("filters", "name", "filters")

	val searchTermField = Outlines.namedField("searchTerm", "name", "searchTerm")

	/**
	 * Built from the same three names as filtersField.
	 */
	val filtersArgument = Outlines.namedField("filters", "name", "filters")

	val inputField = Outlines.namedField("input", "name", "input")

	val mutationType = hvc("Mutation", emptyList(), emptyList(), emptyList())
}
