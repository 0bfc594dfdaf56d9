/*
 * Dialog about location settings permission that fills the base dialog's title and two action
 * labels from string resources. Its primary (settings) and secondary (no thanks) actions are click
 * listeners, and it inflates its body layout into the container the base class provides.
 */
package com.velvizo.android.location.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.velvizo.mobile.android.R
import unnamed.BaseDialogFragment as BaseActionDialog
import unnamed.DispatchingThunk
import unnamed.LocationSettingsClickListener

class LocationSettingsDialog : BaseActionDialog() {

    /**
     * Computed on first access only.
     */
    val args by lazy(DispatchingThunk(this, 3))

    override fun getTitleText() = resources.getString(R.string.velvizo_native_location_settings_permission_title)
    override fun getSecondaryActionText() = resources.getString(R.string.velvizo_native_dialog_no_thanks_button)
    /**
     * Both actions use the same listener type, told apart by the second argument: 1 for primary
     * and 0 for secondary.
     */
    override fun getOnPrimaryAction() = LocationSettingsClickListener(this, 1)
    override fun getPrimaryActionText() = resources.getString(R.string.velvizo_native_dialog_settings_button)
    override fun getOnSecondaryAction() = LocationSettingsClickListener(this, 0)

    override fun inflateContent(inflater: LayoutInflater, container: FrameLayout) {
        // attachToRoot is false so the container only supplies layout params, and the view is
        // added exactly once on the next line.
        val view: View = inflater.inflate(R.layout.dialog_location_settings, container, false)
        container.addView(view)
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        view as LinearLayout
    }
}
