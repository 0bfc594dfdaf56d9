package unnamed

/**
 * A filter tag's id in the free-text search's product-count request (FreeSearchProductCountRequest.filterMap).
 * Tag ids are plain Strings everywhere else in the app (TagCategory.id, the tagId of search selections,
 * deep links and analytics), so it names a String.
 */
typealias TagId = String
