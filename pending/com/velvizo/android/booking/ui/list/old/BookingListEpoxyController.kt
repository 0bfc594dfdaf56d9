/*
 * Turns BookingListData into the Epoxy models for one booking screen, each section added in a
 * fixed top-to-bottom order. buildModels runs four builders: review prompt, status card, CTA list
 * card, then content shelves. Each builder adds its own spacer and model with constant ids. The
 * status card reads the status of any data, while the prompt, CTAs and shelves appear only for
 * BookingListLoaded. The constructor callbacks are wired into click handlers, and
 * checkSectionVisibility and isSaved are queried again on every build.
 */
package com.velvizo.android.booking.ui.list.old

import Bc.CtaOrderComparator
import Dh.DaysUntilTrip
import Fl.ProductViewClickHandler
import G8.BookingCtaIcons
import Go.ProductCardData
import Hn.BookingCtaItemData
import Hn.BookingCtaListCardData
import Hn.BookingProductCardData
import Hn.BookingStatusCardData
import Hn.ReviewPromptData
import T6.BookingSectionMapper
import T6.ResourceStrings
import Td.CtaActionMapper
import Te.ActiveStatusWithFlag
import Te.ActiveStatusWithLabel
import Te.BannerSection
import Te.BannerShelf
import Te.BookingListData
import Te.BookingListLoaded
import Te.BookingShelf
import Te.BookingShelves
import Te.CompletedStatus
import Te.ConfirmedStatus
import Te.CountdownStatus
import Te.DisclaimerSection
import Te.DisclaimerShelf
import Te.HiddenStatus
import Te.NoStatus
import Te.PendingStatus
import Te.ProductsSection
import Te.ProductsShelf
import Te.ReviewableStatus
import Te.UpcomingStatus
import Ud.BookingCtaClick
import unnamed.BookingCtaType
import Ue.BookingCtaClickHandler
import Ue.ProductClickHandler
import Un.RatingBadge
import Ve.BookingCtaListCardModel
import Ve.BookingProductCardModel
import Ve.BookingStatusCardModel
import Ve.ReviewPromptModel
import Vq.BookingProduct
import Wq.ProductPhotoMapper
import Zm.ProductBadgeFactory
import Zo.BookingActionsHelper
import Zo.BookingPermissions
import Zo.ProductImageUrl
import Zq.MoneyFormatter
import Zq.NumberFormatter
import android.content.Context
import ao.ProductPriceBadge
import com.airbnb.epoxy.TypedEpoxyController
import com.lansano.otpublishers.headless.UI.Helper.f_2
import com.velvizo.android.common.config.DisclaimerTarget
import fo.SpacerModel
import ho.SavedState
import java.text.NumberFormat
import ne.BannerModel
import ne.DisclaimerModel
import ta.ProductCarouselBuilder

/**
 * Epoxy controller that rebuilds the whole list from a BookingListData value. TypedEpoxyController
 * calls buildModels after setData. showSimplifiedRatings is copied into every product card built
 * by addShelves.
 */
