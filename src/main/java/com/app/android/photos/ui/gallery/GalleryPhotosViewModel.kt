/*
 * Turns the shared fetcher's photo-group result into gallery state: the mediator starts at
 * Loading, and each new result either flattens the groups in ALL_SUPPORTED_SOURCES order or
 * switches the state to Error. The factory hands the fetcher and the product code through, because
 * this view model has no no-argument constructor.
 */
package com.app.android.photos.ui.gallery

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.mobile.core.photos.ui.PhotoFetcherViewModel
import com.app.android.photos.data.model.PhotoSource

/**
 * The photo gallery's state, read from the activity's shared photo fetcher: all sources' photos,
 * travellers' first, or the error page when the fetch failed.
 */
class GalleryPhotosViewModel(
    val fetcherViewModel: PhotoFetcherViewModel,
    val productCode: String,
) : ViewModel() {

    val state = MediatorLiveData<GalleryPhotosState>(GalleryPhotosState.Loading)

    init {
        // A source that is missing from the map adds no photos, so a result holding only SUPPLIER
        // photos lists just those.
        state.addSource(fetcherViewModel.photoGroups) { result ->
            state.value = result.fold(
                { groups -> GalleryPhotosState.Loaded(PhotoSource.ALL_SUPPORTED_SOURCES.flatMap { groups[it]?.photos.orEmpty() }) },
                { GalleryPhotosState.Error },
            )
        }
    }

    class Factory(
        private val fetcherViewModel: PhotoFetcherViewModel,
        private val productCode: String,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
            GalleryPhotosViewModel(fetcherViewModel, productCode) as T
    }
}
