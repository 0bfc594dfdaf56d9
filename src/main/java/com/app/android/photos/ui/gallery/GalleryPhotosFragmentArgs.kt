package com.app.android.photos.ui.gallery

import android.os.Bundle
import androidx.navigation.NavArgs

/** Typed arguments of the photo gallery: the product whose photos it shows (PdpImageGallery's productCode extra). */
data class GalleryPhotosFragmentArgs(val productCode: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryPhotosFragmentArgs {
            bundle.setClassLoader(GalleryPhotosFragmentArgs::class.java.classLoader)
            val productCode = bundle.getString("productCode")
                ?: throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
            return GalleryPhotosFragmentArgs(productCode)
        }
    }
}