class BookingListEpoxyController(
    private val context: Context,
    val showSimplifiedRatings: Boolean,
    private val onAlreadyInLocationShown: () -> Unit,
    private val onDisclaimerClick: (DisclaimerTarget) -> Unit,
    private val onBookingCtaClick: (BookingCtaClick) -> Unit,
    private val onWriteReviewClick: (BookingCtaClick) -> Unit,
    private val onLocationCtaClick: () -> Unit,
    private val onLocationCloseClick: () -> Unit,
    private val onProductClick: (String) -> Unit,
    private val onProductSaveClick: (BookingProduct) -> Unit,
    private val onProductViewed: (BookingProduct, Int, Boolean) -> Unit,
    private val checkSectionVisibility: (BookingSectionId) -> Boolean,
    private val isSaved: (String) -> Boolean,
) : TypedEpoxyController<BookingListData>() {

    /**
     * Call order is the visual order. The constant ids stay distinct across builders: status 0/1,
     * CTA 2/3, banner 4, product shelves 5–8 plus spacers 15 and 17, disclaimer 10 and review
     * prompt 11/12.
     */
    override fun buildModels(data: BookingListData) {
        addReviewPrompt(data)
        addBookingStatusCard(data)
        addCtaListCard(data)
        addShelves(data)
    }

    /**
     * Adds a spacer and the status card only when the status has an icon, an icon colour and a
     * title, and is not a hidden past booking.
     */
    private fun addBookingStatusCard(data: BookingListData) {
        val resources = context.resources
        val status = data.status
        // Past pending or confirmed bookings only keep the card when flagged as refunded
        val visibleData = if (status.icon != null && status.iconColor != null && status.titleRes != null) {
            val currentStatus = data.status
            when {
                // Example: a PendingStatus with isPast true and isRefunded false gives null, so no
                // card is shown. The same status with isRefunded true keeps the card.
                currentStatus is PendingStatus && currentStatus.isPast && !currentStatus.isRefunded -> null
                currentStatus is ConfirmedStatus && currentStatus.isPast && !currentStatus.isRefunded -> null
                else -> data
            }
        } else {
            null
        }
        // visibleData only gates the block; the card content is read again from data.status.
        val bookingStatusCardData = visibleData?.let {
            val title = resources.getString(data.status.titleRes!!)
            val subtitle = data.status.subtitleRes?.let { subtitleRes ->
                when (val currentStatus = data.status) {
                    is CountdownStatus -> if (currentStatus.countdown == 0) {
                        // A countdown of zero uses the plain string. getQuantityString is used
                        // only for non-zero counts.
                        resources.getString(subtitleRes)
                    } else {
                        // Countdown 3 selects the plural form for 3 and formats 3 into it.
                        resources.getQuantityString(subtitleRes, currentStatus.countdown, currentStatus.countdown)
                    }
                    is ActiveStatusWithFlag -> ResourceStrings.getStringWithArg(
                        resources,
                        subtitleRes,
                        if (currentStatus.useShortLabel) 2132017676 else 2132018369,
                    )
                    is ActiveStatusWithLabel -> ResourceStrings.getStringWithArg(resources, subtitleRes, currentStatus.labelRes)
                    else -> resources.getString(subtitleRes)
                }
            }
            BookingStatusCardData(
                title = title,
                subtitle = subtitle,
                icon = data.status.icon,
                iconColor = data.status.iconColor!!,
                onClick = data.onStatusCardClick,
            )
        }
        // The spacer is added only together with the card, so a hidden card leaves no gap.
        if (bookingStatusCardData != null) {
            addInternal(f_2.K(0, SpacerModel(dimenRes = 2131166339)))
            BookingStatusCardModel()
                .id(1 as Number)
                .data(bookingStatusCardData)
                .also { add(it) }
        }
    }

    /**
     * Builds the action list for loaded bookings; any other data gives an empty list, and then the
     * card is skipped.
     */
    private fun addCtaListCard(data: BookingListData) {
        val resources = context.resources
        val ctaItems = if (data is BookingListLoaded) {
            val status = data.status
            val allowedActions = data.allowedActions
            // daysUntilTrip picks the countdown ordering (0, 1..2, else) and the completed-trip
            // contact set (at most 7 or more).
            val daysUntilTrip = DaysUntilTrip.daysUntil(data.travelDate)
            val noPhoneNumbers = data.phoneNumbers.isNullOrEmpty()
            // True only when the phone list is non-null and has at least one entry.
            val hasPhoneNumbers = !noPhoneNumbers
            val isPhoneSupportEnabled = data.isPhoneSupportEnabled
            val hasWhatsAppNumber = !data.whatsAppNumber.isNullOrEmpty()
            val isManageable = data.isManageable
            val primaryCta = CtaActionMapper.primaryCta(allowedActions, data.ctaSource)
            val canCancel = allowedActions.canCancel
            // Manage needs both the booking's isManageable flag and permission from the allowed
            // actions.
            val showManageBooking = isManageable && BookingPermissions.canManageBooking(allowedActions)
            val showWhatsApp = data.isWhatsAppEnabled && hasWhatsAppNumber
            // Computed once and spliced into different positions per status.
            val minorCtas = BookingCtaType.minorCtaTypes(
                allowedActions.canContactOperator,
                hasPhoneNumbers,
                showWhatsApp,
                isPhoneSupportEnabled,
            )
            // takeIf yields null when the action is not allowed, and listOfNotNull then drops it.
            val manageCta = BookingCtaType.MANAGE_MY_BOOKING.takeIf { showManageBooking }
            val cancelCta = BookingCtaType.CANCEL_BOOKING.takeIf { isManageable && canCancel }
            val ctaTypes = when (status) {
                is CountdownStatus -> when {
                    // The list is later sorted with CtaOrderComparator. sortedWith is stable, so
                    // the order built here survives only among items the comparator ranks equal.
                    daysUntilTrip == 0 ->
                        listOfNotNull(primaryCta, BookingCtaType.PICKUP_DEPARTURE) + minorCtas +
                            listOfNotNull(BookingCtaType.VIEW_BOOKING, manageCta, cancelCta)
                    // One or two days out, view, manage, calendar and cancel come before the
                    // contact actions.
                    daysUntilTrip in 1..2 ->
                        listOfNotNull(
                            BookingCtaType.VIEW_BOOKING,
                            manageCta,
                            BookingCtaType.ADD_TO_CALENDAR,
                            cancelCta,
                        ) + minorCtas + listOfNotNull(primaryCta, BookingCtaType.PICKUP_DEPARTURE)
                    else ->
                        listOfNotNull(BookingCtaType.VIEW_BOOKING, manageCta) + minorCtas +
                            listOfNotNull(
                                primaryCta,
                                BookingCtaType.PICKUP_DEPARTURE,
                                BookingCtaType.ADD_TO_CALENDAR,
                                cancelCta,
                            )
                }
                is UpcomingStatus ->
                    listOfNotNull(BookingCtaType.VIEW_BOOKING, manageCta) + minorCtas +
                        listOfNotNull(BookingCtaType.PICKUP_DEPARTURE)
                is CompletedStatus -> {
                    // Mutable so VIEW_REVIEW can be put in front and optional actions appended.
                    val completedCtas = mutableListOf(BookingCtaType.VIEW_BOOKING)
                    if (status is ReviewableStatus) {
                        if (status.hasReview && status.isReviewPublished) {
                            // Inserting at index 0 puts a published review ahead of VIEW_BOOKING.
                            completedCtas.add(0, BookingCtaType.VIEW_REVIEW)
                        }
                        if (allowedActions.canRequestRefund) {
                            completedCtas.add(BookingCtaType.REQUEST_REFUND)
                        }
                        // Example: daysUntilTrip 10 with phone numbers, phone support on and
                        // WhatsApp off gives VIEW_BOOKING then CONTACT_CS_VIA_PHONE, plus
                        // REQUEST_REFUND when allowed.
                        if (daysUntilTrip <= 7) {
                            completedCtas.addAll(minorCtas)
                        } else {
                            completedCtas.addAll(
                                listOfNotNull(
                                    BookingCtaType.CONTACT_CS_VIA_PHONE.takeIf { !noPhoneNumbers && isPhoneSupportEnabled },
                                    BookingCtaType.CONTACT_CS_VIA_WHATSAPP.takeIf { showWhatsApp },
                                ),
                            )
                        }
                    } else {
                        // Completed bookings that are not reviewable get only the phone and
                        // WhatsApp contacts.
                        completedCtas.addAll(
                            listOfNotNull(
                                BookingCtaType.CONTACT_CS_VIA_PHONE.takeIf { !noPhoneNumbers && isPhoneSupportEnabled },
                                BookingCtaType.CONTACT_CS_VIA_WHATSAPP.takeIf { showWhatsApp },
                            ),
                        )
                    }
                    completedCtas.toList()
                }
                // These statuses produce no actions, so the CTA card is omitted.
                NoStatus, HiddenStatus -> emptyList()
            }
            // Indexes are taken after sorting, so each click handler receives the position the
            // user sees.
            ctaTypes.sortedWith(CtaOrderComparator(20))
                .mapIndexed { index, cta ->
                    BookingCtaItemData(
                        key = cta.key,
                        title = resources.getString(cta.textResId),
                        iconRes = BookingCtaIcons.iconFor(cta)?.iconRes,
                        onClick = BookingCtaClickHandler(index, 0, onBookingCtaClick, data, cta),
                    )
                }
        } else {
            emptyList()
        }
        // takeIf turns an empty action list into null, which skips both the spacer and the card.
        val ctaListCardData = BookingCtaListCardData(
            ctas = ctaItems,
            trustBannerData = null,
        ).takeIf { it.ctas.isNotEmpty() }
        if (ctaListCardData != null) {
            addInternal(f_2.K(2, SpacerModel(dimenRes = 2131166339)))
            BookingCtaListCardModel()
                .id(3 as Number)
                .data(ctaListCardData)
                .also { add(it) }
        }
    }

    /**
     * Shows the write-review prompt for loaded bookings that still need a review.
     */
    private fun addReviewPrompt(data: BookingListData) {
        if (data is BookingListLoaded) {
            val status = data.status
            // A ReviewableStatus with no review and nothing published always shows the prompt.
            // Otherwise only past pending or confirmed bookings that are not reviewed, cancelled
            // or refunded show it.
            val showPrompt = if (status !is ReviewableStatus || status.hasReview || status.isReviewPublished) {
                (status is PendingStatus && status.isPast && !status.isReviewed && !status.isCancelled && !status.isRefunded) ||
                    (status is ConfirmedStatus && status.isPast && !status.isReviewed && !status.isCancelled && !status.isRefunded)
            } else {
                true
            }
            if (showPrompt) {
                val resources = context.resources
                // The click is routed to onWriteReviewClick with a WRITE_REVIEW click that carries
                // this booking's id, not to onBookingCtaClick.
                val reviewPromptData = ReviewPromptData(
                    title = resources.getString(2132018370),
                    subtitle = resources.getString(2132018409),
                    ctaText = resources.getString(2132017790),
                    onClick = { onWriteReviewClick(BookingCtaClick(BookingCtaType.WRITE_REVIEW, data.bookingId)) },
                )
                // The prompt is built before the status card, so its spacer and model sit at the
                // top of the list.
                addInternal(f_2.K(11, SpacerModel(dimenRes = 2131166339)))
                ReviewPromptModel()
                    .id(12 as Number)
                    .data(reviewPromptData)
                    .also { add(it) }
            }
        }
    }

    /**
     * Maps server sections into shelves, then renders each visible one. Null sections add nothing.
     */
    private fun addShelves(data: BookingListData) {
        if (data is BookingListLoaded) {
            // The section type becomes the shelf id that checkSectionVisibility and the id checks
            // below test. A missing products title becomes an empty string.
            val shelves = data.sections?.map { section ->
                when (section) {
                    is ProductsSection -> ProductsShelf(
                        BookingSectionMapper.toSectionId(section.type),
                        section.title ?: "",
                        section.products.mapIndexed { index, product ->
                            val price = product.price
                            val rating = product.rating
                            // onSee receives the product's index within its section. A missing
                            // rating becomes 0, which later suppresses the rating badge.
                            ProductCardData(
                                productCode = product.productCode,
                                onClick = ProductClickHandler(onProductClick, product, 0),
                                onSave = ProductClickHandler(onProductSaveClick, product, 1),
                                onSee = ProductViewClickHandler(onProductViewed, product, index, 1),
                                badges = ProductBadgeFactory.create(
                                    28,
                                    null,
                                    price?.isOnSale ?: false,
                                    product.hasCoupon,
                                    false,
                                ),
                                canSee = product.isAvailable,
                                title = product.title,
                                rating = rating?.rating?.toFloat() ?: 0f,
                                ratingsNumber = rating?.reviewCount ?: 0,
                                image = ProductImageUrl(ProductPhotoMapper.bestPhotoSize(product.photos)?.url.orEmpty()),
                                location = product.location?.let { location ->
                                    listOfNotNull(location.city, location.country)
                                        .joinToString(separator = ", ")
                                },
                                price = price?.displayPrice?.let { displayPrice ->
                                    MoneyFormatter.format(displayPrice)
                                },
                                discount = price?.discountedPrice?.let { discount ->
                                    MoneyFormatter.format(discount)
                                },
                                originalPrice = price?.originalPrice?.let { originalPrice ->
                                    MoneyFormatter.format(originalPrice)
                                },
                                ratingBadge = BookingActionsHelper.toBadge(price?.isDiscounted),
                                showSimplifiedRatings = showSimplifiedRatings,
                            )
                        },
                    )
                    is BannerSection -> BannerShelf(
                        BookingSectionMapper.toSectionId(section.type),
                        section.title,
                        section.subtitle,
                        section.ctaText,
                    )
                    is DisclaimerSection -> DisclaimerShelf(
                        BookingSectionMapper.toSectionId(section.type),
                        section.disclaimerTarget,
                    )
                }
            }
            // Wrapping happens only when mapping produced a list.
            val bookingShelves = BookingShelves(shelves).takeIf { shelves != null }
            bookingShelves?.shelves?.forEach { shelf ->
                addShelf(shelf, isSaved)
            }
        }
    }

    /**
     * Visibility is checked before any model is built, so a hidden section adds no spacer or title
     * either.
     */
    private fun addShelf(shelfData: BookingShelf, isSaved: (String) -> Boolean) {
        if (checkSectionVisibility(shelfData.id)) {
            when (shelfData) {
                is ProductsShelf -> handleProductsShelf(shelfData, isSaved)
                is BannerShelf -> handleBannerShelf(shelfData)
                is DisclaimerShelf -> addDisclaimerShelf(shelfData.disclaimerTarget)
            }
        }
    }

    /**
     * Only the arrived-in-location banner is rendered; banner shelves with other ids are dropped.
     */
    private fun handleBannerShelf(shelfData: BannerShelf) {
        if (shelfData.id == BookingSectionId.ARRIVED_IN_GEO) {
            addBannerShelf(shelfData.title, shelfData.subtitle, shelfData.ctaText)
        }
    }

    private fun addBannerShelf(title: String, subtitle: String, ctaText: String?) {
        // Runs during model building, so it fires on every rebuild that includes the banner, not
        // when the view is actually shown.
        onAlreadyInLocationShown()
        BannerModel()
            .id(4 as Number)
            .title(title)
            .subtitle(subtitle)
            .ctaText(ctaText)
            .onCtaClick { onLocationCtaClick() }
            .onCloseClick { onLocationCloseClick() }
            .topPadding(2131166340)
            .bottomPadding(2131166340)
            .also { add(it) }
    }

    private fun addDisclaimerShelf(disclaimer: DisclaimerTarget) {
        // The string resource is formatted with an href attribute naming the constant. The click
        // handler ignores its argument and reports the shelf's disclaimer target.
        val disclaimerMessage = context.resources.getString(2132018757, "href=\"$HREF_SORT_DISCLAIMER\"")
        DisclaimerModel()
            .id(10 as Number)
            .text(disclaimerMessage)
            .disclaimerClickHandler { _ -> onDisclaimerClick(disclaimer) }
            .top(2131166340)
            .also { add(it) }
    }

    /**
     * filterIsInstance keeps only ProductCardData entries before they are converted to UI cards
     * with the current saved state.
     */
    private fun handleProductsShelf(shelfData: ProductsShelf, isSaved: (String) -> Boolean) {
        val products = shelfData.products
            .filterIsInstance<ProductCardData>()
            .map { it.toUiCardData(isSaved) }
        val title = shelfData.title
        // Each products section has its own title and carousel model ids
        when (shelfData.id.ordinal) {
            // Example: ordinal 1 uses title id 5 and carousel id 6, and its trailing spacer gets
            // 15. Ordinals other than 1 and 2 add nothing.
            1 -> addProductsShelf(5, 6, title, products)
            2 -> addProductsShelf(7, 8, title, products)
        }
    }

    private fun addProductsShelf(
        titleSectionId: Int,
        carouselSectionId: Int,
        shelfTitle: String,
        products: List<BookingProductCardData>,
    ) {
        // An empty shelf adds no title, carousel or spacer.
        if (products.isEmpty()) return
        // Model ids come from product codes. A single product uses a different width resource from
        // two or more.
        val models = products.map { card ->
            BookingProductCardModel()
                .id(card.productCode)
                .data(card)
                .widthRes(if (products.size < 2) 2131166276 else 2131166337)
        }
        // The builder is given both section ids and the title, and its result is added to this
        // controller.
        ProductCarouselBuilder.build(
            context,
            carouselSectionId,
            models,
            null,
            titleSectionId,
            shelfTitle,
            null,
            7800,
        ).addTo(this)
        // carouselSectionId + 9 gives 15 or 17, which stays clear of every other constant id used
        // in this controller.
        addInternal(f_2.K(carouselSectionId + 9, SpacerModel(dimenRes = 2131166340)))
    }

    /**
     * Converts a built product card into the UI card, checking the saved state through isSaved at
     * build time.
     */
    private fun ProductCardData.toUiCardData(isSaved: (String) -> Boolean): BookingProductCardData {
        val productImage = image
        // Only a ProductImageUrl image produces a price-badge image; any other image type gives
        // null.
        val uiImage = if (productImage is ProductImageUrl) ProductPriceBadge(productImage.url) else null
        val savedState = SavedState(isSaved(productCode))
        // Example: rating 4.5 with 1200 ratings gives a badge with the count formatted by the
        // default-locale NumberFormat. With 0 ratings the count is null, and with rating 0 there
        // is no badge.
        val ratingBadge = if (rating > 0.0) {
            RatingBadge(
                rating.toFloat(),
                if (ratingsNumber > 0) NumberFormatter.format(NumberFormat.getInstance(), ratingsNumber) else null,
            )
        } else {
            null
        }
        // Arguments are positional, so their order must match the BookingProductCardData
        // constructor.
        return BookingProductCardData(
            productCode,
            savedState,
            onSee,
            onClick,
            onSave,
            uiImage,
            title,
            originalPrice,
            ratingBadge,
        )
    }

    companion object {
        /**
         * Placed in the disclaimer link's href by addDisclaimerShelf.
         */
        private const val HREF_SORT_DISCLAIMER = "SORT_DISCLAIMER"
    }
}
