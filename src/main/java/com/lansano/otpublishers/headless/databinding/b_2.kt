package com.lansano.otpublishers.headless.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * One view binding that several two-view layouts share; [kind] tells
 * which layout it binds: 1 the date bar (picker button, list), 2 the tour options content
 * (subtitle, list), 3 the tour options view (title, content binding), 5 the disclaimer dialog
 * (title, description).
 */
class b_2(
    private val rootView: View,
    @JvmField val c: Any,
    @JvmField val d: Any,
    @JvmField val kind: Int,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The disclaimer dialog's title view (kind 5). */
    val title: TextView get() = c as TextView

    /** The disclaimer dialog's description view (kind 5). */
    val description: TextView get() = d as TextView
}
