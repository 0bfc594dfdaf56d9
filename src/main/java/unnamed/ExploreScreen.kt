package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import com.velvizo.android.common.Tag
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.velvizo.android.explore.ui.data.ShowDisclaimerBottomSheetState
import com.velvizo.android.explore.ui.onDisclaimerClicked
import com.velvizo.android.explore.ui.onAttractionClick
import com.velvizo.android.explore.ui.onDatesClicked
import com.velvizo.android.explore.ui.showsDateSelector
import com.velvizo.android.explore.ui.onTagClick
import com.velvizo.android.explore.ui.loadFilterData
import com.velvizo.android.explore.ui.onQuickFilterClicked
import com.velvizo.android.ttd.domain.model.filter.FilterData
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.viatorql.dtos.shared.Attraction
import java.time.ZoneId
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import com.velvizo.android.braze.ui.BrazeViewModel
import com.velvizo.android.braze.ui.ContentCardAction
import com.velvizo.android.braze.ui.buildCardRows
import com.velvizo.android.explore.ui.BrazeCardClickAction
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import com.velvizo.android.explore.data.dtos.explore.ExploreDestination
import com.velvizo.android.explore.data.dtos.explore.ExploreSection
import com.velvizo.android.explore.data.dtos.explore.ExploreType
import com.velvizo.android.explore.ui.ExploreViewEvent
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.picker.CalendarViewModel
import com.velvizo.android.viatorql.dtos.shared.Product
import com.velvizo.mobile.android.R

/**
 * The explore tab: the shelves of the explore feed (titles, product cards with title, price and
 * rating, banners, tags, destinations), loaded by the view model; a product opens its page, a destination its
 * own Explore, and Back leaves a
 * destination's feed; the search bar button opens the search screen; a location prompt's button
 * (the nearby banner) runs the location settings and permission flow, and once granted the feed
 * loads around the device's fix. The Braze and calendar
 * models, the factory and the screen name are what the fragment hands in; the feed itself needs
 * none of them.
 */
