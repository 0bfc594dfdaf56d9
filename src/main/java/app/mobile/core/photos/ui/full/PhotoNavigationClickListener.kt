package app.mobile.core.photos.ui.full

import android.view.View
import androidx.fragment.app.Fragment

/** The full viewer toolbar's up button: goes back to the gallery, or closes the photos activity when the viewer opened it. */
class PhotoNavigationClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
