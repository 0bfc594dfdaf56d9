package unnamed

/**
 * The items of a content-card row that buildCardRows (BrazeCards.kt) makes: a classic, banner or
 * captioned card, or a product stack (ProductStack). Each logs its card's impression when it loads.
 */
typealias OnLoadAction = () -> Unit

abstract class QuartetCardData : ContentItem {
    abstract val onLoad: OnLoadAction
}

/** Logs [card]'s impression; [kind] tells the card kinds apart (0 banner, 1 captioned, 2 classic, 3 product). */
class CardLoadHandler(val card: ContentCard, val kind: Int) : OnLoadAction {
    override fun invoke() = card.logImpression()
}

data class ClassicCard(override val onLoad: OnLoadAction, val cardData: ClassicCardData) : QuartetCardData()

data class BannerCard(override val onLoad: OnLoadAction, val content: BannerContent) : QuartetCardData()

data class BannerContent(val imgSource: UrlSource2, val onClick: () -> Unit)

data class CaptionedCard(override val onLoad: OnLoadAction, val content: Presenter) : QuartetCardData()

/** A captioned card's content; its click is read as [callback]. */
data class Presenter(
    val title: String,
    val description: String,
    val imgSource: UrlSource2,
    val btnText: String?,
    val onClick: () -> Unit,
) {
    val callback: () -> Unit get() = onClick
}

/** The provider's own message on a product card. */
data class ProviderMessageLabel(val message: String) : CommerceLabel()

object SpecialOfferLabel : CommerceLabel()

object LikelyToSellOutLabel : CommerceLabel()

/**
 * The commerce label of a product card, or null for none.
 * chosen: not shown in the code (the order provider message, special offer, likely to sell out; what
 * isMapProduct changes is not shown, so it changes nothing here)
 */
fun createMessage(
    providerMessage: String?,
    hasSpecialOffer: Boolean,
    likelyToSellOut: Boolean,
    isMapProduct: Boolean,
): CommerceLabel? = when {
    providerMessage != null -> ProviderMessageLabel(providerMessage)
    hasSpecialOffer -> SpecialOfferLabel
    likelyToSellOut -> LikelyToSellOutLabel
    else -> null
}