@Composable
internal fun ExploreScreen(
    brazeViewModel: BrazeViewModel,
    calendarViewModel: CalendarViewModel,
    viewModel: ExploreViewModel,
    viewModelFactory: ViewModelFactory?,
    navigator: NavController,
    appNavigator: AppNavigator?,
    onGoForward: (String) -> Unit,
    onGoBack: (String?) -> Unit,
    modifier: Modifier,
    screenName: String,
    destinationId: String?,
    onOpenFilter: (FilterData) -> Unit,
    onScrollChanged: (Int) -> Unit,
) {
    val response by viewModel.exploreResponse.collectAsState()
    val error by viewModel.exploreError.collectAsState()
    val listState = rememberLazyListState()
    // The Braze content cards for Explore, shown in the feed's CRM shelves.
    val contentCards by brazeViewModel.contentCards(ScreenType.EXPLORE).collectAsState()
    val scope = rememberCoroutineScope()
    var disclaimerSheet by rememberSaveable { mutableStateOf(ShowDisclaimerBottomSheetState()) }
    // A card's heart: the saved products, and the select-wishlist drawer that OpenSelectWishlist opens (its events:
    // SelectWishlistEvents).
    val savedCodes by viewModel.wishlistUseCase.wishlistedProductCodes.collectAsState()
    val selectWishlistViewModel = viewModel<SelectWishlistViewModel>()
    val selectWishlistSheet = rememberSaveable { mutableStateOf(ShowSelectWishlistBottomSheetState()) }

    // A destination given in the arguments opens its own feed; else the general feed loads once.
    LaunchedEffect(destinationId) {
        if (destinationId != null) {
            onGoForward(destinationId)
        } else if (viewModel.exploreResponse.value == null) {
            viewModel.loadExplore()
        }
    }
    // A product the user picked opens its page.
    LaunchedEffect(viewModel) {
        viewModel.viewEventsFlow.collect { event ->
            if (event is ExploreViewEvent.OpenProductDetails) {
                navigator.navigate(R.id.pdp_fragment, PdpFragmentArgs(event.productCode).toBundle())
            }
            // The booking takeover the view model hands on opens its screen, which reads it as
            // "bookingTakeover".
            if (event is ExploreViewEvent.OpenBookingTakeOver) {
                navigator.navigate(R.id.to_booking_takeover, bundleOf("bookingTakeover" to event.bookingTakeover))
            }
            // The rewards takeover opens on the balance it is handed, read as "rewardBalance".
            if (event is ExploreViewEvent.OpenRewardsTakeOver) {
                navigator.navigate(R.id.to_rewards_takeover, bundleOf("rewardBalance" to event.money))
            }
            // A content card's action goes to the Braze model, which routes its link.
            if (event is ExploreViewEvent.OnBrazeCardClick) {
                brazeViewModel.handleAction(event.contentCardAction)
            }
            // A disclaimer opens its drawer, or its page in the web view (onDisclaimerClicked picks which).
            if (event is ExploreViewEvent.OpenDisclaimerDrawer) {
                disclaimerSheet = ShowDisclaimerBottomSheetState(true, event.title, event.text)
            }
            // A destination picked in the feed opens its own Explore (global_to_explore_geo), as ViewEventHandler
            // routes it.
            if (event is ExploreViewEvent.OpenExploreWithGeo) {
                appNavigator?.navigateToExplore(navigator, event.destinationName, event.destinationId)
            }
            if (event is ExploreViewEvent.OpenSelectWishlist) {
                selectWishlistSheet.value = ShowSelectWishlistBottomSheetState(true, event.productCode, event.productTitle)
            }
            // A wishlist's details (as ViewEventHandler's navigator opens them); an event with no wishlist opens nothing.
            if (event is ExploreViewEvent.OpenWishlistDetails) {
                event.wishlistId?.let { navigator.navigateSafely(R.id.to_wishlist_details, WishlistDetailsFragmentArgs(it).toBundle()) }
            }
            if (event is ExploreViewEvent.OpenWebView) {
                navigator.navigateSafely(R.id.explore_to_webview, WebViewFragmentArgs(url = event.url).toBundle())
            }
            // The search bar's dates open the calendar on the dates picked so far (as ViewEventHandler routes them); its
            // result comes back to the fragment.
            if (event is ExploreViewEvent.OpenDates) {
                val calendarData = CalendarData(null, event.dateRange?.start, event.dateRange?.end, false, true, AnalyticsScreenType.ExploreWithGeo)
                navigator.navigateSafely(R.id.explore_to_calendar, FullScreenCalendarFragmentArgs(calendarData).toBundle())
            }
            // A destination's things to do (a tag or an attraction of the feed), with their filters, as ViewEventHandler
            // routes them.
            // The quick filter hands the destination's filters to the filter model, then opens the destination's list
            // to launch the filter screen (as ViewEventHandler routes it).
            if (event is ExploreViewEvent.OpenFilter) {
                onOpenFilter(event.filterData)
                event.ttdId?.let { ttdId ->
                    navigator.navigateSafely(R.id.explore_to_filter, TtdFragmentArgs(ttdId, null, null, event.title, false, true).toBundle())
                }
            }
            if (event is ExploreViewEvent.OpenTtd) {
                navigator.navigateSafely(R.id.explore_to_ttd, TtdFragmentArgs(event.ttdId, event.filters, null, event.title).toBundle())
            }
        }
    }
    // A rewards balance that the rewards takeover observer hands on (at a start, for a signed-in user
    // with rewards) is shown once, through the view model's showRewardsTakeover, which takes it.
    LaunchedEffect(viewModel) {
        viewModel.showRewardsTakeoverUseCase.rewardsBalance.filterNotNull().collect { viewModel.showRewardsTakeover() }
    }
    // A product of a Braze product card goes to the Braze model's card router (handleAction), whose click opens the
    // product's page.
    val cardClick by brazeViewModel.cardRouter.observeAsState()
    LaunchedEffect(cardClick) {
        ((cardClick as OneShotValue?)?.consume() as ProductClickEvent?)?.let { click ->
            navigator.navigate(R.id.pdp_fragment, PdpFragmentArgs(click.productCode).toBundle())
        }
    }
    // A feed of a destination loads the destination's filters, for the quick filter.
    val feedDestination = response?.header?.associations?.destination?.id
    LaunchedEffect(feedDestination) {
        feedDestination?.let { viewModel.loadFilterData(it) }
    }
    // Each feed shown is tracked as the screen of its type.
    LaunchedEffect(response?.type) {
        response?.type?.let { viewModel.setExploreType(it) }
    }
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemScrollOffset }.collect { onScrollChanged(it) }
    }

    val current = response
    // The app's theme (light, as its other screens take it) around the feed.
    WishlistScreen(false) {
        val colors = ThemeLocals.colors.current
        when {
            current == null && error != null -> Column(
                modifier.fillMaxSize().background(colors.background).padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    if (error == ConnectionErrorType) "No connection" else "Something went wrong",
                    style = MaterialTheme.typography.titleMedium,
                    color = colors.textPrimary,
                )
                TextButton(onClick = { viewModel.loadExplore() }) { Text("Try again") }
            }
            current == null -> Column(
                modifier.fillMaxSize().background(colors.background),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(color = colors.accent)
            }
            else -> {
                val sections = current.header.sections + current.sections
                LazyColumn(
                    modifier.fillMaxSize().background(colors.background),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    item {
                        Column(Modifier.padding(horizontal = 16.dp)) {
                            if (current.type == ExploreType.EXPLORE_WITH_GEO) {
                                TextButton(onClick = { onGoBack(null) }) { Text("Back") }
                            }
                            Text(
                                current.header.title ?: "Explore",
                                style = MaterialTheme.typography.headlineMedium,
                                color = colors.textPrimary,
                            )
                            // The search bar's dates (ActionLambda2 kind 17's date selector): on the geo feed, with the
                            // date-input experiment on and the unified search bar off; a tap opens the calendar.
                            if (current.type == ExploreType.EXPLORE_WITH_GEO && viewModel.showsDateSelector()) {
                                val dates by viewModel.dateStore.dateRange.collectAsState(viewModel.dateRange)
                                Text(
                                    dates?.let { with(BookingUiUtils) { it.formatDateRange(ZoneId.systemDefault()) } }
                                        ?: stringResource(R.string.velvizo_ttd_filters_add_dates),
                                    Modifier.padding(top = 8.dp).clickable { viewModel.onDatesClicked() },
                                    style = MaterialTheme.typography.labelLarge,
                                    color = colors.link,
                                )
                            }
                            // The geo header's quick filter (ExploreNavigationAction mode 1): the destination's filters.
                            val geoDestination = current.header.associations?.destination?.id
                            if ((current.type == ExploreType.EXPLORE_WITH_GEO || current.type == ExploreType.EXPLORE_WITH_BOOKING) && geoDestination != null) {
                                Text(
                                    stringResource(R.string.ta_filters),
                                    Modifier.padding(top = 8.dp).clickable { viewModel.onQuickFilterClicked(current.header.title.orEmpty(), geoDestination) },
                                    style = MaterialTheme.typography.labelLarge,
                                    color = colors.link,
                                )
                            }
                            // The search bar button opens the search screen.
                            Text(
                                stringResource(R.string.velvizo_explore_search_start_your_search),
                                Modifier.fillMaxWidth().padding(top = 8.dp).background(colors.surfaceHighlight)
                                    .clickable { navigator.navigateSafely(R.id.to_search_fragment, null) }.padding(12.dp),
                                style = MaterialTheme.typography.bodyLarge,
                                color = colors.textSecondary,
                            )
                        }
                    }
                    items(sections) { section ->
                        if (section is ExploreSection.CrmContentCardShelf) {
                            contentCards?.let { cards ->
                                CrmContentCards(cards, section.id, colors) { action -> scope.launch { BrazeCardClickAction(viewModel, action)() } }
                            }
                        } else {
                            // A location prompt's button asks for the location (ExploreSectionLambda kind 0's flag).
                            val destinationId = current.header.associations?.destination?.id
                            ExploreSectionContent(section, colors, { viewModel.onDisclaimerClicked() }, { viewModel.flagState.value = true },
                                viewModel::onDestinationClick, { tag -> viewModel.onTagClick(tag, destinationId) }, viewModel::onAttractionClick,
                                savedCodes, { product, index ->
                                    // A heart adds an unsaved product (signed in: through the drawer), else toggles it.
                                    scope.launch { ExploreProductAction(product.productCode !in savedCodes, viewModel, product, index, ItemListName.PRODUCT).invoke() }
                                }) { product ->
                                viewModel.openProductDetails(product.productCode)
                            }
                        }
                    }
                }
            }
        }
        if (disclaimerSheet.show) {
            DisclaimerSheet(disclaimerSheet.title.resolveComposable(), disclaimerSheet.text) { disclaimerSheet = ShowDisclaimerBottomSheetState() }
        }
        SelectWishlistEvents(selectWishlistViewModel, selectWishlistSheet, AnalyticsScreenType.Explore, R.id.to_wishlist_details, navigator) {
            viewModel.loadWishlists()
        }
        // While the flag is set, the app's location settings and permission flow runs; every way out clears the flag,
        // and a grant turns location on and reloads the feed (ExploreActionRunner's kinds 4 and 0).
        LocationPermissionRoute(
            requestLocationPermission = viewModel.flagStateView,
            onLocationPermissionComplete = {
                viewModel.locationEnabled = true
                viewModel.loadExplore()
            },
            onLocationPermissionSettings = { viewModel.flagState.value = false },
            navController = navigator,
        )
    }
}

