package com.velvizo.android.braze.ui

import unnamed.BannerCard
import unnamed.BannerContent
import unnamed.Banner
import unnamed.BrazeProductData
import unnamed.CallbackDispatcher2 as CallbackDispatcher
import unnamed.Captioned
import unnamed.CaptionedCard
import unnamed.CardLoadHandler
import unnamed.CardType
import unnamed.Classic
import unnamed.ClassicCard
import unnamed.ClassicCardData
import unnamed.ContentCard
import unnamed.ContentCardData
import unnamed.ContentItem
import unnamed.OrderingComparator
import unnamed.Presenter
import unnamed.Product18
import unnamed.ProductStack
import unnamed.ScreenPosition
import unnamed.UrlSource2 as UrlSource
import unnamed.createMessage
import unnamed.deepLinkAction
import unnamed.type
import unnamed.formatMoneyAmount
import unnamed.selectThumbnailFromPhoto
import unnamed.toPricingUnit

/**
 * Builds the structure and returns a list of card "rows" based on the supplied [ContentCardData].
 * Filters the supplied [contentCardData] to include only that [ScreenPosition].
 * Determines which cards should be grouped based on those that have [ContentCard.group] = true
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
internal fun buildCardRows(
    contentCardData: ContentCardData,
    onClick: (ContentCardAction) -> Unit,
    screenPosition: ScreenPosition,
    showSimplifiedRatings: Boolean,
): List<List<ContentItem>> {
    // horizontal caps cards per row and products per stack; vertical caps the number of rows.
    val brazeCardMax = contentCardData.brazeCardMax
    val maxCardsPerRow: Int = brazeCardMax.horizontal
    val maxRows: Int = brazeCardMax.vertical

    // Filter cards for this screen position
    val screenCards: List<ContentCard> = contentCardData
        .contentCards
        .filter { it.screenPosition == screenPosition }

    // Organize cards into rows
    val grouped: Map<Pair<CardType, Boolean>, List<ContentCard>> = screenCards
        .sortedWith(OrderingComparator(19))
        .groupBy { card ->
            card.type to card.group
        }

    // Product cards and ungrouped cards each get their own row, while grouped cards of one type
    // share a row. For example, three grouped Classic cards plus two Product cards give three
    // rows: one of three cards and two of one card each. groupBy keeps the first-seen key order
    // from the sort above.
    val rows: MutableList<List<ContentCard>> = grouped
        .flatMap { (groupTypeAndGroupStatus, cardsForType) ->
            if ((groupTypeAndGroupStatus.first == CardType.PRODUCT) || !groupTypeAndGroupStatus.second) {
                cardsForType.map { card -> listOf(card) } // One card per row
            } else {
                listOf(cardsForType) // All cards in one row
            }
        }
        .toMutableList()

    // Take up to maxRows rows with up to maxCards each
    val finalRows: List<List<ContentCard>> = rows
        .sortedWith(OrderingComparator(20))
        .take(maxRows.coerceAtLeast(0))
        .map { row ->
            val contentCards = row.take(maxCardsPerRow.coerceAtLeast(0))
            // Only grouped rows lose cards here. If maxCardsPerRow is 0, every row survives but is
            // empty.
            contentCards
        }

    // Each card maps to exactly one item, so the row shapes from finalRows carry over unchanged.
    return finalRows.map { row ->
        row.map { card ->
            when (val variant = card.variant) {
                is Classic -> {
                    ClassicCard(
                        onLoad = CardLoadHandler(card, 2),
                        cardData = ClassicCardData(
                            title = variant.title,
                            text = variant.subtitle,
                            imageSource = variant.imageUrl?.let { UrlSource(it) },
                            linkText = variant.buttonText,
                            onLinkClick = { card.logClick(); card.deepLinkAction()?.let(onClick) },
                        ),
                    )
                }

                is Banner -> {
                    BannerCard(
                        onLoad = CardLoadHandler(card, 0),
                        content = BannerContent(
                            imgSource = UrlSource(variant.imageUrl),
                            onClick = { card.logClick(); card.deepLinkAction()?.let(onClick) },
                        ),
                    )
                }

                is Captioned -> {
                    CaptionedCard(
                        onLoad = CardLoadHandler(card, 1),
                        content = Presenter(
                            title = variant.title,
                            description = variant.subtitle,
                            imgSource = UrlSource(variant.imageUrl),
                            btnText = variant.buttonText,
                            onClick = { card.logClick(); card.deepLinkAction()?.let(onClick) },
                        ),
                    )
                }

                is Product18 -> {
                    // Shared click handler for every product in this stack
                    val onProductClick = CallbackDispatcher(24, card, onClick)
                    // Products keep the order of contentCardData.products, not of productIds. Ids
                    // with no matching product are skipped, so a stack can be empty. first()
                    // throws if a product has no thumbnails. When city and country are both null,
                    // the location is an empty string.
                    // Instead of first() throwing, a product with no thumbnails gets an empty image.
                    val visibleProducts = contentCardData.products
                        .filter { variant.productIds.contains(it.productCode) }
                        .take(maxCardsPerRow.coerceAtLeast(0))
                        .map { product ->
                            BrazeProductData(
                                productCode = product.productCode,
                                onClick = { onProductClick(product.productCode) },
                                label = createMessage(
                                    providerMessage = null,
                                    hasSpecialOffer = product.pricing?.hasSpecialOffer == true,
                                    likelyToSellOut = product.likelyToSellOut,
                                    isMapProduct = false,
                                ),
                                title = product.title,
                                reviewRating = product.reviewSummary.rating.toFloat(),
                                reviewCount = product.reviewSummary.count,
                                location = listOfNotNull(product.city, product.country).joinToString(", "),
                                minPrice = product.pricing?.getDisplayFromPrice()?.formatMoneyAmount(),
                                chargeUnit = toPricingUnit(product.pricing?.allowsAnyGroupSize()),
                                imageSource = UrlSource(
                                    data = product.supplierPhotos.photos
                                        .firstOrNull()
                                        ?.selectThumbnailFromPhoto()
                                        ?.url
                                        .orEmpty(),
                                ),
                                showSimplifiedRatings = showSimplifiedRatings,
                            )
                        }

                    ProductStack(
                        onLoad = CardLoadHandler(card, 3),
                        shelfTitle = variant.title,
                        data = ArrayList(visibleProducts),
                    )
                }

                // ContentCard's variant is one of the four kinds above; the Braze card mapper makes no other.
                else -> throw IllegalStateException("Unknown content card variant: $variant")
            }
        }
    }
}
