/*
 * Serializable parameter for the full photo viewer, so it can be stored in a Bundle. Both variants
 * carry the display type and the selected photo. WithExternalData also carries user and supplier
 * photo groups that were already loaded.
 */
package com.velvizo.android.photoviewer.ui.full

import com.app.android.photos.data.model.Photo
import com.app.android.photos.data.model.PhotoGroup
import com.app.android.photos.ui.display.PhotoDisplayType
import java.io.Serializable

sealed class FullPhotoViewerParam : Serializable {
    abstract val displayType: PhotoDisplayType
    abstract val selectedPhoto: Photo

    data class Default(
        override val displayType: PhotoDisplayType,
        override val selectedPhoto: Photo
    ) : FullPhotoViewerParam()

    /**
     * Callers that already hold both photo groups pass them here, so the viewer can start from
     * that data.
     */
    data class WithExternalData(
        override val displayType: PhotoDisplayType,
        override val selectedPhoto: Photo,
        val preloadedUserPhotoGroup: PhotoGroup,
        val preloadedSupplierPhotoGroup: PhotoGroup
    ) : FullPhotoViewerParam()

    companion object {
        /**
         * A const in the companion becomes a static field on FullPhotoViewerParam, which pins that
         * class's serialization version ID.
         */
        private const val serialVersionUID = 1L
    }
}
