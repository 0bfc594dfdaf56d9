/*
 * Holds the traveller selection screen's three navigation arguments and converts them to and from
 * a Bundle. fromBundle treats travellerData and travellerSelectionData as required and non-null,
 * throwing IllegalArgumentException when either is missing or null. productCode is optional: it
 * falls back to an empty string when the key is absent, but throws when the key holds null.
 * toBundle writes all three keys, so a round trip keeps an empty productCode. equals and hashCode
 * use all three values.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.availability.ui.travellerSelection.TravellerSelectionData
import java.io.Serializable

public class TravellerSelectionFragmentArgs(
    public val travellerData: TravellerData,
    public val travellerSelectionData: TravellerSelectionData,
    public val productCode: String,
) : NavArgs {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TravellerSelectionFragmentArgs) {
            return false
        }
        if (this.travellerData != other.travellerData) {
            return false
        }
        if (this.travellerSelectionData != other.travellerSelectionData) {
            return false
        }
        if (this.productCode != other.productCode) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        val result = this.travellerData.hashCode()
        // Worked example: hashes 1, 2 and 3 for travellerData, travellerSelectionData and
        // productCode give (1*31+2)*31+3 = 1026.
        return this.productCode.hashCode() +
            ((this.travellerSelectionData.hashCode() + result * 31) * 31)
    }

    public override fun toString(): String {
        return "TravellerSelectionFragmentArgs(travellerData=" +
            this.travellerData +
            ", travellerSelectionData=" +
            this.travellerSelectionData +
            ", productCode=" +
            this.productCode +
            ')'
    }

    /** The arguments under the keys fromBundle reads. */
    public fun toBundle(): Bundle {
        val result = Bundle()
        // putParcelable takes a Parcelable, so both data types must be Parcelable for this to
        // compile.
        result.putParcelable("travellerData", this.travellerData)
        result.putParcelable("travellerSelectionData", this.travellerSelectionData)
        result.putString("productCode", this.productCode)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TravellerSelectionFragmentArgs {
            // The class loader is set before any get, so the bundle can rebuild the app's own
            // Parcelable classes when it unparcels them.
            bundle.classLoader = TravellerSelectionFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("travellerData")) {
                throw IllegalArgumentException(
                    "Required argument \"travellerData\" is missing and does not have an android:defaultValue"
                )
            }
            // This type check runs only after the key is known to be present, so a missing key is
            // reported first.
            if (!Parcelable::class.java.isAssignableFrom(TravellerData::class.java) &&
                !Serializable::class.java.isAssignableFrom(TravellerData::class.java)
            ) {
                throw UnsupportedOperationException(
                    TravellerData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The cast is to a nullable type, so a null stored under the key reaches the non-null
            // message instead of failing the cast.
            val travellerData = bundle.get("travellerData") as TravellerData?
                ?: throw IllegalArgumentException(
                    "Argument \"travellerData\" is marked as non-null but was passed a null value."
                )
            val productCode: String
            if (bundle.containsKey("productCode")) {
                productCode = bundle.getString("productCode")
                    ?: throw IllegalArgumentException(
                        "Argument \"productCode\" is marked as non-null but was passed a null value."
                    )
            } else {
                // An absent key gives an empty string. A key that is present but holds null throws
                // above instead.
                productCode = ""
            }
            // This is checked after productCode, so when both required keys are missing, the
            // travellerData error is the one thrown.
            if (!bundle.containsKey("travellerSelectionData")) {
                throw IllegalArgumentException(
                    "Required argument \"travellerSelectionData\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(TravellerSelectionData::class.java) &&
                !Serializable::class.java.isAssignableFrom(TravellerSelectionData::class.java)
            ) {
                throw UnsupportedOperationException(
                    TravellerSelectionData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val travellerSelectionData = bundle.get("travellerSelectionData") as TravellerSelectionData?
                ?: throw IllegalArgumentException(
                    "Argument \"travellerSelectionData\" is marked as non-null but was passed a null value."
                )
            return TravellerSelectionFragmentArgs(travellerData, travellerSelectionData, productCode)
        }
    }
}
