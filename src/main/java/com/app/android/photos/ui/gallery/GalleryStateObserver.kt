/*
 * Binds the gallery grid to the gallery state and sends photo taps to navigation. The constructor
 * sets up the grid layout and the Epoxy controller once, so the observer must be built after the
 * fragment's view exists, because requireView throws before that. Each state then switches between
 * the grid and the error view and hands the controller a list state.
 */
package com.app.android.photos.ui.gallery

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mobile.core.photos.ui.full.FullPhotoViewerFragmentArgs
import com.app.android.photos.data.model.Photo
import com.app.android.photos.ui.display.PhotoDisplayType
import com.app.android.photos.ui.gallery.list.PhotoItemModel
import com.app.android.photos.ui.gallery.list.PhotosListState
import com.velvizo.android.photoviewer.ui.full.FullPhotoViewerParam
import com.velvizo.android.photoviewer.ui.gallery.GalleryPhotosFragment
import com.velvizo.android.photoviewer.ui.gallery.photoslist.PhotosListEpoxyController
import com.velvizo.android.styleguide.views.FullPageErrorView
import com.velvizo.mobile.android.R

/**
 * Shows the gallery's state: the photo grid (a loading row while the fetch runs) or the error
 * page. A tapped photo opens the full photo viewer on it, paging through all the photos.
 */
class GalleryStateObserver(private val fragment: GalleryPhotosFragment) :
    Observer<GalleryPhotosState>, PhotoItemModel.OnPhotoClickListener {

    /**
     * The observer is also the controller's click listener, so taps on photos come back to
     * onPhotoClick.
     */
    private val controller = PhotosListEpoxyController(this)

    init {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The controller and the grid share SPAN_COUNT and the controller's span lookup, so a
        // model that asks for totalSpanCount, as LoadingRowModel does, fills all three columns.
        controller.spanCount = SPAN_COUNT
        list.layoutManager = GridLayoutManager(fragment.requireContext(), SPAN_COUNT).apply {
            spanSizeLookup = controller.spanSizeLookup
        }
        list.adapter = controller.adapter
    }

    override fun onChanged(value: GalleryPhotosState) {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val errorView = fragment.requireView().findViewById<FullPageErrorView>(R.id.full_page_error_view)
        errorView.isVisible = value is GalleryPhotosState.Error
        list.isVisible = value !is GalleryPhotosState.Error
        // Loading hands the controller no photos and only the loading flag. Error leaves the
        // controller's last data as it was and only hides the grid.
        when (value) {
            is GalleryPhotosState.Loading -> controller.setData(PhotosListState(emptyList(), isLoadingMore = true))
            is GalleryPhotosState.Loaded -> controller.setData(PhotosListState(value.photos, isLoadingMore = false))
            is GalleryPhotosState.Error -> Unit
        }
    }

    override fun onPhotoClick(photo: Photo) {
        // The product code is read from the arguments on each tap, and fromBundle throws when
        // productCode is absent.
        val productCode = GalleryPhotosFragmentArgs.fromBundle(fragment.requireArguments()).productCode
        // ALL is passed whatever the tapped photo's source, and the tapped photo goes along as the
        // page the viewer opens on.
        fragment.findNavController().navigate(
            R.id.photo_full,
            FullPhotoViewerFragmentArgs(productCode, FullPhotoViewerParam.Default(PhotoDisplayType.ALL, photo)).toBundle(),
        )
    }

    companion object {
        // chosen: not shown in the code
        const val SPAN_COUNT = 3
    }
}
