package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import com.velvizo.android.location.ui.LocationSettingsLevel
import androidx.navigation.NavArgs

/**
 * Args class for showing the location setting dialog. Allows us to pass in the location settings
 * depending on the type of location issue.
 */
data class LocationSettingsDialogArgs(val level: LocationSettingsLevel) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The level is an enum, so it is stored as Serializable.
        if (Parcelable::class.java.isAssignableFrom(LocationSettingsLevel::class.java)) {
            result.putParcelable("level", this.level as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationSettingsLevel::class.java)) {
            result.putSerializable("level", this.level as Serializable)
        } else {
            throw UnsupportedOperationException(
                LocationSettingsLevel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationSettingsDialogArgs {
            // @JvmStatic exposes this to Java as a static method.
            // The class loader has to be set before reading, or a custom Parcelable or Serializable level
            // cannot be unmarshalled.
            bundle.setClassLoader(LocationSettingsDialogArgs::class.java.classLoader)
            if (bundle.containsKey("level")) {
                if (Parcelable::class.java.isAssignableFrom(LocationSettingsLevel::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocationSettingsLevel::class.java)
                ) {
                    // A key that is present but holds null is rejected, the same as a missing key.
                    val level = bundle.get("level") as LocationSettingsLevel?
                    if (level == null) {
                        throw IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.")
                    } else {
                        return LocationSettingsDialogArgs(level)
                    }
                } else {
                    throw UnsupportedOperationException(
                        LocationSettingsLevel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
