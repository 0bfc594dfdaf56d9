/*
 * Shows a list of tour options backed by an Epoxy controller. A single option becomes one row, and
 * a group becomes a header followed by a horizontal carousel of its options. init inflates the
 * layout, wraps the title, subtitle and list in nested b_2 holders, and attaches the controller's
 * adapter and a divider decoration to the list. setViewState hides or shows sections and, for a
 * loaded state, rebuilds all models and passes them to the controller in one setModels call.
 * Callbacks are created per model with this view and an index that tells them apart.
 */
package com.velvizo.android.availabilityold.ui.touroptions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CarouselModel_ as HorizontalCarouselModel_
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.SimpleEpoxyController
import com.lansano.otpublishers.headless.databinding.b_2
import com.velvizo.android.availabilityold.R
import decorations.ListDividerDecoration
import extensions.gone
import unnamed.ContextHelper
import listeners.ItemActionCallback
import styling.applyListDefaults
import touroptions.TourOptionCarouselItemModel_
import touroptions.TourOptionGroupItem
import touroptions.TourOptionItem
import touroptions.TourOptionModel_
import touroptions.TourOptionsCallback
import touroptions.TourOptionsEmptyState
import touroptions.TourOptionsListener
import touroptions.TourOptionsLoadedState
import touroptions.TourOptionsLoadingState
import touroptions.TourOptionsViewState
import views.ViewUtils
import java.util.Objects

/**
 * Child views are resolved once in init and held in binding; setViewState only reads them back
 * through casts.
 */
class TourOptionsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * setViewState reads c as a TextView and d as the inner b_2 that wraps the subtitle and the
     * list.
     */
    val binding: b_2
    val controller: SimpleEpoxyController

    var listener: TourOptionsListener? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.tour_options_view, this)

        // Each required child view must exist, otherwise inflation fails with the missing view's resource name.
        val tourOptionsTitle = ViewUtils.findChildViewById(this, R.id.tourOptionsTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tourOptionsTitle))
        val tourOptionsContent = ViewUtils.findChildViewById(this, R.id.tourOptionsContent)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tourOptionsContent))
        val tourOptionsSubtitle = ViewUtils.findChildViewById(tourOptionsContent, R.id.tourOptionsSubtitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + tourOptionsContent.resources.getResourceName(R.id.tourOptionsSubtitle))
        val tourOptionsList = ViewUtils.findChildViewById(tourOptionsContent, R.id.tourOptionsList) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + tourOptionsContent.resources.getResourceName(R.id.tourOptionsList))
        // The inner holder is built first because the outer binding wraps it.
        val tourOptions = b_2(tourOptionsContent as LinearLayout, tourOptionsSubtitle, tourOptionsList, 2)
        binding = b_2(this, tourOptionsTitle, tourOptions, 3)
        controller = SimpleEpoxyController()

        // Connecting the adapter here lets each setModels call in setViewState update this list.
        tourOptionsList.adapter = controller.adapter

        tourOptionsList.isNestedScrollingEnabled = false

        // These are dimension resource IDs, not pixel sizes; the decoration receives the IDs as
        // they are.
        val dividerInset = R.dimen.tourOptionsDividerInset
        val dividerSpacing = R.dimen.tourOptionsDividerSpacing

        tourOptionsList.addItemDecoration(ListDividerDecoration(tourOptionsList, dividerInset, null, dividerSpacing))

        tourOptionsList.applyListDefaults()
    }

    /**
     * The loading state keeps the controller's previous models while the content is hidden,
     * whereas the empty state clears them.
     */
    fun setViewState(viewState: TourOptionsViewState) {
        val controller = controller
        val binding = binding
        when (viewState) {
            is TourOptionsLoadingState -> {
                (binding.d as b_2).root.gone()
                (binding.c as TextView).visibility = View.VISIBLE
            }
            is TourOptionsEmptyState -> {
                (binding.d as b_2).root.gone()
                (binding.c as TextView).gone()
                controller.setModels(emptyList())
            }
            is TourOptionsLoadedState -> {
                (binding.c as TextView).gone()
                val content = binding.d as b_2
                (content.c as TextView).visibility = View.VISIBLE
                content.root.visibility = View.VISIBLE
                // The count is the number of top-level items, so a group with five options counts
                // once, e.g. two single options and one group append " (3)".
                val titleWithCount = resources.getString(R.string.vtr_availability_tourOptionsTitle) + " (${viewState.items.size})"
                (content.c as TextView).text = titleWithCount

                // Pixel sizes are read once per loaded state and shared by every carousel built
                // below.
                val sideMargin = resources.getDimensionPixelSize(R.dimen.vtrSpacingMedium)
                val itemSpacing = resources.getDimensionPixelSize(R.dimen.tourOptionsCarouselItemSpacing)
                val topMargin = resources.getDimensionPixelSize(R.dimen.tourOptionsCarouselPaddingTop)
                // One helper instance is shared by every carousel option model in this update.
                val contextHelper = ContextHelper(4, context)

                val items = viewState.items
                val tourOptionsItems = items.map { item ->
                    when (item) {
                        is TourOptionItem -> {
                            val model = TourOptionModel_()
                            model.id(item.id)
                            model.item(item)
                            // The click callback captures the item, so a tap can report which
                            // option it came from; the action callback uses index 0.
                            model.clickListener(ItemActionCallback(2, this, item))
                            model.actionListener(TourOptionsCallback(this, 0))
                            model
                        }
                        is TourOptionGroupItem -> {
                            // A group is shown as its header followed by a horizontal carousel of its options.
                            val header = TourOptionModel_()
                            // The header reuses the group's ID, so the carousel below needs an ID
                            // of its own.
                            header.id(item.id)
                            header.item(item)
                            // Headers get only an action callback with index 1 and no click
                            // callback, unlike single options.
                            header.actionListener(TourOptionsCallback(this, 1))

                            val carousel = HorizontalCarouselModel_()
                            // Hashes the group ID with a fixed tag, so the carousel's ID stays the
                            // same across updates.
                            carousel.id(Objects.hash(item.id, "carousel").toLong())
                            carousel.paddingRes(R.dimen.vtrSpacingMedium)
                            // Sets sideMargin on the left and right, topMargin on top and 0 at the
                            // bottom, with itemSpacing between items.
                            carousel.padding(Carousel.Padding(sideMargin, topMargin, sideMargin, 0, itemSpacing))
                            carousel.models(
                                item.options.map { option ->
                                    val optionModel = TourOptionCarouselItemModel_()
                                    optionModel.id(option.id)
                                    optionModel.item(option)
                                    optionModel.contextHelper(contextHelper)
                                    // Every option in every carousel uses callback index 2.
                                    optionModel.clickListener(TourOptionsCallback(this, 2))
                                    optionModel
                                }
                            )

                            // Wraps the header and carousel in one group model using the
                            // horizontal-scroll container layout, so each group is one entry in
                            // the outer list.
                            EpoxyModelGroup(R.layout.list_epoxy_container_horizontal_scroll, listOf(header, carousel))
                        }
                    }
                }

                // Passes the whole list at once; Epoxy diffs it against the previous models by ID.
                controller.setModels(tourOptionsItems)
            }
        }
    }
}
