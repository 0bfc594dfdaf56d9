package unnamed

import android.content.Intent

/**
 * Holds the arguments of an activity result. The data intent may be null.
 * (Same fields as FacebookMethod, which the login callers use.)
 */
data class Facebook(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)
