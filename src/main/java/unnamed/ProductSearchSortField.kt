package unnamed

/**
 * The field a product search request is sorted by (Sort.field of the search request);
 * ScreenHelpers maps each to the schema's SortFieldInput of the same name.
 */
enum class ProductSearchSortField {
    DURATION,
    FEATURED_PRODUCTS,
    NEW_PRODUCTS,
    PRICE,
    RATING,
}
