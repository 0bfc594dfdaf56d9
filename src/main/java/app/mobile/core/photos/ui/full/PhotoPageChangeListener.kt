package app.mobile.core.photos.ui.full

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

/** Hands the page the user swiped to to the fragment's full viewer view model (made in onActivityCreated). */
class PhotoPageChangeListener(private val fragment: Fragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        ViewModelProvider(fragment)[FullPhotoViewerViewModel::class.java].onPageSelected(position)
    }
}
