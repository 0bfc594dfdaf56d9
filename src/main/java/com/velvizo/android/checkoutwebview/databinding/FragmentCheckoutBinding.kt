package com.velvizo.android.checkoutwebview.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.velvizo.mobile.android.R

/**
 * The view binding of res/layout/fragment_checkout.xml, written by hand: its root is the
 * fragment_container the checkout's WebViewFragment is placed in.
 */
class FragmentCheckoutBinding private constructor(
    private val rootView: FrameLayout,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCheckoutBinding {
            val root = inflater.inflate(R.layout.fragment_checkout, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FragmentCheckoutBinding = FragmentCheckoutBinding(view as FrameLayout)
    }
}
