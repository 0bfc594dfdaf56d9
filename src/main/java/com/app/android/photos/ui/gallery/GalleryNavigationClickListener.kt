package com.app.android.photos.ui.gallery

import android.view.View
import androidx.fragment.app.Fragment

/** The gallery toolbar's up button: goes back, which closes the photos activity from its first screen. */
class GalleryNavigationClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
