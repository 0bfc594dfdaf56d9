/*
 * Turns a value emitted by an upstream flow into a screen state for one of several view models,
 * chosen by caseIndex, and in most branches forwards that state to a downstream collector. The
 * constructor fields change meaning per branch. source is the downstream collector in cases 0, 2,
 * 3 and the last branch, a ContinuationHolder in case 1, and a search view model in cases 4 and 5.
 * state is usually the view model, and flag is passed through to error reporting or, for
 * conversations, picks append versus rebuild. Each branch casts its inputs unchecked, so a
 * caseIndex paired with the wrong arguments throws a ClassCastException at the first cast.
 */
package unnamed

import com.velvizo.android.booking.domain.models.BookingBannerTypeDomain
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.articles.Article
import com.velvizo.android.viatorql.dtos.articles.ArticleResponse
import com.velvizo.android.viatorql.dtos.conversations.Conversation
import com.velvizo.android.viatorql.dtos.conversations.ConversationsResponse
import com.velvizo.android.viatorql.dtos.shared.Product
import com.velvizo.mobile.android.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Shared collector; caseIndex selects which body handles the emitted value.
class MultiCaseCollector(val source: Any?, val state: Any?, val flag: Boolean, val caseIndex: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any caseIndex other than 0 to 5, negative values included, falls to the wishlist branch
        // at the end.
        when (caseIndex) {
            0 -> {
                val response = value as ArticleResponse
                val collector = source as FlowCollector<Any?>
                val articles = state as ArticlesViewModel
                val article: Article? = response.article
                // A present article becomes ArticleLoaded, while a null one reports an error and
                // yields a retry state; either result is emitted downstream at the end of the
                // branch.
                val result: Any = if (article != null) {
                    val headline = article.headline
                    // The view event is tracked before any view data is built, so it fires even if
                    // building later throws.
                    ViewArticleEvent(articles.articleId, headline).let { articles.trackingUseCase.track(it) }
                    // Wishlist items are fetched once per emission and shared by every shelf in
                    // the article.
                    val wishlistStatus = articles.getWishlistItems()
                    val simplifiedRatingsEnabled = hasKey(FeatureFlag.SimplifiedRatings, articles.assignmentsUseCase)
                    // A product click records two tracking calls, then emits a navigation event
                    // carrying the product code.
                    val onProductClick = { product: Product, index: Int ->
                        articles.trackingUseCase.track(ArticleShelfProductClickEvent(articles.articleId, product.title))
                        articles.analytics.trackProductClick(product.productCode, articles.articleId, "article", index)
                        articles.emitEvent(ArticlesViewModel.ProductClick(product.productCode, product.productCode))
                        Unit
                    }
                    val onSaveProductClick = { product: Product, _: Int -> articles.saveProduct(product.productCode) }
                    val onProductViewed = { product: Product, index: Int ->
                        articles.analytics.trackProductView(product.productCode, articles.articleId, "article", index)
                    }
                    // An empty URL stands in when the hero image has no size that can be picked.
                    val heroUrl = article.heroImage.sizes.filterNotNull().selectLarge()?.url ?: ""
                    // Reading time arrives in seconds and is rounded up to whole minutes: 90
                    // seconds gives ceil(1.5) = 2, and 60 gives 1. A null reading time or a
                    // missing author leaves those fields null, and a missing date becomes an empty
                    // string.
                    val viewData = ArticleViewData(header = ArticleHeaderData(carouselImage = ImageSource(heroUrl), headline = article.headline, subhead = article.subhead ?: "", introduction = article.introduction, author = AuthorCardData(profileImage = article.author?.let { ImageSource(it.profilePhoto.sizes.filterNotNull().selectThumbnail()?.url ?: "") }, name = article.author?.name, date = article.date?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) ?: "", readingTimeMinutes = article.readingTime?.let { seconds -> ceil(seconds.toInt() / 60f).toInt() })), sections = article.sections.mapIndexedNotNull { index, section ->
                        val hasContent = !section.text.isNullOrEmpty() || (section.image?.photo?.sizes?.filterNotNull()?.isNotEmpty() == true) || section.shelfProducts.isNotEmpty()
                        // A section is dropped when it has no text, no non-null photo size and no
                        // shelf products.
                        if (!hasContent) return@mapIndexedNotNull null
                        // The photo is null when no large size can be picked, because the elvis
                        // return exits the let before PhotoData is built.
                        ArticleSectionViewData(image = section.image?.photo?.let { photo -> PhotoData(image = ImageSource(photo.sizes?.filterNotNull()?.let { sizes -> sizes.selectLarge() }?.url ?: return@let null), title = section.header ?: "", caption = section.image?.photo?.caption, credit = section.image?.credit?.let { credit -> UiText.StringResource(R.string.velvizo_articles_article_photo_credit, credit) }) }, sectionHeader = section.header ?: "", subhead = section.subhead ?: "", text = section.text ?: "", shelfProducts = section.shelfProducts.takeIf { shelfProductsList -> shelfProductsList.isNotEmpty() }?.let { shelfProductsList ->
                            val wishlistCodes = wishlistStatus.savedProductCodes.toSet()
                            // The component id uses the section's index in the unfiltered list, so
                            // if the second of three sections is dropped the third still gets
                            // article_product_shelf_2. Inside, index is shadowed by the product's
                            // position in the shelf, which is what the click callbacks receive.
                            ArticleSectionShelfViewData(componentId = "article_product_shelf_$index", title = null, products = shelfProductsList.mapIndexed { index, product ->
                                WishlistItemData(productCode = product.productCode, onClick = { onProductClick(product, index) }, onClickSave = { onSaveProductClick(product, index) }, isSaved = wishlistCodes.contains(product.productCode), commerceLabel = buildCommerceLabel(20, null, product.pricing?.hasSpecialOffer ?: false, product.likelyToSellOut, false), hasFreeCancellation = product.isFreeCancellation, title = product.title, rating = product.reviewSummary?.rating?.toFloat() ?: 0f, reviewCount = product.reviewSummary?.count ?: 0, photo = ImageSource(product.photoSizes.selectThumbnail()?.url ?: ""), badge = null, displayFromPrice = product.pricing?.getDisplayFromPrice()?.formatPrice(), displayPrice = product.pricing?.getDisplayComparisonPrice()?.formatPrice(), pricingUnit = product.pricing?.allowsAnyGroupSize().toPricingUnit(), simplifiedRatings = simplifiedRatingsEnabled)
                            }, onShelfViewed = object : (List<WishlistItemData>) -> Unit {
                                override fun invoke(items: List<WishlistItemData>) {
                                    // Positions in items are mapped back to shelfProductsList,
                                    // which lines up because the products list was built from it
                                    // by mapIndexed in the same order.
                                    items.forEachIndexed { index, _ ->
                                        onProductViewed(shelfProductsList[index], index)
                                    }
                                }
                            })
                        }, ) }, savedCodes = wishlistStatus.savedProductCodes, false, 0)
                    ArticleLoaded(viewData = viewData)
                } else {
                    // flag reaches showError unchanged, and the retry state holds a reference to
                    // the view model's retry.
                    articles.showError(IllegalStateException("Article is null"), flag)
                    RetryErrorState(articles::retry)
                }
                collector.emit(result)
            }
            1 -> {
                // The emitted string is passed, together with the string held in state and flag,
                // to the holder's update; nothing is emitted downstream.
                val s = value as String
                (source as ContinuationHolder).update(s, state as String, flag)
            }
            2 -> {
                val info = value as BookingCancellationInfo
                val viewModel = state as CancellationReasonViewModel
                // The info is stored on the view model before any check, so it is kept even when
                // the branch ends in an error state.
                viewModel.cancellationInfo = info
                val quote: CancellationQuoteDomain? = info.quote
                val collector = source as FlowCollector<Any?>
                // Three paths lead to an error state, each tagged with a short reason string: no
                // quote, a quote result other than SUCCESS, or no usable reasons.
                val result: Any = if (quote == null) {
                    viewModel.errorState("quote", flag)
                } else {
                    if (quote.result != "SUCCESS") {
                        viewModel.errorState("result: ${quote.result}", flag)
                    } else {
                        // A reason with neither a title nor a default title is skipped, since the
                        // elvis return drops it from mapNotNull.
                        val reasonList = info.reasons.mapNotNull { reason -> ReasonItem(id = reason.id, title = reason.title ?: reason.defaultTitle ?: return@mapNotNull null) }.toPersistentList()
                        // Banner depends on the booking's banner type; unknown types show none.
                        val banner = when (info.bannerType) {
                            BookingBannerTypeDomain.RESERVE_NOW_PAY_LATER -> BannerInfoData(title = UiText.StringResource(R.string.velvizo_native_mmb_payment_rnpl), message = UiText.StringResource(R.string.velvizo_bookings_cancellation_banner_not_charged), icon = Icon.CHECKMARK_CIRCLE, variant = BannerVariant.INFO)
                            BookingBannerTypeDomain.NO_REFUND -> BannerInfoData(title = UiText.StringResource(R.string.velvizo_bookings_cancellation_banner_warning_title), message = UiText.StringResource(R.string.velvizo_bookings_cancellation_banner_no_refund), icon = Icon.WARNING, variant = BannerVariant.WARNING)
                            // With no fee percentage, this type shows no banner; otherwise the
                            // percentage is rounded to the nearest whole number, so 12.4 becomes
                            // 12.
                            BookingBannerTypeDomain.PARTIAL_REFUND_TYPE_1 -> quote.feePercentage?.let { feePercentage -> BannerInfoData(title = UiText.StringResource(R.string.velvizo_bookings_cancellation_banner_warning_title), message = UiText.StringResource(R.string.velvizo_bookings_cancellation_banner_partial_refund, feePercentage.roundToInt()), icon = Icon.WARNING, variant = BannerVariant.WARNING) }
                            else -> null
                        }
                        val data = CancellationReasonViewData(cancellationReasons = reasonList, selectedReason = null, bannerInfo = banner)
                        // The view data is built before this check but discarded when every reason
                        // was dropped.
                        if (reasonList.isEmpty()) {
                            viewModel.errorState("reasons", flag)
                        } else {
                            // Login status is read at the moment the reasons load.
                            CancellationReasonsLoaded(viewData = data, isLoggedIn = viewModel.sessionManager.isLoggedIn())
                        }
                    }
                }
                collector.emit(result)
            }
            3 -> {
                val response = value as ConversationsResponse
                val viewModel = state as ConversationsViewModel
                val conversations: List<Conversation> = response.conversations
                // hasMore is updated from every response, before the paging decision below.
                viewModel.hasMore = response.hasMoreConversations
                // Conversations without a booking id are only logged; they stay in the list passed
                // on.
                val nullDataConversations = conversations.filter { conversation -> conversation.bookingId == null }
                if (nullDataConversations.isNotEmpty()) {
                    logWarning("Inbox received ${nullDataConversations.size} conversation(s) with null booking data: ${nullDataConversations.joinToString(separator = ", ") { conversation -> conversation.conversationReference.toString() }}", tag = "MessageListViewModel")
                }
                // flag true means a next page, which is appended to the current state with
                // load-more reset to idle, or treated as a fresh load when there is no current
                // state yet. flag false always rebuilds from this page alone.
                val loadedState: LoadedState20 = if (flag) {
                    val currentState = viewModel.currentState()
                    if (currentState != null) {
                        // Duplicates are removed by conversation reference within this page only,
                        // not against conversations already held.
                        val loadedMoreConversations = conversations.distinctBy { conversation -> conversation.conversationReference }.map { conversation -> conversation.toInboxItem() }
                        LoadedState20(currentState.copy(conversations = currentState.conversations + loadedMoreConversations, loadMoreState = LoadMoreState.IDLE))
                    } else {
                        LoadedState20(viewModel.buildState(conversations))
                    }
                } else {
                    LoadedState20(viewModel.buildState(conversations))
                }
                val collector = source as FlowCollector<Any?>
                collector.emit(loadedState)
            }
            4 -> {
                val booleanValue = value as Boolean
                val vm = source as SearchGeoViewModel
                val throwable = state as Throwable
                val currentFlag = flag
                // The error is handled on the collecting dispatcher first, then the error UI is
                // shown on the main dispatcher; nothing is emitted downstream in this branch.
                SearchGeoViewModel.handleError(vm, throwable, currentFlag, booleanValue)
                withContext(Dispatchers.Main) {
                    vm.showErrorState(currentFlag, booleanValue)
                }
            }
            // Same steps as case 4, for the second search view model type.
            5 -> {
                val booleanValue = value as Boolean
                val vm = source as SearchGeoViewModel2
                val throwable = state as Throwable
                val currentFlag = flag
                SearchGeoViewModel2.handleError(vm, throwable, currentFlag, booleanValue)
                withContext(Dispatchers.Main) {
                    vm.showErrorState(currentFlag, booleanValue)
                }
            }
            else -> {
                val detailsResult = value as WishlistDetailsResult
                val vm = state as WishlistDetailsViewModel
                val wishlist = detailsResult.wishlist
                // A present wishlist maps straight to its view state.
                val result: Any = if (wishlist != null) {
                    vm.toViewState(wishlist)
                } else {
                    // A missing wishlist while logged out is treated as empty, reported with no
                    // exception and offering an explore action; while logged in it is an error
                    // with a retry.
                    if (!vm.sessionManager.isLoggedIn()) {
                        vm.reportError(null, flag)
                        WishlistEmpty(vm::onStartExploringClick)
                    } else {
                        vm.reportError(IllegalStateException("Wishlist is null"), flag)
                        WishlistError(vm::retry)
                    }
                }
                val collector = source as FlowCollector<Any?>
                collector.emit(result)
            }
        }
    }
}
