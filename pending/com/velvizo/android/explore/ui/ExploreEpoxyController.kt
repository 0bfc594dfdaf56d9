/*
 * Builds the explore screen's Epoxy model list from an ExploreState: a single progress bar while
 * loading, otherwise a fixed vertical order of sections. The order of the add calls in
 * setupLoadedSections is the order on screen. Sections whose lists are empty are left out, and the
 * location prompt appears only when the state asks for it. The banner needs both the constructor
 * flag and a non-null banner in the state. Clicks inside each section are passed straight to the
 * ClickListener given at construction, so the host decides what each tap does.
 */
package com.velvizo.android.explore.ui

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.TypedEpoxyController
import com.velvizo.mobile.android.R
import core.app.base.common.progress.ProgressBarModel_
import core.app.base.explore.data.model.CoronaBanner
import core.app.base.explore.data.model.TopAttraction
import core.app.base.explore.data.model.TopDestination
import core.app.base.explore.data.model.TopProduct
import core.app.base.explore.ui.ExploreState
import core.app.base.explore.ui.SectionHeaderModel_
import core.app.base.explore.ui.attractions.TopAttractionModel_
import core.app.base.explore.ui.banner.CoronaVirusBannerModel_
import core.app.base.explore.ui.cancellation.CancellationModel_
import core.app.base.explore.ui.destinations.TopDestinationsModel_
import core.app.base.explore.ui.location.SetLocationModel_
import core.app.base.explore.ui.products.TopProductsModel_

/**
 * The banner flag is fixed for the controller's lifetime, so toggling it needs a new controller
 * rather than new state.
 */
class ExploreEpoxyController(private val clickListener: ClickListener,
                             private val coronaVirusBannerEnabled: Boolean) : TypedEpoxyController<ExploreState>() {

    interface ClickListener {
        fun onDestinationClicked(destination: TopDestination)

        fun onProductClicked(product: TopProduct)

        fun onAttractionClicked(attraction: TopAttraction)

        fun onSetLocationClicked()
    }

    /**
     * The when covers both ExploreState subtypes it checks, and exactly one of the two branches
     * adds models on each build.
     */
    override fun buildModels(data: ExploreState) {
        when (data) {
            is ExploreState.Loading -> setupLoading()
            is ExploreState.Loaded -> setupLoadedSections(data)
        }
    }

    private fun setupLoading() {
        ProgressBarModel_().apply {
            // Only one model exists in the loading state, so the literal id 0 cannot collide with
            // the loaded-section ids.
            id(0)
            setTopPadding(R.dimen.progress_bar_top_padding)
        }.also { add(it) }
    }

    /**
     * Top-level ids are fixed literals (8 banner, 1 destinations, 7 location, 4 attractions group,
     * 5 cancellation, 6 products), so each section keeps a stable identity across rebuilds and
     * Epoxy can diff changes instead of recreating views.
     */
    private fun setupLoadedSections(data: ExploreState.Loaded) {
        if (coronaVirusBannerEnabled) {
            data.coronaVirusBanner?.let { coronaVirusBanner ->
                addCoronaVirusBanner(coronaVirusBanner)
            }
        }

        addTopDestinations(data.topDestinations)
        addSetLocation(data.promptForLocation)
        addTopAttractions(data.topAttractions)
        // The cancellation section takes no data and is added on every loaded build, even when
        // every list is empty.
        addCancellation()
        addTopProducts(data.topProducts)
    }

    private fun addTopAttractions(topAttractions: List<TopAttraction>) {
        if (topAttractions.isNotEmpty()) {
            // The header and carousel are wrapped in one group layout so they bind and recycle as
            // a unit; the inner ids 2 and 3 belong only to this group.
            EpoxyModelGroup(R.layout.top_attractions_section_view, listOf(
                    SectionHeaderModel_().apply {
                        id(2)
                        title(R.string.orion_homepage_top_attractions)
                    },
                    CarouselModel_().apply {
                        id(3)
                        // A value of 1.2 fills the width with one card and shows part of the next
                        // one, which hints that the row scrolls sideways.
                        numViewsToShowOnScreen(1.2f)
                        models(topAttractions.map {
                            TopAttractionModel_()
                                    .id(it.imageUrl)
                                    .attraction(it)
                                    .clickAction { _ -> clickListener.onAttractionClicked(it) }
                        })
                    }
            )).id(4).addTo(this)
        }
    }

    private fun addCoronaVirusBanner(banner: CoronaBanner) {
        CoronaVirusBannerModel_().apply {
            id(8)
            banner(banner)
        }.also { add(it) }
    }

    private fun addCancellation() {
        CancellationModel_().apply {
            id(5)
        }.also { add(it) }
    }

    private fun addSetLocation(promptForLocationPermission: Boolean) {
        // If the state does not ask for a location prompt, no model is added and id 7 is simply
        // absent from the list.
        if (promptForLocationPermission) {
            SetLocationModel_().apply {
                id(7)
                onClick { clickListener.onSetLocationClicked() }
            }.also { add(it) }
        }
    }

    private fun addTopDestinations(destinations: List<TopDestination>) {
        if (destinations.isNotEmpty()) {
            TopDestinationsModel_().apply {
                id(1)
                destinations(destinations)
                // The method reference passes the tapped destination from the section model
                // straight to the host listener.
                destinationClick(clickListener::onDestinationClicked)
            }.also { add(it) }
        }
    }

    private fun addTopProducts(products: List<TopProduct>) {
        if (products.isNotEmpty()) {
            TopProductsModel_().apply {
                id(6)
                products(products)
                productClick(clickListener::onProductClicked)
            }.also { add(it) }
        }
    }
}
