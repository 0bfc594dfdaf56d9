package com.velvizo.android.webview.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.velvizo.android.webview.databinding.FragmentWebViewBinding
import com.velvizo.android.webview.ui.models.HttpStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.FragmentWebViewClient
import unnamed.WebViewDownloadListener

/**
 * Shows the page its arguments name (the keys WebViewFragmentArgs.toBundle writes) in the WebView
 * of fragment_web_view, under a toolbar holding the title. Hosts (bookings, checkout, edit booking)
 * add it as a child fragment.
 */
class WebViewFragment : Fragment() {

    /** Told about the loaded page's HTTP errors that need the host, such as a 401. */
    interface Listener {
        fun onUnauthorized(status: Int)
    }

    companion object {
        /** True when [uri] is on the host of the page this fragment loaded, so it stays in the WebView. */
        @JvmStatic
        fun isLoadedUrl(fragment: WebViewFragment, uri: Uri?): Boolean {
            val loaded = fragment.pageUrl.value ?: fragment.arguments?.getString("url") ?: return false
            val host = uri?.host ?: return false
            return host.equals(Uri.parse(loaded).host, ignoreCase = true)
        }
    }

    var listener: Listener? = null

    /** Set between onCreateView and onDestroyView. */
    var binding: FragmentWebViewBinding? = null
        private set

    /** The toolbar's title as the arguments give it (FragmentWebViewClient shows the page title when usePageTitle is set). */
    val toolbarTitle = MutableStateFlow<String?>(null)

    /** The URL last given to loadUrl. */
    val pageUrl = MutableStateFlow<String?>(null)

    /** HTTP errors of the loaded page (FragmentWebViewClient sends them through MultiStepCoroutine). */
    val loadErrors = MutableSharedFlow<HttpStatus>(extraBufferCapacity = 8)
    val httpStatus: SharedFlow<HttpStatus> = loadErrors.asSharedFlow()

    val webView: WebView
        get() = binding().webView

    // Throws IllegalStateException outside the view lifecycle.
    fun binding(): FragmentWebViewBinding = checkNotNull(binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentWebViewBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val url = args.getString("url") ?: throw IllegalArgumentException("Required argument \"url\" is missing")
        toolbarTitle.value = args.getString("title", " ")
        val webView = binding().webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = FragmentWebViewClient(this, args.getBoolean("usePageTitle", true))
        webView.setDownloadListener(WebViewDownloadListener(this))
        binding().toolbar.title = toolbarTitle.value
        if (!args.getBoolean("hideBackButton", false)) {
            binding().toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            binding().toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            loadErrors.collect { status ->
                if (status == HttpStatus.UNAUTHORIZED) listener?.onUnauthorized(status.code)
            }
        }
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        } else if (args.getBoolean("loadUrl", true)) {
            loadUrl(url)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.webView?.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun loadUrl(url: String) {
        pageUrl.value = url
        binding?.webView?.loadUrl(url)
    }

    fun reload() {
        binding?.webView?.reload()
    }
}
