/*
 * Shows a stored review by inflating a layout of barriers, an image, a rating bar and three text
 * views into the base dialog's frame. Each required view is looked up in turn. Once all seven are
 * present they are packed into an e_2 binding, and the view model's review LiveData is observed,
 * passing its values to a FragmentFunction callback wrapped in an ObserverAdapter. The binding is
 * held until onDestroyView nulls it.
 */
package com.velvizo.android.booking.ui.review

import adapters.ObserverAdapter

import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData

import com.lansano.otpublishers.headless.databinding.e_2
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.rating.VtrRatingBar
import com.velvizo.android.uicomponents.primitives.text.VtrTextView

import functions.FragmentFunction

import review.ViewReviewDialogBase
import review.ViewReviewViewModel

import androidx.viewbinding.ViewBindings

class ViewReviewDialog : ViewReviewDialogBase() {
    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    /**
     * Non-null only between a successful inflateContent and onDestroyView. A failed lookup leaves
     * it null.
     */
    var binding: e_2? = null
    val viewModel: ViewReviewViewModel by viewModels()

    override fun inflateContent(inflater: LayoutInflater, layout: FrameLayout) {
        val view = inflater.inflate(2131558539, layout, false)
        layout.addView(view)
        // Each nested check first stores its ID here, so on failure i names the first of the seven
        // views that is missing.
        var i = 2131362621
        // Barriers carry no content, but they are required like the other views, so a layout
        // without one fails here.
        val barrier: Barrier? = ViewBindings.findChildViewById(view, 2131362621)
        if (barrier != null) {
            i = 2131362685
            val view1: VtrImageView? = ViewBindings.findChildViewById(view, 2131362685)
            if (view1 != null) {
                i = 2131363094
                val barrier1: Barrier? = ViewBindings.findChildViewById(view, 2131363094)
                if (barrier1 != null) {
                    i = 2131363134
                    val bar: VtrRatingBar? = ViewBindings.findChildViewById(view, 2131363134)
                    if (bar != null) {
                        i = 2131363591
                        val view2: VtrTextView? = ViewBindings.findChildViewById(view, 2131363591)
                        if (view2 != null) {
                            i = 2131363592
                            val view3: VtrTextView? = ViewBindings.findChildViewById(view, 2131363592)
                            if (view3 != null) {
                                i = 2131363593
                                val view4: VtrTextView? = ViewBindings.findChildViewById(view, 2131363593)
                                if (view4 != null) {
                                    // The cast relies on the inflated root being a
                                    // ConstraintLayout. The root was inflated with attachToRoot
                                    // false, so the root itself is returned rather than the frame.
                                    binding = e_2(view as ConstraintLayout, barrier, view1, barrier1, bar, view2, view3,
                                            view4, 2)
                                    val reviewData: LiveData<*> = viewModel.review
                                    val lifecycleOwner = viewLifecycleOwner
                                    val callback = FragmentFunction(this, 24)
                                    // Observing with viewLifecycleOwner means LiveData stops
                                    // delivering and removes the observer once the dialog's view
                                    // is destroyed. Any value already held is delivered when the
                                    // view becomes active.
                                    reviewData.observe(lifecycleOwner, ObserverAdapter(8, callback))
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first required child view that is missing from the layout
        val resourceName = view.resources.getResourceName(i)
        // Thrown before the binding is set and before observing starts.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so its seven view references do not outlive the view.
        binding = null
    }
}
