package unnamed

/** The deep links config query's data, as the client reads it back from its normalized cache. */
typealias StoredDeepLinks = DeepLinksData
