package unnamed

import android.content.Intent

/**
 * Holds the arguments of an activity result. The data intent may be null.
 */
data class Facebook(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
) : MiscUtils4()
