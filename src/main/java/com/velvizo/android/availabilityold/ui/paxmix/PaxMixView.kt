/*
 * Builds a view for editing age-band counts that can show a loading state, an editable list or a
 * summary. In init it inflates the layout, collects its child views into nested ViewBindingHolder
 * objects and attaches an Epoxy controller to a RecyclerView. setViewState is the only update
 * path. A loaded state sends one Epoxy model per age band to the controller and swaps which
 * sections are visible. A summary state rebuilds plain text rows for the non-zero counts. paxItems
 * is replaced on every loaded state.
 */
package com.velvizo.android.availabilityold.ui.paxmix

import ageband.ageBandQuantityLabel
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callbacks.ViewCallback
import com.airbnb.epoxy.SimpleEpoxyController
import com.velvizo.android.availabilityold.R
import com.velvizo.android.common.paxmix.AgeBandCount
import com.velvizo.android.uicomponents.primitives.VtrDivider
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import databinding.ViewBindingHolder
import extensions.gone
import paxmix.PaxMixClickListener
import paxmix.PaxMixItemDecoration
import paxmix.PaxMixItemModel_
import paxmix.PaxMixListener
import paxmix.PaxMixLoadedState
import paxmix.PaxMixLoadingState
import paxmix.PaxMixSummaryState
import paxmix.PaxMixViewState
import styling.setTextAppearanceAttr
import views.ViewUtils
import java.util.ArrayList

/**
 * Child views are looked up once in init and kept in binding, so later state changes read them
 * back by cast instead of searching the hierarchy again.
 */
