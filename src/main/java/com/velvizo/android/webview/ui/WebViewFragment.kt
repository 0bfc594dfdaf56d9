package com.velvizo.android.webview.ui

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvizo.android.webview.databinding.FragmentWebViewBinding
import com.velvizo.android.webview.ui.models.HttpStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FeatureFlag
import unnamed.FragmentWebViewClient
import unnamed.InjectedViewFragmentBase
import unnamed.WebScreenViewModel
import unnamed.WebViewDownloadListener

/**
 * Shows the page its arguments name (the keys WebViewFragmentArgs.toBundle writes) in the WebView
 * of fragment_web_view, under a toolbar holding the title. Hosts (bookings, checkout, edit booking)
 * add it as a child fragment.
 */
class WebViewFragment : InjectedViewFragmentBase() {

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

    /** Nothing is injected into the fields; the Hilt base gives the component's view-model factory, which builds WebScreenViewModel. */
    override fun injectMembers() = Unit

    private val webScreenViewModel: WebScreenViewModel by viewModels()

    /** The web screen's view model (FeatureViewModelProvider 147), whose URL whitelist FragmentWebViewClient reads. */
    fun viewModel(): WebScreenViewModel = webScreenViewModel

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

    // Keeps a download that waits for the storage permission (request code 1).
    private var downloadListener: WebViewDownloadListener? = null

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
        val newDownloadListener = WebViewDownloadListener(this)
        downloadListener = newDownloadListener
        webView.setDownloadListener(newDownloadListener)
        // With the PayPal popup bridge on, the page's popups (PayPal's) return to it through the main screen.
        val popupBridgeUseCase = webScreenViewModel.popupBridgeUseCase
        if (popupBridgeUseCase.assignmentsRepository.isEnabled(FeatureFlag.PayPalPopupBridge.key)) {
            popupBridgeUseCase.setup(requireActivity(), webView)
        }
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
        downloadListener = null
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val pending = downloadListener ?: return
        // Only the storage request of WebViewDownloadListener uses code 1; a refusal drops the download.
        if (requestCode == 1 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            pending.startDownload(pending.url, pending.fileName)
        }
    }

    /**
     * Hands the page's download to the system download manager, saved as [fileName] in Downloads,
     * with the WebView's cookies for [url] so a signed-in download is allowed.
     */
    suspend fun translatePrimaryFile(context: Context, url: String?, fileName: String?) {
        if (url == null || fileName == null) return
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        CookieManager.getInstance().getCookie(url)?.let { request.addRequestHeader("Cookie", it) }
        withContext(Dispatchers.IO) {
            context.getSystemService(DownloadManager::class.java).enqueue(request)
        }
    }

    fun loadUrl(url: String) {
        pageUrl.value = url
        binding?.webView?.loadUrl(url)
    }

    fun reload() {
        binding?.webView?.reload()
    }
}
