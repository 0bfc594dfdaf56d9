package unnamed

/**
 * The clock that caches and request factories are handed (TimeProvider). Its library-copy roles
 * (stack-trace trimming, a Glide loader factory, the navigation back-stack entry factory) are in
 * library-copies/unnamed/NavEntryFactory.kt.
 */
class NavEntryFactory