@Composable
private fun ExploreSectionContent(
    section: ExploreSection,
    colors: ThemeColors,
    onDisclaimerClick: () -> Unit,
    onEnableLocationClick: () -> Unit,
    onDestinationClick: (ExploreDestination) -> Unit,
    onTagClick: (Tag) -> Unit,
    onAttractionClick: (Attraction, Int) -> Unit,
    saved: Set<String>,
    onSaveClick: (Product, Int) -> Unit,
    onProductClick: (Product) -> Unit,
) {
    when (section) {
        // The promoted-ranking note; a tap opens the disclaimer.
        is ExploreSection.DisclaimerShelf -> Text(
            stringResource(R.string.orion_omnibus_featured_products_disclaimer),
            Modifier.padding(horizontal = 16.dp).clickable(onClick = onDisclaimerClick),
            style = MaterialTheme.typography.bodySmall,
            color = colors.link,
        )
        is ExploreSection.ProductShelf -> ProductShelf(section.title, section.products, colors, onProductClick, saved, onSaveClick)
        is ExploreSection.ProductsForTagShelf -> ProductShelf(section.title, section.products, colors, onProductClick, saved, onSaveClick)
        is ExploreSection.ProductsWithDistanceShelf ->
            ProductShelf(section.title, section.productsWithDistance.map { it.product }, colors, onProductClick, saved, onSaveClick)
        is ExploreSection.Banner -> Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Column(Modifier.background(colors.surfaceHighlight).padding(16.dp)) {
                section.title?.let { Text(it, style = MaterialTheme.typography.titleMedium, color = colors.textPrimary) }
                section.htmlContent?.let { Text(it, style = MaterialTheme.typography.bodyMedium, color = colors.textSecondary) }
                if (section.id in LOCATION_PROMPTS) {
                    // The nearby banner's call to action, its own label when the feed gives none.
                    Button(onClick = onEnableLocationClick, Modifier.padding(top = 8.dp)) {
                        Text(section.ctaText ?: stringResource(R.string.velvizo_app_explore_turn_on_location_nearby_cta))
                    }
                } else {
                    section.ctaText?.let { Text(it, style = MaterialTheme.typography.labelLarge, color = colors.link) }
                }
            }
        }
        is ExploreSection.TagShelf -> Column(Modifier.padding(horizontal = 16.dp)) {
            section.title?.let { Text(it, style = MaterialTheme.typography.titleLarge, color = colors.textPrimary) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A tag opens the destination's things to do with that tag.
                section.tags.take(4).forEach { tag ->
                    Text(tag.localisedName ?: tag.id, Modifier.clickable { onTagClick(tag) }, style = MaterialTheme.typography.bodyMedium, color = colors.link)
                }
            }
        }
        // The attraction shelf: each attraction's photo with its name and its place in the shelf (AttractionShelfItem);
        // a tap opens its things to do.
        is ExploreSection.AttractionShelf -> Column {
            ShelfTitle(section.title, colors)
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                itemsIndexed(section.attractions) { index, attraction ->
                    val card = AttractionCardData(
                        attraction.id, { onAttractionClick(attraction, index) }, attraction.name,
                        UrlSource2(attraction.photoSizes.maxByOrNull { it.width }?.url.orEmpty()), topBadgePosition = index + 1,
                    )
                    AttractionShelfItem(card, Modifier.width(180.dp))
                }
            }
        }
        // The destinations shelf: each destination's name over its parent's (as the destination list items show them);
        // a tap opens its Explore.
        is ExploreSection.DestinationShelf -> Column {
            ShelfTitle(section.title, colors)
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(section.destinations) { destination ->
                    Card(Modifier.width(160.dp).clickable { onDestinationClick(destination) }) {
                        Column(Modifier.background(colors.surface).padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(destination.name, style = MaterialTheme.typography.titleSmall, color = colors.textPrimary)
                            destination.parentName?.let {
                                Text(it, style = MaterialTheme.typography.bodySmall, color = colors.textSecondary)
                            }
                        }
                    }
                }
            }
        }
        else -> Unit
    }
}

