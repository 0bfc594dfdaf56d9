/*
 * Builds the body of a directions dialog by inflating a four-button layout into the frame the base
 * dialog supplies, confirming each required button exists before anything is wired. Each button
 * gets its own GetDirectionsClickListener, told apart by an integer from 0 to 3. The third and
 * fourth buttons are wired only when their app package is installed, and are hidden otherwise.
 * Once the buttons are set up, the view model's directions event is registered against the view
 * lifecycle. The binding lives from inflateContent until onDestroyView clears it.
 */
package com.velvizo.android.booking.ui.getdirections

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.viewModels

import apps.AppChecks

import bindings.LinearButtonsBinding

import com.velvizo.android.uicomponents.primitives.buttons.VtrButton

import directions.GetDirectionsClickListener
import directions.GetDirectionsDialogBase
import directions.GetDirectionsViewModel

import observers.FragmentObserver

import androidx.viewbinding.ViewBindings

class GetDirectionsDialog : GetDirectionsDialogBase() {
    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    /**
     * Assigned only after all four buttons are found. It is null before that, after onDestroyView,
     * and whenever inflation threw.
     */
    var binding: LinearButtonsBinding? = null
    val viewModel: GetDirectionsViewModel by viewModels()

    override fun inflateContent(inflater: LayoutInflater, layout: FrameLayout) {
        // The view is inflated with attachToRoot false and then added by hand. That way the
        // returned view is the layout root, not the frame, which the LinearLayout cast below
        // depends on.
        val view = inflater.inflate(2131558535, layout, false)
        layout.addView(view)
        // Each lookup overwrites this before testing, so after a miss it holds the ID of the first
        // absent button, which the exception then reports.
        var i = 2131362359
        val view1: VtrButton? = ViewBindings.findChildViewById(view, 2131362359)
        if (view1 != null) {
            i = 2131362360
            val button: VtrButton? = ViewBindings.findChildViewById(view, 2131362360)
            if (button != null) {
                i = 2131362580
                val button1: VtrButton? = ViewBindings.findChildViewById(view, 2131362580)
                if (button1 != null) {
                    i = 2131363701
                    val button2: VtrButton? = ViewBindings.findChildViewById(view, 2131363701)
                    if (button2 != null) {
                        binding = LinearButtonsBinding(view as LinearLayout, view1, button, button1, button2, 1)
                        view1.setOnClickListener(GetDirectionsClickListener(this, 0))
                        // The binding property is re-read into a local before each step, so each
                        // null check applies to a stable value.
                        val binding1 = binding
                        if (binding1 != null) {
                            val secondButton = binding1.secondButton as VtrButton?
                            if (secondButton != null) {
                                secondButton.setOnClickListener(GetDirectionsClickListener(this, 1))
                            }
                        }
                        val binding2 = binding
                        if (binding2 != null) {
                            val mapsButton = binding2.thirdButton as VtrButton?
                            if (mapsButton != null) {
                                // Only offered when Google Maps is installed
                                if (AppChecks.isAppInstalled(requireContext(), "com.google.android.apps.maps")) {
                                    mapsButton.setOnClickListener(GetDirectionsClickListener(this, 2))
                                } else {
                                    // GONE rather than INVISIBLE, so a hidden button takes no
                                    // space in the linear layout.
                                    mapsButton.visibility = View.GONE
                                }
                            }
                        }
                        val binding3 = binding
                        if (binding3 != null) {
                            val wazeButton = binding3.fourthButton as VtrButton?
                            if (wazeButton != null) {
                                // Only offered when Waze is installed
                                if (AppChecks.isAppInstalled(requireContext(), "com.waze")) {
                                    wazeButton.setOnClickListener(GetDirectionsClickListener(this, 3))
                                } else {
                                    wazeButton.visibility = View.GONE
                                }
                            }
                        }
                        // The registration is tied to viewLifecycleOwner, not to the fragment
                        // itself, and happens only after every button is wired.
                        viewModel.directionsEvent.l(viewLifecycleOwner, FragmentObserver(this, 6))
                        return
                    }
                }
            }
        }
        // Reports the first required child view that is missing from the layout
        val resourceName = view.resources.getResourceName(i)
        // For example, if the third button is absent, the message names the resource set when i
        // was last assigned, and no listeners beyond that point are attached.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the button references from outliving the destroyed view.
        binding = null
    }
}
