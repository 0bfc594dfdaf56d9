package unnamed

import com.velvizo.android.braze.ui.ContentCardAction

/**
 * Where on its screen a Braze content card shows (its "screen_position" extra). The Braze card
 * mapper calls it CardPosition and the product page's section builder Placement.
 */
enum class ScreenPosition { TOP, BOTTOM, NONE }

typealias CardPosition = ScreenPosition

typealias Placement = ScreenPosition

/**
 * A content card's kind, matched case-insensitively on [rawValue] against the card's "card_type"
 * extra. The Braze card mapper and buildCardRows call it CardType.
 */
enum class ContentCardType(val rawValue: String) {
    // chosen: not shown in the code (the raw values of the four kinds)
    CLASSIC("classic"),
    CAPTIONED("captioned"),
    BANNER("banner"),
    PRODUCT("product"),
}

typealias CardType = ContentCardType

/**
 * The screen a content card is meant for (its "screen_type" extra, matched by name) and the card
 * kinds that screen shows. The Braze card mapper calls it CardScreen.
 */
enum class ScreenType(val cardTypes: List<ContentCardType>) {
    // chosen: not shown in the code (the screens, named after the explore screen and the product page
    // that show content cards, and the kinds each allows)
    EXPLORE(ContentCardType.entries),
    PDP(ContentCardType.entries),
    NONE(emptyList()),
}

typealias CardScreen = ScreenType

/** Logs a card's impression or click with Braze. */
typealias CardLogCallback = () -> Unit

/** One row of content cards as buildCardRows lays it out; PdpBrazeDataTop holds these rows. */
typealias ContentCard2 = List<ContentItem>

// The Braze card mapper and buildCardRows read ContentCard's screenType and cardType under these names.
val ContentCard.screen: ScreenType get() = screenType

val ContentCard.type: ContentCardType get() = cardType

/**
 * The action a click on a classic, captioned or banner card hands on: its deep link. A card with no
 * deep link, and a product card (whose products each hand on their own code), give none.
 */
fun ContentCard.deepLinkAction(): ContentCardAction? = when (val content = variant) {
    is Classic -> content.deeplink?.let { ContentCardAction.Classic(it) }
    is Captioned -> content.deeplink?.let { ContentCardAction.Captioned(it) }
    is Banner -> content.deeplink?.let { ContentCardAction.Banner(it) }
    else -> null
}
