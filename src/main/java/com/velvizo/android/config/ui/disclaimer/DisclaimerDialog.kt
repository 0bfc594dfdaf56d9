/*
 * A dialog that inflates a scrollable layout into the base dialog's content container, binds its
 * title and description text views, and fills them from the view model's state. The observer
 * writes through the nullable binding, so a state update that arrives while no binding is held
 * changes nothing.
 */
package com.velvizo.android.config.ui.disclaimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView

import androidx.fragment.app.viewModels


import com.lansano.otpublishers.headless.databinding.b_2
import com.velvizo.android.uicomponents.primitives.text.VtrTextView

import dagger.hilt.android.AndroidEntryPoint

import dialogs.BaseContentDialog
import unnamed.DisclaimerViewModel
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class DisclaimerDialog : BaseContentDialog() {
    private val viewModel: DisclaimerViewModel by viewModels()

    private var binding: b_2? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment no longer holds the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) {
            binding?.title?.text = it.title
            binding?.description?.text = it.text
        }
    }

    override fun onCreateContent(inflater: LayoutInflater, container: FrameLayout) {
        val layout = inflater.inflate(2131558533, container, false)

        // Added by hand because inflate was called with attachToRoot set to false.
        container.addView(layout)

        // Binds both text views; a missing one is reported by its resource name.
        var id = 2131363554
        val title = ViewBindings.findChildViewById(layout, 2131363554) as VtrTextView?
        if (title != null) {
            // id moves forward before each lookup, so on failure the exception names the first
            // view that was missing.
            id = 2131363555
            val description = ViewBindings.findChildViewById(layout, 2131363555) as VtrTextView?
            if (description != null) {
                binding = b_2(layout as ScrollView, title, description, 5)
                return
            }
        }
        val resourceName = layout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
