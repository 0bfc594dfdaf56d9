/*
 * Shows a full-screen dialog listing country codes in an Epoxy-backed RecyclerView beside a
 * progress bar. onCreateView inflates the layout and builds the binding by hand, and onDestroyView
 * clears it. onViewCreated attaches the adapter and a divider, observes the view model's state and
 * events, and then starts the country-code load in the view model's scope. The view model comes
 * from the activity, so the same instance is shared with other fragments of that activity that
 * request it.
 */
package com.velvizo.android.profile.ui.personalinfo.phonenumber.countrycode

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import bindings.ViewBindingHolder

import callbacks.DialogAction

import com.airbnb.epoxy.SimpleEpoxyController
import com.velvizo.android.profile.R


import countrycodes.CountryCodePickerViewModel
import countrycodes.CountryCodesLoader
import countrycodes.CountryCodesState

import dagger.hilt.android.AndroidEntryPoint

import decorations.DividerDecoration

import dispatchers.Schedulers

import observers.DialogObserver
import observers.LambdaObserver

import uiutils.UiUtils

import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class CountryCodePickerDialog : DialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView. requireBinding throws
     * IllegalStateException outside that window.
     */
    private var binding: ViewBindingHolder? = null

    private val viewModel by activityViewModels<CountryCodePickerViewModel>()
    private val epoxyController = SimpleEpoxyController()

    private fun requireBinding(): ViewBindingHolder {
        return checkNotNull(binding)
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen. If there
        // is no dialog, nothing is set.
        dialog?.window?.setLayout(-1, -1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewInflate = inflater.inflate(R.layout.fragment_country_code_picker, container, false)
        // Tracks which required child is being looked up, so the exception names the first one
        // absent. For example, a found progress bar with no recycler view reports
        // recycler_view_airports.
        var missingId = R.id.progress_bar
        val progressBar = ViewBindings.findChildViewById(viewInflate, R.id.progress_bar) as ProgressBar?
        if (progressBar != null) {
            missingId = R.id.recycler_view_airports
            val recyclerView = ViewBindings.findChildViewById(viewInflate, R.id.recycler_view_airports) as RecyclerView?
            if (recyclerView != null) {
                binding = ViewBindingHolder(viewInflate as LinearLayout, progressBar, recyclerView, 4)
                return requireBinding().root as LinearLayout
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(viewInflate.resources.getResourceName(missingId)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding's view references once the view is gone, so a later requireBinding
        // call fails at once instead of touching a destroyed hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // thirdView is the RecyclerView that was passed third to the binding in onCreateView.
        val recyclerView = requireBinding().thirdView as RecyclerView
        recyclerView.setAdapter(epoxyController.getAdapter())
        val recyclerView2 = requireBinding().thirdView as RecyclerView
        // Inset colored divider between the list rows.
        val dividerInset = recyclerView2.resources.getDimensionPixelSize(2131166276)
        val divider = DividerDecoration(recyclerView2.context)
        val dividerColor = ColorDrawable(UiUtils.resolveColor(2130968688, recyclerView2.context))
        divider.drawable = InsetDrawable(dividerColor, dividerInset, 0, dividerInset, 0)
        recyclerView2.addItemDecoration(divider)
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
        // and a recreated view registers fresh ones without duplicates.
        viewModel.state.observe(viewLifecycleOwner, LambdaObserver(DialogAction(this, 27)))
        viewModel.events.observeEvent(viewLifecycleOwner, DialogObserver(this, 16))
        val countryCodeViewModel = viewModel
        countryCodeViewModel.state.k(CountryCodesState.LOADING)
        // The loader runs on Schedulers.IO inside viewModelScope, so it outlives this view and is
        // cancelled only when the view model is cleared. Each call of onViewCreated starts another
        // load.
        countryCodeViewModel.viewModelScope.launch(context = Schedulers.IO, block = CountryCodesLoader(countryCodeViewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
