/*
 * Shows the edit-booking dialog. After inflating its layout into the base dialog's frame, it
 * observes view-model events and state against the view lifecycle and then asks the view model to
 * load the booking details.
 */
package com.velvizo.android.booking.ui.edit

import adapters.ObserverAdapter
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import callbacks.FragmentCallback
import com.velvizo.android.booking.R
import com.velvizo.android.booking.databinding.DialogEditBookingBinding
import editbooking.BaseEditBookingDialog
import editbooking.EditBookingViewModel
import observers.FragmentObserver

class EditBookingDialog : BaseEditBookingDialog() {

    private var binding: DialogEditBookingBinding? = null

    private val viewModel: EditBookingViewModel by viewModels()

    override fun onCreateContent(inflater: LayoutInflater, layout: FrameLayout) {
        val view = inflater.inflate(R.layout.dialog_edit_booking, layout, false)
        layout.addView(view)

        binding = DialogEditBookingBinding.bind(view)

        viewModel.events.observeEvent(viewLifecycleOwner, FragmentObserver(this, 4))
        viewModel.state.observe(viewLifecycleOwner, ObserverAdapter(5, FragmentCallback(this, 19)))

        // Called after both observers are registered, so the load's results reach observers
        // already in place.
        viewModel.loadDetails()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
