/*
 * Shows the current web and API server URLs, user agents, request headers and web slice on a debug
 * screen, and lets the user change them. Tapping a server row opens a selection screen, and the
 * choice comes back through a view model scoped to the debug navigation graph. The observers in
 * onActivityCreated apply that choice. An API change clears account and stored data, then ends the
 * process. A web change clears the store and redraws the labels. The slice is edited in a dialog
 * that checks input against the provider's range.
 */
package com.velvizo.android.debugpanel.servers

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.base.core.account.AccountProvider
import app.base.core.api.config.ApiBaseUrlProvider
import app.base.core.debug.servers.ServerSelectionArgs
import app.base.core.debug.servers.ServersSharedViewModel
import app.base.core.di.inject
import app.base.core.navigation.navigateTo
import app.base.core.network.UserAgentType
import app.base.core.network.headers.RequestHeadersProvider
import app.base.core.network.useragent.UserAgentProvider
import app.base.core.network.web.WebUrlProvider
import app.base.core.storage.LocalStore
import com.velvizo.mobile.android.R
import javax.inject.Inject
import kotlin.system.exitProcess

class ServersFragment : Fragment(R.layout.fragment_servers) {

    @Inject
    internal lateinit var apiBaseUrlProvider: ApiBaseUrlProvider

    @Inject
    internal lateinit var webUrlProvider: WebUrlProvider

    @Inject
    internal lateinit var userAgentProvider: UserAgentProvider

    @Inject
    internal lateinit var requestHeadersProvider: RequestHeadersProvider

    @Inject
    lateinit var store: LocalStore

    @Inject
    internal lateinit var accountProvider: AccountProvider

    /**
     * Scoped to debug_graph, so the selection screen and this fragment share one instance, and its
     * choices reach the observers here.
     */
    private val serversSharedViewModel by navGraphViewModels<ServersSharedViewModel>(R.id.debug_graph)

    override fun onAttach(context: Context) {
        // inject() is called before super.onAttach, ahead of the view callbacks that read the
        // lateinit fields.
        inject()
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only once the view exists, because refreshLabels calls requireView, which throws
        // when there is no view.
        refreshLabels()
        requireView().findViewById<View>(R.id.web_server_clickable_area).setOnClickListener {
            findNavController().navigateTo(R.id.to_server_selection, ServerSelectionArgs(ServerType.WEB).toBundle())
        }
        requireView().findViewById<View>(R.id.api_server_clickable_area).setOnClickListener {
            findNavController().navigateTo(R.id.to_server_selection, ServerSelectionArgs(ServerType.GRAPHQL).toBundle())
        }
        requireView().findViewById<View>(R.id.web_slice_clickable_area).setOnClickListener {
            showWebSliceOverrideDialog()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().title = getString(R.string.servers)
        // Observing with viewLifecycleOwner ties these observers to the view, so they are removed
        // when the view is destroyed.
        serversSharedViewModel.apiBaseUrlChanged.observe(viewLifecycleOwner, Observer { url ->
            apiBaseUrlProvider.updateUrl(url)
            accountProvider.clear()
            store.clear()
            // The process ends here, so unlike the web observer this one never refreshes the
            // labels.
            closeApp()
        })
        serversSharedViewModel.webUrlChanged.observe(viewLifecycleOwner, Observer { url ->
            webUrlProvider.updateUrl(url)
            store.clear()
            refreshLabels()
        })
    }

    private fun refreshLabels() {
        requireView().findViewById<TextView>(R.id.web_server).text = webUrlProvider.url()
        requireView().findViewById<TextView>(R.id.api_server).text = apiBaseUrlProvider.url()
        requireView().findViewById<TextView>(R.id.api_user_agent).text = userAgentProvider.userAgent(UserAgentType.API)
        requireView().findViewById<TextView>(R.id.web_user_agent).text = userAgentProvider.userAgent(UserAgentType.WEB)
        // Each header becomes "key:\nvalue", and blocks are joined by a blank line; for example,
        // headers A=1 and B=2 give "A:\n1\n\nB:\n2".
        requireView().findViewById<TextView>(R.id.headers).text = requestHeadersProvider.headers().map { entry ->
            "${entry.key}:\n${entry.value}"
        }.joinToString("\n\n")

        // A null slice shows the "none" string; otherwise the number is shown as text.
        requireView().findViewById<TextView>(R.id.web_slice).text =
            if (webUrlProvider.slice() == null) getString(R.string.none) else
                webUrlProvider.slice().toString()
    }

    private fun closeApp() {
        // Finishes this activity and those below it in the task with the same affinity, then
        // exitProcess(0) ends the process.
        ActivityCompat.finishAffinity(requireActivity())
        exitProcess(0)
    }

    private fun showWebSliceOverrideDialog() {
        val sliceEditText = EditText(requireContext())
        sliceEditText.inputType = InputType.TYPE_CLASS_NUMBER

        val alertDialog: AlertDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.enter_slice)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .setNeutralButton(R.string.reset, { _, _ ->
                webUrlProvider.setSlice(null)
                refreshLabels()
            })
            .setCancelable(false)
            .setView(sliceEditText)
            .show()

        // Replaces the default handler so the dialog stays open on an invalid slice
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // Empty, non-numeric or out-of-Int input throws NumberFormatException and becomes -1,
            // which then goes through the same range check as any typed value.
            val slice: Int = try {
                Integer.parseInt(sliceEditText.text.toString())
            } catch (e: NumberFormatException) {
                -1
            }
            when {
                // When the range rejects the value, only a toast is shown and the dialog stays
                // open for another try.
                webUrlProvider.sliceRange().isInvalid(slice) ->
                    Toast.makeText(requireContext(), R.string.slice_invalid_range, Toast.LENGTH_SHORT).show()
                else -> {
                    // The slice is stored before refreshLabels runs, so the label reads the new
                    // value.
                    webUrlProvider.setSlice(slice)
                    alertDialog.dismiss()
                    refreshLabels()
                }
            }
        }
    }

}
