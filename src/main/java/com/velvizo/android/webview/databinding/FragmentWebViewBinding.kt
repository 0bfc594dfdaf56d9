/*
 * Wraps an inflated fragment_web_view layout so callers reach its root, toolbar and WebView as
 * fields. inflate builds the view tree and hands it to bind, which looks up both children by id;
 * the private constructor means every instance comes from bind.
 */
package com.velvizo.android.webview.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.velvizo.mobile.android.R

/** The view binding of res/layout/fragment_web_view.xml (a toolbar above a WebView), written by hand. */
class FragmentWebViewBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val webView: WebView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWebViewBinding {
            // Passing false makes inflate return the layout's own root rather than the parent, so
            // the next line can attach that same root when asked.
            val root = inflater.inflate(R.layout.fragment_web_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The cast throws ClassCastException unless the given view is the layout's LinearLayout
         * root.
         */
        @JvmStatic
        fun bind(view: View): FragmentWebViewBinding =
            FragmentWebViewBinding(view as LinearLayout, view.findViewById(R.id.toolbar), view.findViewById(R.id.web_view))
    }
}
