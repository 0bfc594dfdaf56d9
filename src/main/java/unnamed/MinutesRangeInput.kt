package unnamed

/**
 * The minutes range input that GraphQlAdapter kind 12 writes (optional fromMinutes and toMinutes, each an Int or null
 * when present): the schema's duration range of the recent-activity filter.
 */
typealias MinutesRangeInput = RecentActivityFilterDurationRangeInput
