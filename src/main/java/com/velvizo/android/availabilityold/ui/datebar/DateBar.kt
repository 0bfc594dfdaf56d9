/*
 * Shows a horizontal strip of dates: it inflates its layout into itself, binds the picker button
 * and list, and feeds the RecyclerView from a SimpleEpoxyController's adapter. setViewState turns
 * each DateBarViewState item into a DateModel keyed by its date. When the state asks for it, it
 * also moves selectedIndex to the item flagged as selected. The host assigns listener, and a
 * model-build listener registered in init is notified when models are built.
 */
package com.velvizo.android.availabilityold.ui.datebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import availability.DateClickAction

import unnamed.ClickHandler

import com.airbnb.epoxy.SimpleEpoxyController
import com.lansano.otpublishers.headless.databinding.b_2
import com.velvizo.android.availabilityold.R

import dates.DateBarListener
import dates.DateBarModelBuildListener
import dates.DateBarViewState
import dates.DateModel
import dates.DateStyleBuilder

import selection.DateSelectionHandler

class DateBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding: b_2
    val epoxyController: SimpleEpoxyController
    val styleBuilder: DateStyleBuilder
    /**
     * Kept across updates; it changes only when the state requests it and a selected item exists.
     */
    var selectedIndex: Int? = null
    var listener: DateBarListener? = null

    init {
        // Inflated with this view as parent and attached, so the children are looked up directly
        // on this view.
        LayoutInflater.from(context).inflate(R.layout.availabilityold_date_bar, this)
        var missingId = R.id.buttonPicker
        val buttonPicker = ViewBindings.findChildViewById<FrameLayout>(this, R.id.buttonPicker)
        var recyclerView: RecyclerView? = null
        if (buttonPicker != null) {
            missingId = R.id.optionsList
            recyclerView = ViewBindings.findChildViewById<RecyclerView>(this, R.id.optionsList)
        }
        // Both views are required; missingId names the first one that is absent.
        if (buttonPicker == null || recyclerView == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        binding = b_2(this, buttonPicker, recyclerView, 1)

        epoxyController = SimpleEpoxyController()
        styleBuilder = DateStyleBuilder()
        recyclerView.setAdapter(epoxyController.getAdapter())
        buttonPicker.setOnClickListener(ClickHandler(this, 12))
        epoxyController.addModelBuildListener(DateBarModelBuildListener(this))
    }

    fun setViewState(viewState: DateBarViewState) {
        val items = viewState.items
        if (viewState.updateSelectedIndex) {
            // indexOfFirst gives -1 when no item is selected, which keeps the previous index; if
            // the fourth item is selected, the index becomes 3.
            val index = items.indexOfFirst { it.isSelected }
            if (index != -1) {
                selectedIndex = index
            }
        }
        epoxyController.setModels(items.map { item ->
            val model = DateModel()
            model.item = item
            model.clickAction = DateClickAction(2)
            // The epoch day gives each date a stable id, so Epoxy can diff by date; two items with
            // the same date would share an id.
            model.id(item.date.toEpochDay())
            model.notifyMutation()
            model.style = styleBuilder
            val selectionHandler = DateSelectionHandler(this, 6)
            model.notifyMutation()
            // Replaces the DateClickAction set above, so every model ends up with the selection
            // handler as its click action.
            model.clickAction = selectionHandler
            model
        })
    }

}
