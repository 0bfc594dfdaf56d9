package com.velvizo.android.profile.databinding

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.primitives.text.VtrTextView

/** The view binding of the country-code list item (a FrameLayout holding txtCountryCode), written by hand; CountryCodeBinder builds it. */
class ItemCountryCodeBinding(
    private val rootView: FrameLayout,
    @JvmField val txtCountryCode: VtrTextView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView
}