/** The banners that prompt for the device's location (ExploreSectionLambda's location prompts). */
private val LOCATION_PROMPTS = setOf(ExploreSectionId.ALREADY_HERE, ExploreSectionId.ARRIVED_IN_GEO, ExploreSectionId.DISCOVER_WHATS_NEARBY)

@Composable
private fun ShelfTitle(title: String?, colors: ThemeColors) {
    title?.let {
        Text(it, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge, color = colors.textPrimary)
    }
}

@Composable
private fun BrazeProductCard(product: BrazeProductData, colors: ThemeColors) {
    Card(Modifier.width(220.dp).clickable { product.onClick?.invoke() }) {
        Column(Modifier.background(colors.surface).padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(product.title, style = MaterialTheme.typography.titleSmall, color = colors.textPrimary, maxLines = 2)
            Text(
                "★ %.1f (%d)".format(product.reviewRating, product.reviewCount),
                style = MaterialTheme.typography.bodySmall,
                color = colors.textSecondary,
            )
            product.minPrice?.let { Text("from $it", style = MaterialTheme.typography.bodyMedium, color = colors.textPrimary) }
        }
    }
}

@Composable
private fun ProductShelf(
    title: String?, products: List<Product>, colors: ThemeColors, onProductClick: (Product) -> Unit,
    saved: Set<String>, onSaveClick: (Product, Int) -> Unit,
) {
    Column {
        ShelfTitle(title, colors)
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            itemsIndexed(products) { index, product ->
                // The card's heart at its top end.
                androidx.compose.foundation.layout.Box(contentAlignment = Alignment.TopEnd) {
                    ProductCard(product, colors, onProductClick)
                    ShelfComposables.SaveButton(product.productCode in saved, { onSaveClick(product, index) }, Modifier, SaveButtonSize.SMALL,
                        "explore_shelf_card_${product.productCode}_btn_save", currentComposer, 0, 0)
                }
            }
        }
    }
}

