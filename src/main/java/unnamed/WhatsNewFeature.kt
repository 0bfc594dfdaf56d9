package unnamed

/**
 * The what's-new pages, in order: WhatsNewActivity starts with WANDER, the next click moves WANDER
 * to WIFI and a click on WIFI finishes (WhatsNewClickListener); the page renderer labels the WIFI
 * page's button "done". UrlAdapter2's view-data mapping reads it as WhatsNewScreenState.
 */
enum class WhatsNewFeature { WANDER, WIFI }

typealias WhatsNewScreenState = WhatsNewFeature
