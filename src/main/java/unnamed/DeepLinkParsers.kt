package unnamed

/**
 * The legacy deep-link parsers and the router they are registered with, member-injected by
 * ServiceModule.injectMainApplication (the router is binding 1, the parsers bindings 46-84 and two
 * built in place). The application adds them all in one call, in the order of these fields; the
 * router tries them in that order.
 */
class DeepLinkParsers {
    lateinit var registry: DeepLinkRouter
    lateinit var productParser: DeeplinkParser
    lateinit var searchParser: DeeplinkParser
    lateinit var destinationParser: DeeplinkParser
    lateinit var attractionParser: DeeplinkParser
    lateinit var homeParser: DeeplinkParser
    lateinit var bookingParser: DeeplinkParser
    lateinit var bookingsParser: DeeplinkParser
    lateinit var wishlistParser: DeeplinkParser
    lateinit var reviewParser: DeeplinkParser
    lateinit var profileParser: DeeplinkParser
    lateinit var settingsParser: DeeplinkParser
    lateinit var loginParser: DeeplinkParser
    lateinit var signUpParser: DeeplinkParser
    lateinit var rewardsParser: DeeplinkParser
    lateinit var inboxParser: DeeplinkParser
    lateinit var notificationsParser: DeeplinkParser
    lateinit var checkoutParser: DeeplinkParser
    lateinit var cartParser: DeeplinkParser
    lateinit var offersParser: DeeplinkParser
    lateinit var promoCodeParser: DeeplinkParser
    lateinit var recentlyViewedParser: DeeplinkParser
    lateinit var currencyParser: DeeplinkParser
    lateinit var languageParser: DeeplinkParser
    lateinit var helpParser: DeeplinkParser
    lateinit var categoryParser: DeeplinkParser
    lateinit var collectionParser: DeeplinkParser
    lateinit var experienceParser: DeeplinkParser
    lateinit var travelGuideParser: DeeplinkParser
    lateinit var itineraryParser: DeeplinkParser
    lateinit var ticketParser: DeeplinkParser
    lateinit var voucherParser: DeeplinkParser
    lateinit var giftCardParser: DeeplinkParser
    lateinit var supplierParser: DeeplinkParser
    lateinit var mapParser: DeeplinkParser
    lateinit var nearbyParser: DeeplinkParser
    lateinit var dealsParser: DeeplinkParser
    lateinit var attractionDetailsParser: DeeplinkParser
    lateinit var onboardingParser: DeeplinkParser
    lateinit var webParser: DeeplinkParser
    lateinit var externalParser: DeeplinkParser
    lateinit var fallbackParser: DeeplinkParser
}

/** Adds the given parsers to the router's legacy parsers, after those it already holds. */
fun DeepLinkRouter.addParsers(vararg parsers: DeeplinkParser?) {
    legacyParsers.addAll(parsers.filterNotNull())
}