@Composable
private fun ProductCard(product: Product, colors: ThemeColors, onProductClick: (Product) -> Unit) {
    Card(Modifier.width(220.dp).clickable { onProductClick(product) }) {
        Column(Modifier.background(colors.surface).padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(product.title, style = MaterialTheme.typography.titleSmall, color = colors.textPrimary, maxLines = 2)
            product.reviewSummary?.let { reviews ->
                Text(
                    "★ %.1f (%d)".format(reviews.rating, reviews.count),
                    style = MaterialTheme.typography.bodySmall,
                    color = colors.textSecondary,
                )
            }
            product.pricing?.let { pricing ->
                Text(
                    "from %s %.2f".format(pricing.fromPrice.currency, pricing.fromPrice.amount),
                    style = MaterialTheme.typography.bodyMedium,
                    color = colors.textPrimary,
                )
            }
        }
    }
}

/**
 * A CRM shelf of the feed: the content cards of its position (the first CRM shelf shows the cards placed at the top,
 * the second those at the bottom; chosen: not shown in the code), row by row as buildCardRows lays them out. Each
 * card logs its impression when shown; a click logs it and hands on the card's action.
 */
@Composable
private fun CrmContentCards(cards: ContentCardData, shelf: ExploreSectionId, colors: ThemeColors, onClick: (ContentCardAction) -> Unit) {
    val position = if (shelf == ExploreSectionId.CRM_CONTENT_CARD_2) ScreenPosition.BOTTOM else ScreenPosition.TOP
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        buildCardRows(cards, onClick, position, false).forEach { row ->
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(row) { item ->
                    LaunchedEffect(item) { (item as QuartetCardData).onLoad() }
                    ContentCardItem(item, colors)
                }
            }
        }
    }
}

