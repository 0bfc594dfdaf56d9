package unnamed

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/**
 * The parcelable extra under [key], or null when it is absent or of another type than [T]
 * (androidx's typed read, which uses the platform's own from API 34).
 */
inline fun <reified T : Parcelable> Intent.getParcelable(key: String): T? =
    IntentCompat.getParcelableExtra(this, key, T::class.java)
