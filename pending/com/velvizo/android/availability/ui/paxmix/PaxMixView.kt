/*
 * Shows an age-band picker that switches between an expanded editor and a collapsed summary. The
 * expanded editor lists one Epoxy item per age band in a RecyclerView. The collapsed summary shows
 * a text row for each band with a nonzero count. The host calls setViewState with either state,
 * and each call rebuilds that state's content and toggles the expanded and collapsed containers.
 * Button clicks go to the optional listener, and child views are fetched through findCachedView,
 * which resolves each id once.
 */
package com.velvizo.android.availability.ui.paxmix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.SimpleEpoxyController
import com.velvizo.android.styleguide.views.Button
import com.velvizo.mobile.android.R
import shared.mobile.core.availability.strings.localizedNameResId
import shared.mobile.core.availability.ui.paxmix.PaxMixAgeBandCallback
import shared.mobile.core.availability.ui.paxmix.PaxMixItemModel_
import shared.mobile.core.availability.ui.paxmix.PaxMixScrollListener
import shared.mobile.core.availability.ui.paxmix.PaxMixViewState
import shared.mobile.core.data.model.AgeBand
import shared.mobile.core.views.hide
import shared.mobile.core.views.show

class PaxMixView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    interface Listener {
        fun onAgeBandsChanged(ageBands: List<AgeBand>)
        fun onChangeClicked()
        fun onSubmitClicked()
    }

    private val epoxyController = SimpleEpoxyController()
    /**
     * Replaced with a new list of the items' bands on every Expanded state; a Collapsed state
     * leaves it as it was.
     */
    var ageBands: MutableList<AgeBand> = mutableListOf()
    /**
     * Clicks that arrive while this is null are ignored.
     */
    var listener: Listener? = null

    private var viewCache: HashMap<Int, View>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.pax_section_view, this)

        findCachedView<Button>(R.id.submit_button).setOnClickListener {
            listener?.onSubmitClicked()
        }
        findCachedView<Button>(R.id.change_button).setOnClickListener {
            listener?.onChangeClicked()
        }

        // The recycler is bound to the controller's adapter once here, so later setModels calls
        // refresh the list without touching the recycler.
        findCachedView<RecyclerView>(R.id.age_band_recycler).adapter = epoxyController.adapter
        findCachedView<RecyclerView>(R.id.age_band_recycler).isNestedScrollingEnabled = false
        findCachedView<RecyclerView>(R.id.age_band_recycler).addOnScrollListener(PaxMixScrollListener(this))
    }

    fun setViewState(viewState: PaxMixViewState) {
        when (viewState) {
            is PaxMixViewState.Expanded -> {
                // maxCount is both the plural quantity and the format argument, so a maxCount of 9
                // picks the plural form for 9 and prints 9.
                findCachedView<TextView>(R.id.min_max_travelers).text = resources.getQuantityString(
                    R.plurals.vi_availability_max_travelers,
                    viewState.maxCount,
                    viewState.maxCount
                )
                ageBands = viewState.ageBandItems.map { it.ageBand }.toMutableList()

                // Each model's id is its band's type id, so a band keeps the same id across
                // updates and the controller can diff the list.
                epoxyController.setModels(viewState.ageBandItems.map {
                    PaxMixItemModel_().id(it.ageBand.range.type.id).ageBandItem(it).callback(PaxMixAgeBandCallback(this))
                })
                findCachedView<Button>(R.id.submit_button).isEnabled = viewState.submitEnabled
                hide(findCachedView(R.id.collapsed_divider))
                hide(findCachedView(R.id.collapsed_content))
                show(findCachedView(R.id.expanded_content))
            }
            is PaxMixViewState.Collapsed -> {
                // Rows from an earlier Collapsed state are removed first, so repeated calls do not
                // stack duplicate rows.
                findCachedView<LinearLayout>(R.id.age_band_text_container).removeAllViews()

                // Bands with a count of zero or less get no row; counts 2, 0 and 1 yield two rows.
                val ageBandsToDisplay = viewState.ageBands.filter { it.count > 0 }
                for (ageBand in ageBandsToDisplay) {
                    val ageBandText = TextView(context)
                    ageBandText.setTextAppearance(R.style.SgBody)
                    val ageBandName = resources.getString(ageBand.range.type.localizedNameResId)
                    val ageRange = resources.getString(
                        R.string.orion_availability_age_range, ageBand.range.minAge, ageBand.range.maxAge
                    )
                    // The row text is the count, the localized band name and the formatted age
                    // range, joined by spaces.
                    ageBandText.text = "${ageBand.count} $ageBandName $ageRange"
                    // Only top padding is set, which spaces each row from the one above it.
                    ageBandText.setPadding(0, resources.getDimensionPixelSize(R.dimen.age_band_collapsed_vertical_padding), 0, 0)
                    findCachedView<LinearLayout>(R.id.age_band_text_container).addView(ageBandText)
                }

                hide(findCachedView(R.id.expanded_content))
                show(findCachedView(R.id.collapsed_divider))
                show(findCachedView(R.id.collapsed_content))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        viewCache = (viewCache ?: hashMapOf())
        return viewCache!!.getOrPut(id, { findViewById<T>(id) }) as T
    }
}
