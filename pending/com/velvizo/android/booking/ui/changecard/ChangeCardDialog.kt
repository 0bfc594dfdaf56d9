/*
 * Fills the frame given by the base dialog with the change-card layout, hooks its button to a
 * fragment click listener and forwards view-model events to an observer scoped to the view
 * lifecycle.
 */
package com.velvizo.android.booking.ui.changecard

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import changecard.BaseChangeCardDialog
import changecard.ChangeCardViewModel
import com.velvizo.android.booking.R
import com.velvizo.android.booking.databinding.DialogChangeCardBinding
import listeners.FragmentClickListener
import observers.FragmentObserver

class ChangeCardDialog : BaseChangeCardDialog() {

    private val viewModel: ChangeCardViewModel by viewModels()

    override fun onCreateContent(inflater: LayoutInflater, layout: FrameLayout) {
        // Inflated without attaching, then added once by hand to the frame.
        val view = inflater.inflate(R.layout.dialog_change_card, layout, false)
        layout.addView(view)

        val binding = DialogChangeCardBinding.bind(view)

        binding.btnChangeCard.setOnClickListener(FragmentClickListener(this, 15))

        viewModel.events.observeEvent(viewLifecycleOwner, FragmentObserver(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
