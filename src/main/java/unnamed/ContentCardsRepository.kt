package unnamed

import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.util.Locale

/**
 * The content cards Braze holds for one screen, as buildCardRows lays them out (the body of the pending
 * CoroutineTaskLambda kind 6, whose hub waits in pending/): the cards of [brazeHolder]'s content-card update, mapped
 * by their extras, the ones for the screen and of the kinds it shows, with the card limits from remote config.
 * Kind 6 reads Braze's cached cards, which are the update's cards; Braze gives no cached list while its server
 * config has content cards off (no server here), so the update's own cards are read. The products of the product
 * cards come from the products query (ProductsQuery, one request per card) that [apolloService] runs.
 */
class ContentCardsRepository(val brazeHolder: BrazeManager, val remoteConfig: FeatureFlagRepository, val apolloService: ApolloService) {

    /** The screen's cards again after each content-card update Braze publishes. */
    fun contentCards(screen: CardScreen): Flow<ContentCardData> = brazeHolder.contentCardUpdates().map { cards(screen, it.allCards) }

    suspend fun cards(screen: CardScreen, brazeCards: List<Card>): ContentCardData {
        val cards = brazeCards.mapNotNull(::toContentCard)
        // Cards are kept in order, first by screen and then by the types that screen allows.
        val matching = cards.filter { it.screen == screen }.filter { screen.cardTypes.contains(it.type) }
        // One list of product codes per product card, each fetched; products from all product cards are merged, and
        // duplicates keep their first position. Example: [[a, b], [b, c]] gives [a, b, c].
        val products = matching.mapNotNull { it.variant as? Product18 }.map { products(it.productIds) }.flatten().distinct()
        val limits = remoteConfig.getRemoteConfigValue(ConfigKey.BrazeCardMax, BrazeCardMaxFeature.Companion.serializer())
        return ContentCardData(matching, products, limits ?: BrazeCardMaxFeature())
    }

    /**
     * The products that [productCodes] name, as the backend answers the products query (codes it does not know give
     * none). chosen: not shown in the code (the request's body, IoTaskLambda kind 8, is in no file): a request that
     * fails gives no products, so the card's shelf shows none.
     */
    private suspend fun products(productCodes: List<Any?>): List<BaseProduct> =
        apolloService.query(ProductsQuery(productCodes.map { it.toString() }), null).first().data?.products.orEmpty()
            .mapNotNull { with(ProductMapper) { it.baseProductAttributes.toBaseProduct(null, null, null, null, null) } }

    private fun toContentCard(card: Card): ContentCard? {
        val extras = card.extras
        // Types match case-insensitively on rawValue. A missing or unknown type drops the card.
        val type = CardType.entries.firstOrNull { it.rawValue.equals(extras[CardExtraKey.CARD_TYPE.rawValue], true) } ?: return null
        val title = CardFields.title(card)
        val description = CardFields.description(card)
        val imageUrl = CardFields.imageUrl(card)
        val content: BookingUiHelpers = when (type) {
            // Classic cards need a title and a description; link text, URL and image are optional.
            CardType.CLASSIC -> if (title != null && description != null) {
                Classic(title, description, CardFields.linkText(card), card.url, imageUrl)
            } else null
            // Captioned cards also need an image.
            CardType.CAPTIONED -> if (title != null && description != null && imageUrl != null) {
                Captioned(title, description, CardFields.linkText(card), card.url, imageUrl)
            } else null
            // Banner cards need only an image.
            CardType.BANNER -> imageUrl?.let { Banner(card.url, it) }
            // A product card needs a shelf title and at least one product.
            CardType.PRODUCT -> {
                val shelfTitle = extras[CardExtraKey.SHELF_TITLE.rawValue]
                val products = extras[CardExtraKey.PRODUCTS.rawValue]?.let(::productCodes)?.takeIf { it.isNotEmpty() }
                if (shelfTitle != null && products != null) Product18(shelfTitle, products) else null
            }
        } ?: return null
        // An unknown or missing screen or position becomes NONE rather than dropping the card.
        val screen = CardScreen.entries.firstOrNull { it.name.equals(extras[CardExtraKey.SCREEN_TYPE.rawValue], true) } ?: CardScreen.NONE
        val position = CardPosition.entries.firstOrNull { it.name.equals(extras[CardExtraKey.SCREEN_POSITION.rawValue], true) } ?: CardPosition.NONE
        // A missing weight is 0.
        val weight = extras[CardExtraKey.WEIGHT.rawValue]?.toIntOrNull() ?: 0
        // Anything that is not true or false, in any case, or a missing value, gives false.
        val grouped = extras[CardExtraKey.GROUP.rawValue]?.lowercase(Locale.ROOT)?.toBooleanStrictOrNull() ?: false
        return ContentCard(content, screen, position, weight, grouped, type, BaseCardData(card.id), { card.logImpression() }, { card.logClick() })
    }

    /** The product codes of a product card's extra, which uses "=>" between keys and values; null if it does not decode. */
    private fun productCodes(raw: String): List<String>? = try {
        json.decodeFromString(CardProducts.serializer(), raw.replace("=>", ":")).products
    } catch (e: SerializationException) {
        logThrowableError("BrazeCardMapper", e)
        null
    }

    @Serializable
    private class CardProducts(val products: List<String>)

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}

/**
 * The extras of a Braze content card that the app reads.
 * chosen: not shown in the code (the raw keys other than card_type, screen_type and screen_position)
 */
enum class CardExtraKey(val rawValue: String) {
    CARD_TYPE("card_type"),
    SCREEN_TYPE("screen_type"),
    SCREEN_POSITION("screen_position"),
    WEIGHT("weight"),
    GROUP("group"),
    SHELF_TITLE("shelf_title"),
    PRODUCTS("products"),
}

/** A Braze card's own fields, whichever of Braze's card classes holds them; the link text is the card's domain. */
object CardFields {
    fun title(card: Card): String? = when (card) {
        is CaptionedImageCard -> card.title
        is ShortNewsCard -> card.title
        is TextAnnouncementCard -> card.title
        else -> null
    }

    fun description(card: Card): String? = when (card) {
        is CaptionedImageCard -> card.description
        is ShortNewsCard -> card.description
        is TextAnnouncementCard -> card.description
        else -> null
    }

    fun imageUrl(card: Card): String? = when (card) {
        is CaptionedImageCard -> card.imageUrl
        is ShortNewsCard -> card.imageUrl
        is ImageOnlyCard -> card.imageUrl
        else -> null
    }

    fun linkText(card: Card): String? = when (card) {
        is CaptionedImageCard -> card.domain
        is ShortNewsCard -> card.domain
        is TextAnnouncementCard -> card.domain
        is ImageOnlyCard -> card.domain
        else -> null
    }
}