class PaxMixView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * setViewState casts first and second to nested ViewBindingHolder objects and third to a
     * VtrDivider; a cast fails at runtime if the shapes don't match.
     */
    val binding: ViewBindingHolder
    val controller: SimpleEpoxyController
    /**
     * Holds the age-band counts from the last loaded state. It stays empty until one arrives, and
     * each loaded state replaces it with a new ArrayList instead of changing it in place.
     */
    var paxItems: ArrayList<AgeBandCount>
    var listener: PaxMixListener? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.pax_mix_view, this)

        // Each required child view must exist, otherwise inflation fails with the missing view's resource name.
        val paxMixFlow = ViewUtils.findChildViewById(this, R.id.paxMixFlow)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.paxMixFlow))
        val paxMixPaxList = ViewUtils.findChildViewById(paxMixFlow, R.id.paxMixPaxList) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + paxMixFlow.resources.getResourceName(R.id.paxMixPaxList))
        val paxMixDoneButton = ViewUtils.findChildViewById(paxMixFlow, R.id.paxMixDoneButton) as VtrButton?
            ?: throw NullPointerException("Missing required view with ID: " + paxMixFlow.resources.getResourceName(R.id.paxMixDoneButton))
        val paxMixEmptyText = ViewUtils.findChildViewById(paxMixFlow, R.id.paxMixEmptyText) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + paxMixFlow.resources.getResourceName(R.id.paxMixEmptyText))
        // Bundles the flow's list, done button and empty text so setViewState can show or hide the
        // whole group through its constraint root.
        val pax = ViewBindingHolder(paxMixFlow as ConstraintLayout, paxMixPaxList, paxMixDoneButton, paxMixEmptyText, 0)

        val paxMixDivider = ViewUtils.findChildViewById(this, R.id.paxMixDivider) as VtrDivider?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.paxMixDivider))

        val paxMixSummaryFlow = ViewUtils.findChildViewById(this, R.id.paxMixSummaryFlow)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.paxMixSummaryFlow))
        val paxMixAveragePriceList = ViewUtils.findChildViewById(paxMixSummaryFlow, R.id.paxMixAveragePriceList) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + paxMixSummaryFlow.resources.getResourceName(R.id.paxMixAveragePriceList))
        val paxMixAveragePriceSubtitle = ViewUtils.findChildViewById(paxMixSummaryFlow, R.id.paxMixAveragePriceSubtitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + paxMixSummaryFlow.resources.getResourceName(R.id.paxMixAveragePriceSubtitle))
        val paxMixEditButton = ViewUtils.findChildViewById(paxMixSummaryFlow, R.id.paxMixEditButton) as VtrButton?
            ?: throw NullPointerException("Missing required view with ID: " + paxMixSummaryFlow.resources.getResourceName(R.id.paxMixEditButton))
        val summary = ViewBindingHolder(paxMixSummaryFlow as LinearLayout, paxMixAveragePriceList, paxMixAveragePriceSubtitle, paxMixEditButton)

        // Built last because it wraps the two sub-holders and the divider created above.
        binding = ViewBindingHolder(this, pax, paxMixDivider, summary, 2)
        controller = SimpleEpoxyController()
        paxItems = ArrayList()

        // Both buttons share one listener class, told apart by the index passed in: 0 for the edit
        // button, 1 for the done button.
        paxMixEditButton.setOnClickListener(PaxMixClickListener(this, 0))
        paxMixDoneButton.setOnClickListener(PaxMixClickListener(this, 1))

        // Attaching the controller's adapter here means every later setModels call in setViewState
        // updates this list.
        paxMixAveragePriceList.adapter = controller.adapter
        // With nested scrolling off, this RecyclerView does not dispatch nested scroll events to
        // an enclosing scrolling parent.
        paxMixAveragePriceList.isNestedScrollingEnabled = false
        paxMixAveragePriceList.addItemDecoration(PaxMixItemDecoration(this))
    }

    /**
     * The loading branch only puts the button into its loading state and leaves all visibility
     * unchanged. The loaded and summary branches each set the visibility of both sections and the
     * divider.
     */
    fun setViewState(viewState: PaxMixViewState) {
        val binding = binding
        when (viewState) {
            PaxMixLoadingState -> {
                val button = (binding.second as ViewBindingHolder).third as VtrButton
                button.setLoading(true)
            }
            is PaxMixLoadedState -> {
                val summary = binding.second as ViewBindingHolder
                val button = summary.third as VtrButton
                button.setLoading(false)
                val title = summary.second as TextView
                // The count both picks the plural form and fills the placeholder, e.g. a total of
                // 1 selects the singular form and shows 1.
                title.text = resources.getQuantityString(R.plurals.vtr_availability_paxSurroundingTitle, viewState.totalCount, viewState.totalCount)

                // Keeps only each item's age-band count and drops the item's other fields.
                paxItems = ArrayList(viewState.items.map { it.ageBandCount })
                val paxMixItems = viewState.items.map { paxMixItem ->
                    val model = PaxMixItemModel_()
                    // IDs come from the age-band type name, so Epoxy keeps each row's identity
                    // across updates; two items of the same type would share an ID.
                    model.id(paxMixItem.ageBandCount.ageBand.type.name)
                    model.item(paxMixItem)
                    // Every row reports count changes through a ViewCallback bound to this view
                    // with index 1.
                    model.onCountChanged(ViewCallback(this, 1))
                    model
                }
                controller.setModels(paxMixItems)

                // The enabled flag comes straight from the view state and is applied after loading
                // has been cleared on the same button.
                button.isEnabled = viewState.isButtonEnabled

                (binding.third as VtrDivider).gone()
                (binding.first as ViewBindingHolder).constraintRoot().gone()
                // The loaded state shows this section and hides the divider and the pax flow; the
                // summary branch below does the reverse.
                summary.linearRoot().visibility = View.VISIBLE
            }
            is PaxMixSummaryState -> {
                // The list is emptied before new rows are added, so repeated summary states don't
                // pile up duplicate rows.
                val pax = binding.first as ViewBindingHolder
                (pax.first as LinearLayout).removeAllViews()

                // Zero counts are dropped, e.g. counts 2, 0 and 1 yield two text rows.
                val positivePax = viewState.ageBandCounts.filter { it.count > 0 }

                positivePax.forEach { ageBandCount ->
                    val textView = TextView(context)
                    textView.setTextAppearanceAttr(R.attr.paxMixSummaryTextAppearance)
                    val quantityString = ageBandQuantityLabel(ageBandCount.ageBand.type, resources, ageBandCount.count)
                    // Formats the age range from min and max age, shown after the quantity label
                    // with one space between them.
                    val ageRangeString = resources.getString(R.string.vtr_availability_paxRangeTemplate, ageBandCount.ageBand.minAge, ageBandCount.ageBand.maxAge)
                    textView.text = "$quantityString $ageRangeString"
                    // Only top padding is set, giving micro spacing above each row.
                    textView.setPadding(0, resources.getDimensionPixelSize(R.dimen.vtrSpacingMicro), 0, 0)
                    (pax.first as LinearLayout).addView(textView)
                }

                // The summary branch also clears loading, so it ends any loading state set
                // earlier.
                val summary = binding.second as ViewBindingHolder
                (summary.third as VtrButton).setLoading(false)
                summary.linearRoot().gone()
                (binding.third as VtrDivider).visibility = View.VISIBLE
                pax.constraintRoot().visibility = View.VISIBLE
            }
        }
    }
}
