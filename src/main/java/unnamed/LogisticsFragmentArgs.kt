/*
 * Carries the four navigation arguments for a logistics screen and converts them to and from a
 * Bundle under fixed keys that must match in both directions. toBundle stores logistics as
 * Parcelable or Serializable depending on which interface LogisticsMapData implements. fromBundle
 * rejects a missing or null logistics or productCode, while the two booleans fall back to false
 * when absent.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import java.io.Serializable

data class LogisticsFragmentArgs(
    val logistics: LogisticsMapData,
    val productCode: String,
    val isCollectionPoints: Boolean,
    val isFromBookings: Boolean
) : NavigationArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        return Bundle().apply {
            // The check is on the declared class, not the instance, so every call takes the same
            // branch; Parcelable wins when both interfaces are implemented.
            if (Parcelable::class.java.isAssignableFrom(LogisticsMapData::class.java)) {
                putParcelable("logistics", logistics as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LogisticsMapData::class.java)) {
                putSerializable("logistics", logistics as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${LogisticsMapData::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putString("productCode", productCode)
            putBoolean("isCollectionPoints", isCollectionPoints)
            putBoolean("isFromBookings", isFromBookings)
        }
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): LogisticsFragmentArgs {

            // Set before any read so the Bundle can unmarshal the app's LogisticsMapData class.
            bundle.setClassLoader(LogisticsFragmentArgs::class.java.classLoader)

            val logistics: LogisticsMapData = if (bundle.containsKey("logistics")) {
                val result = if (Parcelable::class.java.isAssignableFrom(LogisticsMapData::class.java)
                    || Serializable::class.java.isAssignableFrom(LogisticsMapData::class.java)
                ) {
                    // bundle.get returns whichever form was stored, so one cast covers both the
                    // Parcelable and Serializable cases.
                    bundle.get("logistics") as LogisticsMapData?
                } else {
                    throw UnsupportedOperationException(
                        LogisticsMapData::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum."
                    )
                }
                if (result == null) {
                    throw IllegalArgumentException(
                        "Argument \"logistics\" is marked as non-null but was passed a null value."
                    )
                }
                result
            } else {
                throw IllegalArgumentException(
                    "Required argument \"logistics\" is missing and does not have an android:defaultValue"
                )
            }

            val productCode: String = if (bundle.containsKey("productCode")) {
                val result = bundle.getString("productCode")
                result
                    ?: throw IllegalArgumentException(
                        "Argument \"productCode\" is marked as non-null but was passed a null value."
                    )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"productCode\" is missing and does not have an android:defaultValue"
                )
            }

            // A missing key yields false: a bundle holding only logistics and productCode gives
            // isCollectionPoints = false and isFromBookings = false.
            val isCollectionPoints = bundle.containsKey("isCollectionPoints") && bundle.getBoolean("isCollectionPoints")
            val isFromBookings = bundle.containsKey("isFromBookings") && bundle.getBoolean("isFromBookings")

            return LogisticsFragmentArgs(logistics, productCode, isCollectionPoints, isFromBookings)
        }
    }
}
