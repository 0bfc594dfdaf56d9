/*
 * A two-argument callback from TtdFragment whose kind picks one UI handler: applying filters and
 * dates, adding to the compare list, map marker clicks, opening or showing products, opening an
 * attraction, toggling quick-filter chips, or drawing the fragment's composable content. Each
 * branch casts p1 and p2 to its own types, so the caller must pair a kind with matching arguments
 * or a ClassCastException follows. Most branches read the view model's uiState, build a copy and
 * write it back with updateState, then launch tasks on viewModelScope or log analytics. Every
 * branch returns Unit.
 */
package unnamed

import android.content.SharedPreferences
import com.velvizo.android.common.Media
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.ttd.domain.model.TtdAttractionData
import com.velvizo.android.ttd.domain.model.filter.Filters
import com.velvizo.android.ttd.ui.filter.FilterViewModel
import com.velvizo.android.ttd.ui.productlist.TtdFragment
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope

/**
 * kind is fixed at construction; 0 through 7 select named branches and any other value falls to
 * the content branch.
 */
class TtdFragmentActions(
    val fragment: TtdFragment,
    val kind: Int,
    marker: Byte
) : Function2<Any?, Any?, Any?> {

    // Always dispatches to the composable content branch
    constructor(fragment: TtdFragment, i: Int) : this(fragment, 8, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {

            // Applies a new Filters value and date range to the product list.
            0 -> {
                val filters = p1 as Filters
                val dates = p2 as LocalDateRange?
                val ttdViewModel = fragment.ttdViewModel()
                ttdViewModel.savedState.set(false, "launchFilter")
                val uiState = ttdViewModel.uiState
                // The filters land in ttdData and the date range is updated before reload is
                // called, and searchParams() is evaluated after both, so reload receives
                // parameters built from the new state.
                uiState.updateState(
                    null, (uiState.value as TtdViewState2).copy(
                        ttdData = (uiState.value as TtdViewState2).ttdData.copy(filters = filters)
                    )
                )
                ttdViewModel.updateDateRange(dates)
                TtdViewModel.reload(ttdViewModel, null, ttdViewModel.searchParams(), 3)
                (fragment.filterViewModelLazy.value as FilterViewModel).quickFilterEvents.trigger()
                return Unit
            }

            // Adds the product to the compare list, then saves the list and refreshes the list
            // state.
            1 -> {
                val product = p1 as ProductItem
                p2 as Int
                val compareViewModel = fragment.compareViewModel()
                // Only the first supplier photo is used; if there is none, or no thumbnail is
                // selected, thumbnailUrl is empty.
                val photo = product.supplierPhotos.firstOrNull() as Media.Photo?
                val thumbnailUrl = photo?.let(PhotoSizeSelector::selectThumbnailFromPhoto)?.url ?: ""
                val productId = product.id
                val comparedProduct = ComparedProduct(thumbnailUrl, productId)
                (compareViewModel.featureUsage.preferencesStore.preferences.value as SharedPreferences).edit()
                    .putBoolean("used_feature", true).apply()
                // The CTA is logged before the list check, so an add that is rejected because the
                // list is full or already holds the product is still logged.
                val analyticsCta = CompareAction.COMPARE_ITEM_ADD.analyticsCta
                compareViewModel.analyticsTracker.logCta(CtaClickEvent(analyticsCta, productId = productId))
                val compareList = compareViewModel.compareList
                // The list holds at most 5 entries: with fewer than 5 a product is appended unless
                // its productId is already present; with 5 nothing changes. For example 3 entries
                // plus a new id gives 4, while 5 entries stay at 5.
                val products = if (compareList.products.size < 5) {
                    if (compareList.products.any { it.productId == productId }) {
                        compareList.products
                    } else {
                        compareList.products = compareList.products + comparedProduct
                        compareList.products
                    }
                } else {
                    compareList.products
                }
                // The save task receives the resulting list whether or not it changed.
                compareViewModel.viewModelScope.launch(block = CompareListSaveTask(compareViewModel, products, null, 3) as suspend CoroutineScope.() -> Unit)
                fragment.ttdViewModel().refreshState()
                return Unit
            }

            2 -> { // The map marker click handler
                val poi = p1 as PoiItem
                // zoom is only forwarded to the map-click analytics below.
                val zoom = p2 as Float

                val ttdViewModel = fragment.ttdViewModel()
                val uiState = ttdViewModel.uiState

                val currentState = uiState.value as TtdViewState2
                val mapDisplayData = (uiState.value as TtdViewState2).mapDisplayData
                val longitude = poi.longitude
                val productId = poi.productId
                val attractionId = poi.attractionId
                val latitude = poi.latitude

                // Selection is exclusive: a marker is selected only when its non-null attractionId
                // equals the clicked one or its non-null productId equals the clicked one, and
                // every other marker is deselected. The null checks stop markers that lack an id
                // from matching a click that also lacks it.
                val updatedPoiList = (uiState.value as TtdViewState2).mapDisplayData.poiList.map {
                    it.copy(
                        isSelected = (it.attractionId != null && it.attractionId == attractionId) ||
                            (it.productId != null && it.productId == productId)
                    )
                }

                //update the marker's selection status
                uiState.updateState(
                    null, currentState.copy(
                        mapDisplayData = MapDisplayData.copyOf(
                            mapDisplayData, updatedPoiList, latitude, longitude, null, 0.0f,
                            false, false, true, false, 1400
                        )
                    )
                )

                //handle the attraction click or the product click
                if (productId != null) {
                    // Product marker: select the product on the map, show it and log the click.
                    val productTitle = poi.productTitle
                    val location =
                        (uiState.value as TtdViewState2).ttdId
                    // Only an attraction context is re-selected; a destination context is left
                    // unchanged.
                    if (location is TtdId.Attraction) {
                        ttdViewModel.selectAttraction(location)
                    }
                    ttdViewModel.viewModelScope.launch(block = ViewModelTask(ttdViewModel, null, 6) as suspend CoroutineScope.() -> Unit)

                    // This updates the selected map product
                    val latestState = uiState.value as TtdViewState2
                    // uiState.value is read fresh for each copy so the marker update made above is
                    // kept. selectedMapProduct becomes the first list item with the clicked id, or
                    // null when the product is not in the loaded list.
                    uiState.updateState(
                        null, latestState.copy(
                            selectedMapProduct = (uiState.value as TtdViewState2).productListItems.firstOrNull { it.id == productId }
                        )
                    )

                    val selectedMapProduct =
                        (uiState.value as TtdViewState2).selectedMapProduct
                    // showProduct runs only when the product was found, always at index 0.
                    if (selectedMapProduct != null) {
                        ttdViewModel.showProduct(
                            selectedMapProduct, 0
                        )
                    }
                    ttdViewModel.refreshState()
                    ttdViewModel.refreshMap()

                    // A missing title is reported as an empty string.
                    TtdFragmentAnalytics.trackMapClick(
                        ttdViewModel.trackingUseCase,
                        productTitle ?: "",
                        ItemCategory.PRODUCT.analyticsName,
                        productId,
                        null,
                        zoom,
                        (uiState.value as TtdViewState2).ttdId,
                        8
                    )
                }

                // This is not an else: a marker carrying both a productId and an attractionId runs
                // both paths.
                if (attractionId != null) {
                    val attractionUniqueName = poi.attractionUniqueName
                    ttdViewModel.viewModelScope.launch(block = ViewModelTask(ttdViewModel, null, 4) as suspend CoroutineScope.() -> Unit)
                    val currentTtdId = (uiState.value as TtdViewState2).ttdId
                    // Only a destination or attraction context switches to the clicked attraction;
                    // the destination id is kept. For example, on Destination(id=D), clicking
                    // attraction A gives Attraction(A, D, null); on Attraction(B, destinationId=D)
                    // it also gives Attraction(A, D, null).
                    if (currentTtdId is TtdId.Destination || currentTtdId is TtdId.Attraction) {
                        val entityId =
                            if (currentTtdId is TtdId.Destination) currentTtdId.id else (currentTtdId as TtdId.Attraction).destinationId
                        val ttdId = TtdId.Attraction(attractionId, entityId, null)

                        val latestState = uiState.value as TtdViewState2
                        // Filters are cleared on the switch so the previous context's filters do
                        // not carry over.
                        val ttdData = (uiState.value as TtdViewState2).ttdData.copy(filters = null)
                        // The state is set to LOADING with forceRefresh before AttractionLoadTask
                        // is launched, so the UI shows loading while the new attraction loads.
                        uiState.updateState(
                            null, latestState.copy(
                                ttdId = ttdId,
                                ttdState = TtdState2.LOADING,
                                forceRefresh = true,
                                ttdData = ttdData
                            )
                        )

                        val searchOptions = SearchOptions(
                            emptyList(),
                            false,
                            false,
                            false,
                            false
                        )
                        ttdViewModel.viewModelScope.launch(block = AttractionLoadTask(ttdViewModel, 0, ttdId, null, null, searchOptions, null) as suspend CoroutineScope.() -> Unit)
                    }
                    // The attraction click is logged even when the context did not switch; ttdId
                    // is read after the update, so a switch reports the new attraction id.
                    TtdFragmentAnalytics.trackMapClick(
                        ttdViewModel.trackingUseCase,
                        attractionUniqueName,
                        ItemCategory.ATTRACTION.analyticsName,
                        null,
                        attractionId,
                        zoom,
                        (uiState.value as TtdViewState2).ttdId,
                        4
                    )
                }
                return Unit
            }

            // Opens the product's detail and logs a product click carrying its list position.
            3 -> {
                val product = p1 as ProductItem
                val index = p2 as Int
                val ttdViewModel = fragment.ttdViewModel()
                ttdViewModel.navigate(
                    OpenProduct(product.id),
                    null
                )
                val trackedProduct = TtdViewModel.toTrackedProduct(product, index, ttdViewModel.itemListName())
                val itemListName = ttdViewModel.itemListName()
                // entityId is null when no ttdId is set.
                val entityId = (ttdViewModel.uiState.value as TtdViewState2).ttdId?.entityId
                ttdViewModel.trackingUseCase.eventTracker.logEvent(
                    ProductClickEvent(
                        trackedProduct,
                        itemListName,
                        entityId,
                        product.usedSearchRef
                    )
                )
                return Unit
            }

            // Hands the product and its index to a coroutine task on viewModelScope.
            4 -> {
                val product = p1 as ProductItem
                val index = p2 as Int
                val ttdViewModel = fragment.ttdViewModel()
                ttdViewModel.viewModelScope.launch(block = SelectionItemLambda(ttdViewModel, product, index, null, 6) as suspend CoroutineScope.() -> Unit)
                return Unit
            }

            // Shows the product at the given index without navigating.
            5 -> {
                val product = p1 as ProductItem
                val index = p2 as Int
                fragment.ttdViewModel().showProduct(
                    product,
                    index
                )
                return Unit
            }

            // Opens an attraction from the attraction list, with num as its position.
            6 -> {
                val attraction = p1 as TtdAttractionData
                val num = p2 as Int

                val viewModel = fragment.ttdViewModel()
                val ttdId = (viewModel.uiState.value as TtdViewState2).ttdId
                // Outside a destination context nothing happens, so neither navigation nor the
                // click event occurs.
                if (ttdId is TtdId.Destination) {
                    viewModel.navigate(
                        OpenAttraction(
                            attraction.name,
                            attraction.id,
                            ttdId.id,
                            num
                        ), null
                    )
                    viewModel.trackingUseCase.eventTracker.logEvent(
                        AttractionClickEvent(
                            AttractionItem(
                                attraction.id,
                                attraction.name,
                                attraction.subtitle,
                                attraction.imageUrl,
                                attraction.reviewSummary,
                                ListName.TTD_ATTRACTION,
                                null,
                                num
                            ), ListName.TTD_ATTRACTION
                        )
                    )
                }
                return Unit
            }

            7 -> {
                val chipType = p1 as FilterCategory
                val isChecked = p2 as Boolean
                val viewModel = fragment.ttdViewModel()
                // Every chip builds its state from the same snapshot; when quickFilterData is null
                // the safe call keeps it null, so the toggle has no effect.
                val viewState = viewModel.uiState.value as TtdViewState2

                when (chipType) {
                    FilterCategory.ACTIVITY -> {
                        viewModel.uiState.updateState(
                            null, viewState.copy(
                                quickFilterData = viewState.quickFilterData?.copy(
                                    activity = isChecked
                                )
                            )
                        )
                    }

                    FilterCategory.TIME_OF_DAY -> {
                        viewModel.uiState.updateState(
                            null, viewState.copy(
                                quickFilterData = viewState.quickFilterData?.copy(
                                    timeOfDay = isChecked
                                )
                            )
                        )
                    }

                    FilterCategory.DURATION -> {
                        viewModel.uiState.updateState(
                            null, viewState.copy(
                                quickFilterData = viewState.quickFilterData?.copy(
                                    duration = isChecked
                                )
                            )
                        )
                    }

                    FilterCategory.LANGUAGES -> {
                        viewModel.uiState.updateState(
                            null, viewState.copy(
                                quickFilterData = viewState.quickFilterData?.copy(
                                    languages = isChecked
                                )
                            )
                        )

                    } FilterCategory.SORT -> {
                    viewModel.uiState.updateState(
                        null, viewState.copy(
                            quickFilterData = viewState.quickFilterData?.copy(
                                sortFilter = isChecked
                            )
                        )
                    )
                }
                    FilterCategory.NOT_REQUIRED -> {
                        //We dont handle this currently
                    }
                }
            return Unit
        }

        else -> {  val composer = p1 as Composer
            p2 as Int
            // Draws the fragment's composable Content with the Composer from p1 and the flags from
            // ArgumentNullHelper.changedFlags(7).
            fragment.Content(composer, ArgumentNullHelper.changedFlags(7))
            return Unit
        }
    }

}
}