@Composable
private fun ContentCardItem(item: ContentItem, colors: ThemeColors) {
    when (item) {
        is ClassicCard -> Card(Modifier.width(300.dp)) {
            Column(Modifier.background(colors.surfaceHighlight).padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(item.cardData.title, style = MaterialTheme.typography.titleMedium, color = colors.textPrimary)
                Text(item.cardData.text, style = MaterialTheme.typography.bodyMedium, color = colors.textSecondary)
                item.cardData.linkText?.let { link ->
                    Text(link, Modifier.clickable { item.cardData.onLinkClick?.invoke() }, style = MaterialTheme.typography.labelLarge, color = colors.link)
                }
            }
        }
        is CaptionedCard -> Card(Modifier.width(300.dp).clickable(onClick = item.content.callback)) {
            Column(Modifier.background(colors.surface)) {
                AsyncImage(item.content.imgSource.data, null, Modifier.fillMaxWidth().height(140.dp), contentScale = ContentScale.Crop)
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(item.content.title, style = MaterialTheme.typography.titleMedium, color = colors.textPrimary)
                    Text(item.content.description, style = MaterialTheme.typography.bodyMedium, color = colors.textSecondary)
                    item.content.btnText?.let { Text(it, style = MaterialTheme.typography.labelLarge, color = colors.link) }
                }
            }
        }
        is BannerCard -> AsyncImage(
            item.content.imgSource.data, null,
            Modifier.width(300.dp).height(120.dp).background(colors.surfaceHighlight).clickable(onClick = item.content.onClick),
            contentScale = ContentScale.Crop,
        )
        // A product card's shelf: its products with their title, rating and price; a tap opens the product.
        is ProductStack -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(item.shelfTitle, style = MaterialTheme.typography.titleLarge, color = colors.textPrimary)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                item.data.forEach { BrazeProductCard(it as BrazeProductData, colors) }
            }
        }
    }
}
