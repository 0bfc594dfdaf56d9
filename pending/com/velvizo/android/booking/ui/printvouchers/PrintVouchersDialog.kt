/*
 * Fills a voucher-printing dialog by inflating its layout into the base dialog's frame and
 * checking that one button and two text views are present. The button gets a click listener, and
 * the view model's print events are collected for this fragment. No binding is kept: the text
 * views are only checked for presence. A missing view aborts with an exception that names it.
 */
package com.velvizo.android.booking.ui.printvouchers

import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels

import clicks.FragmentClickListener

import collectors.FragmentCollector

import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.text.VtrTextView

import flows.FlowCollecting

import androidx.viewbinding.ViewBindings

import vouchers.PrintVouchersDialogBase
import vouchers.PrintVouchersViewModel

class PrintVouchersDialog : PrintVouchersDialogBase() {
    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    val viewModel: PrintVouchersViewModel by viewModels()

    override fun inflateContent(inflater: LayoutInflater, layout: FrameLayout) {
        val view = inflater.inflate(2131558537, layout, false)
        layout.addView(view)
        // Holds the ID currently being looked up, so a failed check leaves it pointing at the
        // first missing view.
        var i = 2131362082
        val view1: VtrButton? = ViewBindings.findChildViewById(view, 2131362082)
        if (view1 != null) {
            i = 2131363586
            // This view and the next are only tested for existence. Their references are
            // discarded.
            if (ViewBindings.findChildViewById<VtrTextView>(view, 2131363586) != null) {
                i = 2131363587
                if (ViewBindings.findChildViewById<VtrTextView>(view, 2131363587) != null) {
                    val root = view as ConstraintLayout
                    view1.setOnClickListener(FragmentClickListener(this, 27))
                    // Collection starts only after every required view is confirmed, so a broken
                    // layout never leaves a live collector behind.
                    FlowCollecting.collectIn(viewModel.printEvents, this, FragmentCollector(this, 26))
                    return
                }
            }
        }
        // Reports the first required child view that is missing from the layout
        val resourceName = view.resources.getResourceName(i)
        // Thrown before any listener is attached, so a dialog with a bad layout is never half
        // wired.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
