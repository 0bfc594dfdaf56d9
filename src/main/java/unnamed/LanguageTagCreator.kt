package unnamed

/** The filter LanguageTag creator is ParcelableCreator2's kind 1. */
typealias LanguageTagCreator<T> = ParcelableCreator2<T>
