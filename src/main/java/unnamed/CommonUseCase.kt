package unnamed

/**
 * The tickets screen's Google Pay and assignments use cases: the view-model factory hands both in as
 * DelegatingHelper (its Google Pay role over the ticket store, and createCookieJar()'s assignments role).
 */
typealias CommonUseCase = DelegatingHelper
