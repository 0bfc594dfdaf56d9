package unnamed

data class ProductShortDescriptionAttributes(
	val __typename: String,
	val onProductDescription: OnProductDescription2?,
	val onProductHighlights: OnProductHighlights2?,
) : AmendmentAttributes
