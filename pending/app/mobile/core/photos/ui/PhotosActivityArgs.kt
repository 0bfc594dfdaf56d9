package app.mobile.core.photos.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.velvizo.android.photoviewer.ui.PhotosActivityLaunchOptions

/**
 * Typed arguments of PhotosActivity: which destination of the photos graph opens first.
 */
data class PhotosActivityArgs(val launchOptions: PhotosActivityLaunchOptions) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotosActivityArgs {
            bundle.setClassLoader(PhotosActivityArgs::class.java.classLoader)
            // The enum is stored as a Serializable under its argument name; it has no default.
            if (!bundle.containsKey("launchOptions")) {
                throw IllegalArgumentException("Required argument \"launchOptions\" is missing and does not have an android:defaultValue")
            }
            val launchOptions = bundle.get("launchOptions") as PhotosActivityLaunchOptions?
                ?: throw IllegalArgumentException("Argument \"launchOptions\" is marked as non-null but was passed a null value.")
            return PhotosActivityArgs(launchOptions)
        }
    }
}
