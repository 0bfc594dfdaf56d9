/*
 * Hosts the booking-edit web view screen. onCreateView inflates and binds the layout.
 * onViewCreated wires the toolbar button, observes view-model state and events against the view
 * lifecycle and then starts loading. onStop asks the view model to clean up, and onDestroyView
 * drops the binding, so requireBinding works only between those two view callbacks.
 */
package com.velvizo.android.booking.ui.editwebview

import adapters.ObserverAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import callbacks.FragmentCallback
import com.velvizo.android.booking.R
import com.velvizo.android.booking.databinding.FragmentEditWebviewBinding
import com.velvizo.android.webview.ui.WebViewFragment
import editwebview.BaseEditBookingWebViewFragment
import editwebview.EditBookingWebViewViewModel
import listeners.FragmentClickListener
import observers.FragmentObserver

class EditBookingWebViewFragment : BaseEditBookingWebViewFragment() {
    private val webViewFragment: WebViewFragment = WebViewFragment()
    private var binding: FragmentEditWebviewBinding? = null
    private val viewModel: EditBookingWebViewViewModel by viewModels()

    // Throws IllegalStateException("Required value was null.") outside the view lifecycle
    private fun requireBinding(): FragmentEditWebviewBinding = checkNotNull(binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_edit_webview, container, false)

        binding = FragmentEditWebviewBinding.bind(view)

        // The root of the new binding is the view just inflated.
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().toolbarLayout.toolbarButton.setOnClickListener(FragmentClickListener(this, 24))

        viewModel.state.observe(viewLifecycleOwner, ObserverAdapter(6, FragmentCallback(this, 20)))
        viewModel.events.observeEvent(viewLifecycleOwner, FragmentObserver(this, 5))
        // Started after both observers are attached, so its state and events reach them.
        viewModel.load()
    }

    override fun onStop() {
        super.onStop()
        // Tied to onStop, so cleanup runs each time the fragment leaves the screen, not only when
        // its view is destroyed.
        viewModel.cleanup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
