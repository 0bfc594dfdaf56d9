package unnamed

/** The filter IdTag and IdentifiableTags creators are ParcelCreator2's kinds 12 and 14. */
typealias IdTagsCreator<T> = ParcelCreator2<T>
