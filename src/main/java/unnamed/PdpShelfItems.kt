package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.velvizo.android.pdp.ui.data.ProductSectionData
import com.velvizo.mobile.android.R

/*
 * The names ComposeLambda3's shelf item (kind 10: PdpLazyColumnContent's one item per PdpViewData.pdpShelfData entry)
 * reads, as this version holds them: the shelves are the entries, each keyed by its id; a disclaimer shelf is a text
 * entry, a product shelf a media entry; the impression tracker is the page's list state.
 */

/** The page's shelves, as the shelf item reads them. */
val ProductSectionData.entries: List<ShelfData> get() = pdpShelfData

typealias ProductEntry = ShelfData

/** A shelf's list key: its id. */
val ShelfData.key: String get() = id

typealias TextEntry = DisclaimerShelfData

internal typealias MediaEntry = ProductShelfData2

typealias ImpressionTracker = LazyListState

/** The shelf item's shape: none (a plain rectangle). */
object Outlines {
    @JvmField val rectangle: Shape = RectangleShape
}

/** The shelf item's vertical padding: the theme's medium spacing. chosen: not shown in the code */
fun DimensTokens.gutter(): Float = spacing.medium

/** A list item's impression: calls onShown with the item's index once it is seen in the list (FlowHelpers.TrackItemViewed). */
object Impressions {
    @JvmStatic
    fun trackItem(key: String, index: Int, tracker: ImpressionTracker, onShown: Function1<*, *>, composer: Composer, changed: Int) =
        FlowHelpers.TrackItemViewed(key, index, tracker, onShown, composer, changed)
}

/**
 * A shelf seen on the page: a product shelf reports its cards viewed (ProductShelfData2.onItemViewed).
 * chosen: not shown in the code (no file shows what a shelf's own impression reports)
 */
class ShelfShownCallback(val data: ProductSectionData) : Function1<Any?, Unit> {
    override fun invoke(index: Any?) {
        val shelf = data.pdpShelfData[(index as Number).toInt()]
        if (shelf is ProductShelfData2) shelf.productCardData.forEach(shelf.onItemViewed)
    }
}

/**
 * A shelf's content in the lowered (Composer, changed) form: the disclaimer shelf's text (the first constructor) or a
 * product shelf's title over a row of its product cards (the second), on the item's [modifier].
 */
class EntryContent private constructor(val modifier: Modifier, val disclaimer: TextEntry?, internal val products: MediaEntry?) : Function2<Composer, Int, Unit> {
    constructor(kind: Int, entry: TextEntry, modifier: Modifier) : this(modifier, entry, null)

    internal constructor(modifier: Modifier, entry: MediaEntry) : this(modifier, null, entry)

    override fun invoke(composer: Composer, changed: Int) {
        composer.call {
            if (disclaimer != null) {
                val onClick = disclaimer.onDisclaimerClick
                Text(
                    text = stringResource(R.string.orion_omnibus_featured_products_disclaimer),
                    modifier = modifier.padding(horizontal = 16.dp) // chosen: not shown in the code
                        .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                        .testTag("pdp_shelf_disclaimer"),
                )
            } else if (products != null) {
                Column(modifier = modifier.testTag("pdp_shelf_${products.id}")) {
                    Text(text = products.shelfTitle, modifier = Modifier.padding(horizontal = 16.dp)) // chosen: not shown in the code
                    LazyRow(modifier = Modifier.fillMaxWidth()) {
                        items(products.productCardData) { card -> ShelfProductCard(card) }
                    }
                }
            }
        }
    }
}

/** One product card of a product shelf: image, title, from-price and the save heart; a tap opens the product. */
@androidx.compose.runtime.Composable
fun ShelfProductCard(card: ProductCardData) {
    // chosen: not shown in the code (card width, padding, image ratio)
    Column(modifier = Modifier.width(200.dp).padding(8.dp).clickable(onClick = card.onClick).testTag("pdp_shelf_card_${card.productCode}")) {
        AsyncImage(
            model = card.image.data,
            contentDescription = card.title,
            modifier = Modifier.fillMaxWidth().aspectRatio(4f / 3f),
            error = painterResource(ImageFallback.GENERIC_LARGE.drawableResId),
            contentScale = ContentScale.Crop,
        )
        Text(text = card.title)
        card.fromText?.let { Text(text = it) }
        // The card's heart (ProductCardData.isSaved / onSaveClick): the page's wishlist toggle for this product.
        ShelfComposables.SaveButton(card.isSaved, card.onSaveClick, Modifier, SaveButtonSize.SMALL, "pdp_shelf_card_${card.productCode}_btn_save", currentComposer, 0, 0)
    }
}
