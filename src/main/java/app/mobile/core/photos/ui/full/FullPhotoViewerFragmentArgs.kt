/*
 * Carries the full photo viewer's product code and photo param through a Bundle: toBundle writes
 * both under fixed keys, and fromBundle reads them back and rejects a Bundle that lacks either.
 */
package app.mobile.core.photos.ui.full

import android.os.Bundle
import androidx.navigation.NavArgs
import com.velvizo.android.photoviewer.ui.full.FullPhotoViewerParam

/** Typed arguments of the full photo viewer: the product, and which photos it pages through from which one. */
class FullPhotoViewerFragmentArgs(
    private val productCode: String,
    private val fullPhotoViewerParam: FullPhotoViewerParam,
) : NavArgs {

    fun getProductCode(): String = productCode

    fun getFullPhotoViewerParam(): FullPhotoViewerParam = fullPhotoViewerParam

    fun toBundle(): Bundle = Bundle().apply {
        putString("productCode", productCode)
        // The param goes in as a Serializable, so fromBundle must read it with getSerializable
        // under the same key.
        putSerializable("fullPhotoViewerParam", fullPhotoViewerParam)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullPhotoViewerFragmentArgs {
            // Lets the Bundle resolve the param's class when it unparcels.
            bundle.setClassLoader(FullPhotoViewerFragmentArgs::class.java.classLoader)
            // A missing key and a stored null both throw here.
            val productCode = bundle.getString("productCode")
                ?: throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
            @Suppress("DEPRECATION")
            val param = bundle.getSerializable("fullPhotoViewerParam") as FullPhotoViewerParam?
                ?: throw IllegalArgumentException("Required argument \"fullPhotoViewerParam\" is missing and does not have an android:defaultValue")
            return FullPhotoViewerFragmentArgs(productCode, param)
        }
    }
}
