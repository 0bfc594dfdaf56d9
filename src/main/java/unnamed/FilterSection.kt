package unnamed

/** The search filters' common base under the name AdditionalFilters and TimeOfDay extend. */
typealias FilterSection = FilterBase
