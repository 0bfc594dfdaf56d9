/*
 * Renders a list of tour options whose content follows a TourOptionsViewState. It shows a progress
 * row while loading, option models once loaded, and hidden content or an error message otherwise.
 * setViewState turns each state into visibility changes; for Loading and Loaded, it also pushes a
 * new model list to a SimpleEpoxyController whose adapter is attached to the recycler at
 * construction. A plain option becomes one model, while a grouped option becomes a title model and
 * a horizontal carousel of time-slot models in one group layout. Every item callback gets this
 * view, shared pixel margins and one TimeFormats per render.
 */
package com.velvizo.android.availability.ui.touroptions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.SimpleEpoxyController
import com.velvizo.mobile.android.R
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModelGroup
import shared.mobile.core.availability.ui.touroptions.SingleTourOption
import shared.mobile.core.availability.ui.touroptions.SingleTourOptionModel_
import shared.mobile.core.availability.ui.touroptions.TourOptionGroup
import shared.mobile.core.availability.ui.touroptions.TourOptionsViewState
import shared.mobile.core.availability.ui.touroptions.TourTimeSlotModel_
import shared.mobile.core.views.epoxy.ProgressBarModel
import shared.mobile.core.views.epoxy.TourOptionCarouselModel_
import shared.mobile.core.views.hide
import shared.mobile.core.views.setPageMargin
import shared.mobile.core.views.setVerticalSpacing
import shared.mobile.core.views.show
import unnamed.TourOptionItemCallback
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects

class TourOptionsView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    interface Listener {
        fun onOptionSelected(optionId: String)
        fun onOptionInfoClicked(optionId: String)
        fun onOptionCleared(optionId: String)
    }

    private val controller = SimpleEpoxyController()
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Callback events have no receiver while this is null.
     */
    var listener: Listener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.tour_options_section, this)

        findCachedView<RecyclerView>(R.id.options_recycler).adapter = controller.adapter
        findCachedView<RecyclerView>(R.id.options_recycler).isNestedScrollingEnabled = false
        // Items share one vertical spacing, except that the last item uses its own bottom margin
        // dimension.
        findCachedView<RecyclerView>(R.id.options_recycler).setVerticalSpacing(
            R.dimen.tour_option_vertical_spacing,
            lastItemBottomMargin = R.dimen.tour_option_vertical_spacing_last
        )
        findCachedView<RecyclerView>(R.id.options_recycler).setPageMargin(R.dimen.sg_page_margin, true)
    }

    fun setViewState(state: TourOptionsViewState) {
        when (state) {
            is TourOptionsViewState.Loading -> {
                hide(findCachedView(R.id.options_heading))
                hide(findCachedView(R.id.error_message))
                // The single progress model replaces any options shown before.
                controller.setModels(listOf(ProgressBarModel().id(1L)))
                show(findCachedView(R.id.tour_grades_content))
            }
            is TourOptionsViewState.Loaded -> {
                hide(findCachedView(R.id.error_message))
                show(findCachedView(R.id.options_heading))
                show(findCachedView(R.id.tour_grades_content))

                // The heading appends the number of options in parentheses, so three options give
                // the section title followed by "(3)".
                findCachedView<TextView>(R.id.options_heading).text =
                    "${resources.getString(R.string.attractions_booking_section_available_options)} (${state.options.size})"

                // Dimensions are converted to pixels once per render and handed to every callback
                // and carousel built below.
                val carouselPageMargin = resources.getDimensionPixelSize(R.dimen.sg_page_margin)
                val carouselRightBleed = resources.getDimensionPixelSize(R.dimen.tour_option_time_horizontal_spacing)
                val carouselContentMargin = resources.getDimensionPixelSize(R.dimen.tour_option_time_top_padding)
                // One TimeFormats is built per Loaded render and shared by all slot models and
                // callbacks of that render.
                val timeFormats = TimeFormats(context)

                // Options keep their order, and each option's subtype chooses whether it becomes a
                // single model or a grouped title and carousel.
                controller.setModels(
                    state.options.map { tourOption ->
                        when (tourOption) {
                            is SingleTourOption -> SingleTourOptionModel_()
                                .id(tourOption.id())
                                .option(tourOption)
                                .selectCallback(TourOptionItemCallback(0, carouselPageMargin, carouselContentMargin, carouselRightBleed, this, timeFormats))
                                .infoCallback(TourOptionItemCallback(1, carouselPageMargin, carouselContentMargin, carouselRightBleed, this, timeFormats))
                            is TourOptionGroup -> {
                                // The group's title reuses the single-option model but gets only
                                // an info callback, with no select callback.
                                val title = SingleTourOptionModel_()
                                    .id(tourOption.id())
                                    .option(tourOption)
                                    .infoCallback(TourOptionItemCallback(2, carouselPageMargin, carouselContentMargin, carouselRightBleed, this, timeFormats))

                                // Each time slot gets its own model with an id taken from the
                                // slot, so slots can be diffed inside the carousel.
                                val timeSlotModels = tourOption.timeSlots.map { timeSlot ->
                                    TourTimeSlotModel_()
                                        .id(timeSlot.id())
                                        .slot(timeSlot)
                                        .timeFormats(timeFormats)
                                        .callback(
                                            TourOptionItemCallback(
                                                3,
                                                carouselPageMargin,
                                                carouselContentMargin,
                                                carouselRightBleed,
                                                this,
                                                timeFormats
                                            )
                                        )
                                }

                                // Hashing the option id with a fixed tag gives the carousel an id
                                // different from the title model, which uses the bare option id.
                                val carousel = TourOptionCarouselModel_()
                                    .id(Objects.hash(tourOption.id(), "carousel"))
                                    .paddingRes(R.dimen.sg_page_margin)
                                    .padding(
                                        Carousel.Padding(
                                            carouselPageMargin,
                                            carouselContentMargin,
                                            carouselPageMargin,
                                            0,
                                            carouselRightBleed
                                        )
                                    )
                                    .models(timeSlotModels)

                                // Title and carousel are combined as one list item, laid out by
                                // the group layout resource.
                                EpoxyModelGroup(R.layout.timed_tour_option_group, listOf(title, carousel))
                            }
                        }
                    }
                )
            }
            is TourOptionsViewState.Empty -> {
                // Only visibility changes here; the controller keeps whatever models an earlier
                // state set.
                hide(findCachedView(R.id.tour_grades_content))
                hide(findCachedView(R.id.error_message))
            }
            is TourOptionsViewState.Error -> {
                hide(findCachedView(R.id.tour_grades_content))
                // The error message is shown while the options content is hidden, and the heading
                // keeps the visibility set by an earlier state.
                show(findCachedView(R.id.error_message))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        viewCache = (viewCache ?: hashMapOf())
        return viewCache!!.getOrPut(id, { findViewById<T>(id) }) as T
    }

    class TimeFormats(context: Context) {
        /**
         * Fixed 24-hour pattern with the US locale, so it is the same whatever the device settings
         * are.
         */
        val hourMinuteFormat = SimpleDateFormat("HH:mm", Locale.US)
        /**
         * Follows the device locale and its 12- or 24-hour preference as read when this object is
         * created.
         */
        val timeFormat = android.text.format.DateFormat.getTimeFormat(context)
    }
}
