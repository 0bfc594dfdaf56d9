/*
 * Renders one list item, chosen by index, in one of three layouts. Which layout depends on kind,
 * and each constructor fixes kind: 0 draws a product card, 1 draws an amendment option card, and 2
 * draws an upcoming booking card with an optional product shelf. invoke takes a scope object, the
 * index, the Composer and a changed bitmask. It uses that mask to decide whether the item can be
 * skipped; otherwise it reads items[index], builds a card model and hands it to a card composable.
 * Callbacks are cached with rememberedValue and updateRememberedValue inside replace groups, so
 * they are rebuilt only when their inputs change. The untyped fields are cast in invoke according
 * to kind, so each field must hold the type its constructor gave it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import com.velvizo.android.cart.domain.model.ProductItem
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.Dp

class BookingSectionContent : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0 for a product card, 1 for an amendment option and 2 for an
     * upcoming booking. Only the constructor that was used sets it.
     */
    val kind: Int
    /**
     * Indexed by the index argument of invoke with no bounds check, so every index passed in must
     * be below its size. Kind 2 also casts it to ArrayList.
     */
    val items: List<*>
    /**
     * Two-argument callback in every kind. It is wrapped into the save handler for kind 0, passed
     * to the option model for kind 1, and wrapped into the booking click handler for kind 2.
     */
    val primaryAction: (Any?, Any?) -> Any?
    val secondaryAction: Function<*>
    /**
     * Viewed callback for kind 0 and three-argument option callback for kind 1. For kind 2 it
     * receives the booking id and the displayed shelf.
     */
    val tertiaryAction: Function<*>
    /**
     * A Context for kinds 0 and 2, and a no-argument callback for kind 1.
     */
    val contextOrCallback: Any?
    val flag: Boolean
    /**
     * A ProductListState for kind 0 and a ZoneId for kind 1. For kind 2 it is the two-argument
     * callback wrapped into each shelf item's click handler.
     */
    val payload: Any?

    constructor(
        items: ArrayList<*>,
        primaryAction: (Any?, Any?) -> Any?,
        secondaryAction: (Any?, Any?, Any?) -> Any?,
        tertiaryAction: (Any?, Any?) -> Any?,
        contextOrCallback: Context,
        flag: Boolean,
        payload: (Any?, Any?) -> Any?,
    ) {
        // Kind 2 layout, for upcoming bookings: secondaryAction is the three-argument shelf
        // callback, and payload handles clicks on shelf products.
        kind = 2
        this.items = items
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.tertiaryAction = tertiaryAction
        this.contextOrCallback = contextOrCallback
        this.flag = flag
        this.payload = payload
    }

    constructor(
        items: List<*>,
        contextOrCallback: Context,
        flag: Boolean,
        secondaryAction: (Any?) -> Any?,
        primaryAction: (Any?, Any?) -> Any?,
        tertiaryAction: (Any?, Any?) -> Any?,
        payload: ProductListState,
    ) {
        // Kind 0 layout, for product cards: secondaryAction handles clicks, and tertiaryAction is
        // told when a product is viewed.
        kind = 0
        this.items = items
        this.contextOrCallback = contextOrCallback
        this.flag = flag
        this.secondaryAction = secondaryAction
        this.primaryAction = primaryAction
        this.tertiaryAction = tertiaryAction
        this.payload = payload
    }

    constructor(
        items: List<*>,
        primaryAction: (Any?, Any?) -> Any?,
        contextOrCallback: () -> Any?,
        tertiaryAction: (Any?, Any?, Any?) -> Any?,
        secondaryAction: (Any?) -> Any?,
        flag: Boolean,
        payload: ZoneId,
    ) {
        // Kind 1 layout, for amendment options: contextOrCallback is a callback rather than a
        // Context, and payload is the zone used by the option model.
        kind = 1
        this.items = items
        this.primaryAction = primaryAction
        this.contextOrCallback = contextOrCallback
        this.tertiaryAction = tertiaryAction
        this.secondaryAction = secondaryAction
        this.flag = flag
        this.payload = payload
    }

    /**
     * Arguments arrive untyped: the scope, the index as a Number, the Composer and the changed
     * bitmask. Every branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> {
                receiver as qoa
                val index = (indexArg as Number).toInt()
                val rawComposer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                val onClick = secondaryAction as (Any?) -> Any?
                val onViewed = tertiaryAction as (Any?, Any?) -> Any?
                if ((changed and 0x30) == 0) {
                    // When the caller left the index bits (mask 0x30) empty, the Composer fills
                    // them in: 32 if the index differs from the last composition, 16 if not.
                    changed = changed or (if ((rawComposer as Composer).changed(index)) 32 else 16)
                }
                // Work is skipped only when changed masked with 0x91 equals 144 and the Composer
                // is skipping. For example, an unchanged index gives 16, and with bit 0x80 also
                // set and bit 0x01 clear the item is not recomposed.
                if ((changed and 0x91) == 144 && (rawComposer as Composer).skipping) {
                    (rawComposer as Composer).skipToGroupEnd()
                } else {
                    val theme = ThemeLocals.localTheme
                    val composer = rawComposer as Composer
                    val gutter = composer.consume(theme).spacing.gutter
                    // The horizontal padding is the theme gutter and the bottom padding is the
                    // section gap, both read from the theme local through the Composer.
                    val cardModifier = Modifier.padding(horizontal = Dp(gutter)).padding(bottom = Dp(composer.consume(theme).spacing.sectionGap))
                    val products = items
                    val item = products[index] as ProductItem
                    val context = contextOrCallback as Context
                    // Each remembered callback sits in its own replace group, so its slot keeps a
                    // fixed position. The start and end calls must stay paired and in this order
                    // on every composition.
                    composer.startReplaceGroup(5004770)
                    val clickChanged = composer.changed(onClick)
                    var clickCallback = composer.rememberedValue()
                    val empty = Composer.Empty
                    // A new handler is built only when g(onClick) is true or N() returned the
                    // Composer.Empty marker. Otherwise the earlier instance is reused on later passes.
                    if (clickChanged || clickCallback === empty) {
                        clickCallback = ProductClickHandler(0, onClick)
                        composer.updateRememberedValue(clickCallback)
                    }
                    val onProductClick = clickCallback as (Any?) -> Any?
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val onSave = primaryAction
                    val saveChanged = composer.changed(onSave)
                    // The index bits are 32 only when the index changed. Because the save and
                    // viewed handlers capture the index, indexBits == 32 forces both to be
                    // rebuilt.
                    val indexBits = changed and 0x70
                    val saveInvalid = saveChanged or (indexBits == 32)
                    var saveCallback = composer.rememberedValue()
                    if (saveInvalid || saveCallback === empty) {
                        saveCallback = ProductSaveHandler(onSave, index, 0)
                        composer.updateRememberedValue(saveCallback)
                    }
                    val onProductSave = saveCallback as (Any?, Any?) -> Any?
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val viewedInvalid = composer.changed(onViewed) or (indexBits == 32)
                    var viewedCallback = composer.rememberedValue()
                    if (viewedInvalid || viewedCallback === empty) {
                        viewedCallback = ProductViewedHandler(index, 0, onViewed)
                        composer.updateRememberedValue(viewedCallback)
                    }
                    val onProductViewed = viewedCallback as (Any?) -> Any?
                    composer.endReplaceGroup()
                    val productCode = item.productCode
                    val duration = item.itineraryDuration
                    val isSaved = item.isSaved
                    val showBadge = item.showBadge
                    val badge = ProductBadges.badgeFor(28, null, item.badges, showBadge, false)
                    val title = item.title
                    val rating = item.rating
                    val reviewCount = item.reviewCount
                    val durationText = DurationFormatting.describe(
                        duration, context.resources,
                        com.velvizo.mobile.android.R.string.orion_product_durationInfo_description_range
                    )
                    // The duration text is always formatted, but it reaches the card only when
                    // DurationFormatting.shouldShow accepts the duration; otherwise the card gets
                    // null.
                    val shownDuration = if (DurationFormatting.shouldShow(duration)) durationText else null
                    val isHighlighted = item.isHighlighted
                    val fromPrice = item.fromPrice
                    // Each price is formatted only when present, so a missing from, original or
                    // discount price becomes null on the card.
                    val fromPriceText = if (fromPrice != null) MoneyFormatting.format(fromPrice, false, 7) else null
                    val originalPrice = item.originalPrice
                    val originalPriceText =
                        if (originalPrice != null) MoneyFormatting.format(originalPrice, false, 7) else null
                    val discountPrice = item.discountPrice
                    val discountPriceText =
                        if (discountPrice != null) MoneyFormatting.format(discountPrice, false, 7) else null
                    // UNKNOWN pricing maps to null, which leaves the card without a pricing type.
                    val pricingType = when (item.pricingType) {
                        ProductPricingType.PER_PERSON -> CardPricingType.PER_PERSON
                        ProductPricingType.PER_GROUP -> CardPricingType.PER_GROUP
                        ProductPricingType.UNKNOWN -> null
                    }
                    // A photo without a card-sized variant still produces an entry with an empty
                    // URL, so the image list keeps one entry per photo.
                    val images = item.photos.map { photo ->
                        ImageSource(PhotoSizes.cardSize(photo)?.url ?: "")
                    }
                    // Each action pairs a remembered handler with this ProductItem.
                    val clickAction = ItemClickLambda(29, onProductClick, item)
                    val saveAction = ItemActionLambda(0, onProductSave, item)
                    val viewedAction = ItemViewedLambda(8, onProductViewed, item)
                    val highlightFlag = flag
                    val cardModel = ProductCardModel(
                        productCode, clickAction, null, saveAction, null, viewedAction, isSaved, false, badge,
                        images, title, rating, reviewCount, isHighlighted, shownDuration, fromPriceText,
                        originalPriceText, discountPriceText, pricingType, highlightFlag, null, false, false, null,
                        31981716
                    )
                    val automationId = ProductCardIds.automationId(index, products)
                    val listState = payload as ProductListState
                    composer.startReplaceGroup(-1633490746)
                    // This handler captures both the viewed callback and the products list, so a
                    // change to either one, or a new list instance, rebuilds it.
                    val listInvalid = composer.changed(onViewed) or composer.changedInstance(products)
                    var listCallback = composer.rememberedValue()
                    if (listInvalid || listCallback === empty) {
                        listCallback = ProductListHandler(products, onViewed)
                        composer.updateRememberedValue(listCallback)
                    }
                    val onListEvent = listCallback as (Any?) -> Any?
                    composer.endReplaceGroup()
                    // The last argument is 8 plus the index bits, which tells the card whether the
                    // index changed.
                    ProductCards.productCard(
                        cardModel, index, automationId, listState, onListEvent, cardModifier, composer,
                        8 or indexBits
                    )
                }
                Unit
            }
            1 -> {
                val scope = receiver as npa
                val index = (indexArg as Number).toInt()
                val rawComposer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The scope bits (mask 6) are filled the same way as the index bits: 4 when the
                // scope changed and 2 when it did not, unless the caller already set them.
                var dirty = if ((changed and 6) == 0) {
                    (if ((rawComposer as Composer).changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((rawComposer as Composer).changed(index)) 32 else 16)
                }
                // The item is recomposed unless dirty masked with 0x93 equals 146. That value
                // means scope bits 2, index bits 16, bit 0x80 set and bit 0x01 clear. Even then
                // the item is recomposed when the Composer is not skipping.
                val shouldCompose = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val composer = rawComposer as Composer
                if ((shouldCompose || !composer.skipping)) {
                    // A null option at this index is allowed: no card is drawn, but the gutter
                    // spacer is still emitted.
                    val option = items[index] as AmendBookingOption?
                    composer.startReplaceGroup(-61086945)
                    composer.startReplaceGroup(-1387443756)
                    if (option != null) {
                        val callback = contextOrCallback as () -> Any?
                        val onThirdAction = tertiaryAction as (Any?, Any?, Any?) -> Any?
                        val onSecondAction = secondaryAction as (Any?) -> Any?
                        val zoneId = payload as ZoneId
                        OptionCards.optionCard(
                            null,
                            AmendOptionModels.rememberModel(
                                option, primaryAction, callback, onThirdAction, onSecondAction, true, flag,
                                zoneId, composer, 0
                            ),
                            composer, 64
                        )
                    }
                    composer.endReplaceGroup()
                    val gutter = composer.consume(ThemeLocals.localTheme).spacing.gutter
                    // A square spacer the size of the theme gutter follows every item, whether or
                    // not a card was drawn.
                    composer.call { Spacer(Modifier.size(Dp(gutter))) }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val scope = receiver as npa
                val index = (indexArg as Number).toInt()
                val rawComposer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val onShelfAction = secondaryAction as (Any?, Any?, Any?) -> Any?
                val onShelfProductClick = payload as (Any?, Any?) -> Any?
                var dirty = if ((changed and 6) == 0) {
                    (if ((rawComposer as Composer).changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((rawComposer as Composer).changed(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val composer = rawComposer as Composer
                if ((shouldCompose || !composer.skipping)) {
                    // Kind 2 needs items to be an ArrayList of BookingItem; any other element type
                    // fails the cast.
                    val booking = (items as ArrayList<*>)[index] as BookingItem
                    // This group is closed on every path below: after the shelf is emitted, or in
                    // an else branch when there is no shelf or the shelf has no products.
                    composer.startReplaceGroup(278624879)
                    val modifierCompanion = Modifier
                    val cardModifier = t5c.e(modifierCompanion)
                    val bookingId = booking.bookingId
                    val time = booking.time
                    val zoneId = booking.zoneId
                    val date = booking.date
                    val title = booking.title
                    // The date is formatted in the booking's own zone id; ZoneId.of throws if that
                    // id is malformed.
                    val formattedDate = BookingUiUtils.formatDateTime(date, ZoneId.of(zoneId), true, false)
                    // A missing time yields an empty string rather than null.
                    val formattedTime =
                        (if (time != null) BookingUiUtils.formatTime(time, ZoneId.systemDefault()) else null) ?: ""
                    val imageUrl = booking.imageUrl
                    val status = booking.status
                    composer.startReplaceGroup(-461450286)
                    // When the booking has no time, the current local time is used, so the day
                    // count starts from the booking date at the current time of day.
                    val startTime = time ?: LocalTime.now()
                    // The offset comes from the booking zone's rules for that exact local
                    // date-time, so a daylight-saving shift on that date is taken into account.
                    val daysUntil = DateFormatter.daysBetweenWithDefaults(
                        OffsetDateTime.of(
                            date, startTime,
                            ZoneId.of(zoneId).rules.getOffset(date.atTime(startTime))
                        ),
                        null, 3
                    )
                    // Confirmed or amended bookings show a countdown. For example, daysUntil 3
                    // gives the plural starts-in string with 3, 0 gives the today label, and a
                    // negative count uses the status label. Pending, cancellation-pending and
                    // reserved bookings get fixed strings; any other status uses its status label.
                    val statusText = when (status) {
                        BookingStatus.AMENDED, BookingStatus.CONFIRMED -> {
                            // Each status branch opens a group with its own key, so when the
                            // status changes between compositions the old branch's slots are
                            // replaced rather than reused.
                            composer.startReplaceGroup(-1072076736)
                            val text = if (daysUntil > 0) {
                                composer.startReplaceGroup(1125371675)
                                val startsIn = composer.callValue { pluralStringResource(com.velvizo.mobile.android.R.plurals.velvizo_native_upcoming_bookings_starts_in, daysUntil, *arrayOf<Any>(daysUntil)) }
                                composer.endReplaceGroup()
                                startsIn
                            } else if (daysUntil == 0) {
                                GroupedStrings.groupedString(
                                    composer, 1125511113, com.velvizo.mobile.android.R.string.orion_today_label,
                                    composer, false
                                )
                            } else {
                                composer.startReplaceGroup(1125587311)
                                val label = composer.callValue { stringResource(BookingStatusText.labelRes(status)) }
                                composer.endReplaceGroup()
                                label
                            }
                            composer.endReplaceGroup()
                            text
                        }
                        BookingStatus.PENDING_AMENDMENT, BookingStatus.PENDING_CONFIRMATION ->
                            GroupedStrings.groupedString(
                                composer, -1072064474, com.velvizo.mobile.android.R.string.booking_status_pending,
                                composer, false
                            )
                        BookingStatus.PENDING_CANCELLATION ->
                            GroupedStrings.groupedString(
                                composer, -1072061261,
                                com.velvizo.mobile.android.R.string.booking_status_pending_cancellation, composer,
                                false
                            )
                        BookingStatus.RESERVED ->
                            GroupedStrings.groupedString(
                                composer, -1072058029,
                                com.velvizo.mobile.android.R.string.velvizo_bookings_statusCard_reserved, composer,
                                false
                            )
                        else -> {
                            composer.startReplaceGroup(-1072055397)
                            val label = composer.callValue { stringResource(BookingStatusText.labelRes(status)) }
                            composer.endReplaceGroup()
                            label
                        }
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1746271574)
                    val onBookingClick = primaryAction
                    // The click handler captures the callback, the booking and the index, so a
                    // change to any of them rebuilds it.
                    val clickChanged = composer.changed(onBookingClick) or composer.changedInstance(booking)
                    // Index bits of 32 force a rebuild directly. With bits 16, 16 xor 48 is 32,
                    // which is not above 32, so composer.changed(index) is not called. With 0x40
                    // also set, as in 0x50, 0x50 xor 0x30 is 96, so the Composer is asked.
                    val clickInvalid = ((((dirty and 0x70) xor 0x30) > 32 && composer.changed(index)) ||
                        (dirty and 0x30) == 32) or clickChanged
                    var clickCallback = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (clickInvalid || clickCallback === empty) {
                        clickCallback = BookingClickLambda(onBookingClick, booking, index)
                        composer.updateRememberedValue(clickCallback)
                    }
                    val onCardClick = clickCallback as (Any?) -> Any?
                    composer.endReplaceGroup()
                    UpcomingBookingCards.upcomingBookingCard(
                        UpcomingBookingCardModel(
                            index, bookingId, title, formattedDate, formattedTime, imageUrl, statusText,
                            onCardClick
                        ),
                        cardModifier, composer, 0
                    )
                    // Only the first product shelf of a booking is shown, and only if it has at
                    // least one product.
                    val shelf = booking.productShelves.firstOrNull()
                    if (shelf != null) {
                        val products = shelf.products
                        if (!products.isEmpty()) {
                            val shelfTitle = shelf.title
                            val shelfModifier = modifierCompanion.fillMaxWidth(1.0f).padding(top = Dp(composer.consume(ThemeLocals.localTheme).spacing.gutter)).testTag("booking_product_shelf")
                            composer.startReplaceGroup(840315815)
                            // Each product gets its own remembered click handler, keyed on payload
                            // and its position. Its automation id ends in its zero-based position,
                            // so the third product gets booking_product_shelf_item_2.
                            val shelfItems = products.mapIndexed { position, product ->
                                val automationId = "booking_product_shelf_item_$position"
                                val context = contextOrCallback as Context
                                composer.startReplaceGroup(-1633490746)
                                val productInvalid = composer.changed(onShelfProductClick) or composer.changed(position)
                                var productCallback = composer.rememberedValue()
                                if (productInvalid || productCallback === empty) {
                                    productCallback = ShelfItemClickLambda(onShelfProductClick, position, 2)
                                    composer.updateRememberedValue(productCallback)
                                }
                                val onProductClicked = productCallback as (Any?) -> Any?
                                composer.endReplaceGroup()
                                val productCode = product.productCode
                                val image = ImageSource(PhotoSizes.thumbnailSize(product.photos)?.url ?: "")
                                val fromPrice =
                                    product.pricing?.price?.let { MoneyFormatting.format(it, false, 7) } ?: ""
                                val priceText = String.format(
                                    context.resources.getString(
                                        com.velvizo.mobile.android.R.string.attractions_coverpage_native_from_price,
                                        fromPrice
                                    ),
                                    *arrayOf<Any>()
                                )
                                val reviews = product.reviewSummary
                                // Without a review summary the product shows a rating of 0 and
                                // zero reviews.
                                val rating = if (reviews != null) reviews.rating.toFloat() else 0.0f
                                val reviewCount = if (reviews != null) reviews.reviewCount else 0
                                val productTitle = product.title
                                val clickAction = ItemActionLambda(18, onProductClicked, product)
                                val highlightFlag = flag
                                ShelfProductModel(
                                    productCode, image, productTitle, priceText, rating, reviewCount,
                                    highlightFlag, automationId, clickAction
                                )
                            }
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(-1633490746)
                            // The shelf handler captures secondaryAction and this shelf, so a new
                            // shelf instance rebuilds it.
                            val shelfInvalid = composer.changed(onShelfAction) or composer.changedInstance(shelf)
                            var shelfCallback = composer.rememberedValue()
                            if (shelfInvalid || shelfCallback === empty) {
                                shelfCallback = ShelfActionLambda(3, onShelfAction, shelf)
                                composer.updateRememberedValue(shelfCallback)
                            }
                            val onShelfEvent = shelfCallback as (Any?) -> Any?
                            composer.endReplaceGroup()
                            // After the shelf is emitted, tertiaryAction receives the booking id
                            // and the shelf. That call runs inside composition, so it repeats on
                            // every recomposition that draws the shelf.
                            ProductShelves.productShelf(
                                shelfItems, shelfTitle, shelfModifier, null, null, onShelfEvent, false, false,
                                false, 0.0f, null, 0, null, null, null, composer, 0, 0, 32728
                            )
                            (tertiaryAction as (Any?, Any?) -> Any?).invoke(booking.bookingId, shelf)
                            composer.endReplaceGroup()
                        } else {
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
