package unnamed

/** A { id } object such as a product's primaryTag: ProductFieldsAdapter2 reads it through IdFieldAdapter2, which builds PrimaryTag. */
typealias IdField = PrimaryTag
