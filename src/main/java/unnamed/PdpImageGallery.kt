package unnamed

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.velvizo.android.photoviewer.ui.PhotosActivity
import com.velvizo.android.photoviewer.ui.PhotosActivityLaunchOptions

/**
 * Opens the product's photo gallery from the product page (ActionThunk kind 5, the header carousel's
 * image tap): PhotosActivity on its gallery destination, whose PhotoGalleryViewModel reads productCode,
 * productGeoId and providerPhotoTab from the extras that PhotosActivity hands to its graph.
 */
fun openImageGallery(navController: NavController, productCode: String, productGeoId: String?, providerPhotoTab: Boolean) {
    val context = navController.context
    context.startActivity(
        Intent(context, PhotosActivity::class.java).putExtras(
            bundleOf(
                "launchOptions" to PhotosActivityLaunchOptions.GALLERY,
                "productCode" to productCode,
                "productGeoId" to productGeoId,
                "providerPhotoTab" to providerPhotoTab,
            )
        )
    )
}
