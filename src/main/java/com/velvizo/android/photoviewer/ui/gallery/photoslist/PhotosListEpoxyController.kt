/*
 * Turns a PhotosListState into Epoxy models: one photo item for each photo, all sharing the same
 * click listener, followed by a loading row while more photos are loading.
 */
package com.velvizo.android.photoviewer.ui.gallery.photoslist

import com.airbnb.epoxy.TypedEpoxyController
import com.app.android.common.views.loadingRow
import com.app.android.photos.ui.gallery.list.PhotoItemModel
import com.app.android.photos.ui.gallery.list.PhotosListState
import com.app.android.photos.ui.gallery.list.photoItem

class PhotosListEpoxyController(
    private val photoClickListener: PhotoItemModel.OnPhotoClickListener
) : TypedEpoxyController<PhotosListState>() {

    override fun buildModels(data: PhotosListState?) {
        // Model IDs are list positions. With three photos the items get IDs 0, 1 and 2, and the
        // loading row gets 3.
        var modelPosition = 0

        data?.photos?.forEach {
            photoItem {
                id(modelPosition)
                photo(it)
                onClick(photoClickListener)
            }

            modelPosition += 1
        }

        // Null data builds no models. With loading on and no photos, only the loading row is
        // shown, with ID 0.
        if (data?.isLoadingMore == true) {
            loadingRow {
                id(modelPosition)
            }
        }
    }
}
