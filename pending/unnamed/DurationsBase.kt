package unnamed

/**
 * Common base of the duration filter's values (the travellers: adults and children's ages).
 */
abstract class DurationsBase
