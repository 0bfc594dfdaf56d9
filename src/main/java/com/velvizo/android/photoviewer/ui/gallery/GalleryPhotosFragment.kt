/*
 * Gallery screen for a product's photos. Dependencies are injected in onAttach. The view model is
 * built lazily on first access, from a PhotoFetcherViewModel taken from the activity's
 * ViewModelStore and the product code in the navigation arguments. State updates go to
 * GalleryStateObserver. The error view's retry resets the state to Loading and fetches again from
 * all supported sources.
 */
package com.velvizo.android.photoviewer.ui.gallery

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.app.android.di.Injector
import com.app.android.photos.data.PhotoFetcherFactory
import com.app.android.photos.data.model.PhotoSource
import app.mobile.core.photos.ui.PhotoFetcherViewModel
import com.app.android.photos.ui.gallery.GalleryNavigationClickListener
import com.app.android.photos.ui.gallery.GalleryPhotosFragmentArgs
import com.app.android.photos.ui.gallery.GalleryPhotosState
import com.app.android.photos.ui.gallery.GalleryPhotosViewModel
import com.app.android.photos.ui.gallery.GalleryStateObserver
import com.app.android.store.LocalStore
import com.velvizo.android.styleguide.views.FullPageErrorView
import com.velvizo.mobile.android.R
import javax.inject.Inject

class GalleryPhotosFragment : Fragment() {

    @Inject
    lateinit var store: LocalStore

    @Inject
    lateinit var fetcherFactory: PhotoFetcherFactory

    override fun onAttach(context: Context) {
        // The lazy view model factory below reads store and fetcherFactory, so injection must
        // happen before the view model is first accessed.
        Injector.inject(this)

        super.onAttach(context)
    }

    // The photo fetcher is scoped to the activity so it is shared with the other photo viewer screens.
    private val viewModel: GalleryPhotosViewModel by activityViewModels {
        // This lambda runs only when the activity has no GalleryPhotosViewModel yet.
        // requireArguments throws if the fragment was created without arguments.
        val typedArgs = GalleryPhotosFragmentArgs.fromBundle(requireArguments())

        // If the activity already has a PhotoFetcherViewModel, that instance is returned and this
        // Factory is not used, so the product code passed here takes effect only on first
        // creation.
        val fetcherViewModel = ViewModelProvider(
            requireActivity(),
            PhotoFetcherViewModel.Factory(
                productCode = typedArgs.productCode,
                fetcherFactory = fetcherFactory,
                store = store,
                photoViewerViewModelFactory = null
            )
        ).get(PhotoFetcherViewModel::class.java)

        GalleryPhotosViewModel.Factory(fetcherViewModel, typedArgs.productCode)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Prevent the activity from auto-rotating.
        requireActivity().requestedOrientation = Configuration.ORIENTATION_PORTRAIT

        // Because the observer is tied to the view's lifecycle, it is removed when the view is
        // destroyed, and observers do not pile up when the view is recreated.
        viewModel.state.observe(viewLifecycleOwner, GalleryStateObserver(this))

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(GalleryNavigationClickListener(this))

        requireView().findViewById<FullPageErrorView>(R.id.full_page_error_view).setButtonListener {
            // The state is set to Loading before the fetch starts, so the observer leaves the
            // error page right away instead of waiting for the result.
            viewModel.state.value = GalleryPhotosState.Loading
            viewModel.fetcherViewModel.fetchPhotos(PhotoSource.ALL_SUPPORTED_SOURCES)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_gallery_photos, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
