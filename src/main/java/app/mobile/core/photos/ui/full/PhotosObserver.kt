package app.mobile.core.photos.ui.full

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.mobile.core.photos.ui.full.state.PhotoViewerState
import com.velvizo.android.styleguide.views.FullPageErrorView
import com.velvizo.mobile.android.R

/** Shows the full viewer's state: the photo pages, opened on the page last shown (at first the state's position), or the error page. */
class PhotosObserver(private val fragment: Fragment) : Observer<PhotoViewerState> {
    override fun onChanged(value: PhotoViewerState) {
        val viewPager = fragment.requireView().findViewById<ViewPager>(R.id.view_pager)
        val errorView = fragment.requireView().findViewById<FullPageErrorView>(R.id.full_page_error_view)
        errorView.isVisible = value is PhotoViewerState.Error
        viewPager.isVisible = value !is PhotoViewerState.Error
        if (value is PhotoViewerState.Loaded) {
            viewPager.adapter = PhotoPagerAdapter(value.photos)
            // A view made again (rotation) gets the same state again: it opens on the page last shown.
            val viewModel = ViewModelProvider(fragment)[FullPhotoViewerViewModel::class.java]
            viewPager.currentItem = viewModel.pageEvents.value ?: value.position
            // The pager reports no page it opens on: the title is set for it here.
            viewModel.onPageSelected(viewPager.currentItem)
        }
    }
}
