/*
 * Holds the arguments of the cancellation summary screen and converts them to and from a Bundle or
 * a SavedStateHandle. Only cancellationBookingData is required; any other key may be absent and
 * then takes the same default the secondary constructor uses. toBundle writes every key, null
 * strings included, so fromBundle can read its output back. Object-typed values go in as
 * Parcelable or Serializable, depending on what their class implements. equals, hashCode and
 * toString are written out by hand over all seven properties.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.booking.domain.models.BookingBannerTypeDomain
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import com.velvizo.android.booking.ui.mmbcancellation.data.CancellationBookingData
import java.io.Serializable
import androidx.navigation.NavArgs
import androidx.lifecycle.SavedStateHandle

/**
 * copy and componentN follow this declaration order, while equals, hashCode and toString start
 * from cancellationBookingData.
 */
data class CancellationSummaryFragmentArgs(val bannerType: BookingBannerTypeDomain?, val quote: CancellationQuoteDomain?, val cancellationBookingData: CancellationBookingData, val reasonId: String, val additionalInfoText: String?, val isBookingPending: Boolean, val providerAskedToCancel: Boolean) : NavArgs {

    /**
     * Supplies only the required argument. Its defaults match fromBundle's for missing keys: empty
     * reasonId, no quote, banner or extra text, booking pending, and provider not asking to
     * cancel.
     */
    constructor(cancellationBookingData: CancellationBookingData) : this(
        quote = null, 
        bannerType = null, 
        cancellationBookingData = cancellationBookingData, 
        reasonId = "", 
        additionalInfoText = null, 
        isBookingPending = true, 
        providerAskedToCancel = false
    )

    public companion object {

        @JvmStatic
        public fun fromBundle(bundle: Bundle): CancellationSummaryFragmentArgs {
            // Setting the class loader first lets Parcelable values such as quote be rebuilt from
            // the app's classes when the bundle is read.
            bundle.setClassLoader(CancellationSummaryFragmentArgs::class.java.classLoader)

            val reasonId: String
            // A present key holding null is rejected, while an absent key yields an empty string.
            if (bundle.containsKey("reasonId")) {
                reasonId = bundle.getString("reasonId")
                    ?: throw IllegalArgumentException("Argument \"reasonId\" is marked as non-null but was passed a null value.")
            } else {
                reasonId = ""
            }
            val additionalInfoText: String? = if (bundle.containsKey("additionalInfoText")) bundle.getString("additionalInfoText") else null
            val quote: CancellationQuoteDomain? = if (bundle.containsKey("quote")) {
                // Enums pass this check because they are Serializable. The check runs only when
                // the key exists, so a type that fails it throws only if quote was supplied.
                if (Parcelable::class.java.isAssignableFrom(CancellationQuoteDomain::class.java) || Serializable::class.java.isAssignableFrom(CancellationQuoteDomain::class.java)) {
                    bundle.get("quote") as CancellationQuoteDomain?
                } else {
                    throw UnsupportedOperationException(CancellationQuoteDomain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            // Missing and null are separate errors: an absent key fails here, and a stored null
            // fails at the elvis below.
            if (!bundle.containsKey("cancellationBookingData")) {
                throw IllegalArgumentException("Required argument \"cancellationBookingData\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CancellationBookingData::class.java) && !Serializable::class.java.isAssignableFrom(CancellationBookingData::class.java)) {
                throw UnsupportedOperationException(CancellationBookingData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast admits null so the elvis can report it; a value of another type throws
            // ClassCastException.
            val cancellationBookingData = bundle.get("cancellationBookingData") as CancellationBookingData?
                ?: throw IllegalArgumentException("Argument \"cancellationBookingData\" is marked as non-null but was passed a null value.")
            // bannerType follows the same rules as quote.
            val bannerType: BookingBannerTypeDomain? = if (bundle.containsKey("bannerType")) {
                if (Parcelable::class.java.isAssignableFrom(BookingBannerTypeDomain::class.java) || Serializable::class.java.isAssignableFrom(BookingBannerTypeDomain::class.java)) {
                    bundle.get("bannerType") as BookingBannerTypeDomain?
                } else {
                    throw UnsupportedOperationException(BookingBannerTypeDomain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            // Absent Boolean keys take defaults: isBookingPending true, providerAskedToCancel
            // false.
            val isBookingPending: Boolean = if (bundle.containsKey("isBookingPending")) bundle.getBoolean("isBookingPending") else true
            val providerAskedToCancel: Boolean = if (bundle.containsKey("providerAskedToCancel")) bundle.getBoolean("providerAskedToCancel") else false
            return CancellationSummaryFragmentArgs(
                bannerType = bannerType, 
                quote = quote, 
                cancellationBookingData = cancellationBookingData, 
                reasonId = reasonId, 
                additionalInfoText = additionalInfoText, 
                isBookingPending = isBookingPending, 
                providerAskedToCancel = providerAskedToCancel
            )
        }

        /** The same arguments read from a view model's saved state, with fromBundle's defaults and checks. */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CancellationSummaryFragmentArgs {
            // reasonId follows the same present-null and absent rules as in fromBundle.
            val reasonId: String = if (savedStateHandle.contains("reasonId")) {
                savedStateHandle.get<String>("reasonId")
                    ?: throw IllegalArgumentException("Argument \"reasonId\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            // Unlike fromBundle, these reads skip the Parcelable or Serializable check, and an
            // absent key and a stored null both give null.
            val additionalInfoText: String? = savedStateHandle.get<String>("additionalInfoText")
            val quote: CancellationQuoteDomain? = savedStateHandle.get<CancellationQuoteDomain>("quote")
            if (!savedStateHandle.contains("cancellationBookingData")) {
                throw IllegalArgumentException("Required argument \"cancellationBookingData\" is missing and does not have an android:defaultValue")
            }
            val cancellationBookingData = savedStateHandle.get<CancellationBookingData>("cancellationBookingData")
                ?: throw IllegalArgumentException("Argument \"cancellationBookingData\" is marked as non-null but was passed a null value")
            val bannerType: BookingBannerTypeDomain? = savedStateHandle.get<BookingBannerTypeDomain>("bannerType")
            // A stored null Boolean falls back to the same default as a missing key.
            val isBookingPending: Boolean = savedStateHandle.get<Boolean>("isBookingPending") ?: true
            val providerAskedToCancel: Boolean = savedStateHandle.get<Boolean>("providerAskedToCancel") ?: false
            return CancellationSummaryFragmentArgs(
                bannerType = bannerType,
                quote = quote,
                cancellationBookingData = cancellationBookingData,
                reasonId = reasonId,
                additionalInfoText = additionalInfoText,
                isBookingPending = isBookingPending,
                providerAskedToCancel = providerAskedToCancel
            )
        }
    }

    /**
     * Strings and Booleans are always written, so a null additionalInfoText is stored under a
     * present key and read back as null.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("reasonId", this.reasonId)
        result.putString("additionalInfoText", this.additionalInfoText)
        // quote and bannerType are silently left out when their type is neither Parcelable nor
        // Serializable, whereas cancellationBookingData throws in that case.
        if (Parcelable::class.java.isAssignableFrom(CancellationQuoteDomain::class.java)) {
            result.putParcelable("quote", this.quote as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CancellationQuoteDomain::class.java)) {
            result.putSerializable("quote", this.quote as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CancellationBookingData::class.java)) {
            result.putParcelable("cancellationBookingData", this.cancellationBookingData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CancellationBookingData::class.java)) {
            result.putSerializable("cancellationBookingData", this.cancellationBookingData as Serializable?)
        } else {
            throw UnsupportedOperationException(CancellationBookingData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BookingBannerTypeDomain::class.java)) {
            result.putParcelable("bannerType", this.bannerType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookingBannerTypeDomain::class.java)) {
            result.putSerializable("bannerType", this.bannerType as Serializable?)
        }
        // Both flags are written even at their defaults, so a round trip never relies on the
        // default branches.
        result.putBoolean("isBookingPending", this.isBookingPending)
        result.putBoolean("providerAskedToCancel", this.providerAskedToCancel)
        return result
    }

    /**
     * Compares the same seven properties that hashCode mixes, so equal instances hash alike.
     */
    public override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            when {
                other !is CancellationSummaryFragmentArgs -> false
                this.cancellationBookingData != other.cancellationBookingData -> false
                this.reasonId != other.reasonId -> false
                this.additionalInfoText != other.additionalInfoText -> false
                this.quote != other.quote -> false
                this.bannerType != other.bannerType -> false
                this.isBookingPending != other.isBookingPending -> false
                else -> this.providerAskedToCancel == other.providerAskedToCancel
            }
        }
    }

    /**
     * Each step adds one property's hash and multiplies by 31, with null counting as 0. Take
     * cancellationBookingData hashing to 1, an empty reasonId, null text, quote and banner,
     * isBookingPending true (1231) and providerAskedToCancel false (1237). The steps give 31, 961,
     * 29791, 923521 and 28629151, then (28629151+1231)*31 = 887541842, and adding 1237 gives
     * 887543079.
     */
    public override fun hashCode(): Int {
        var result = this.cancellationBookingData.hashCode() * 31
        result = (result + this.reasonId.hashCode()) * 31
        result = (result + (this.additionalInfoText?.hashCode() ?: 0)) * 31
        val quoteHash: Int = if (this.quote == null) 0 else quote.hashCode()
        result = (result + quoteHash) * 31
        val bannerTypeHash: Int = if (this.bannerType == null) 0 else bannerType.hashCode()
        result = (result + bannerTypeHash) * 31
        result = (result + isBookingPending.hashCode()) * 31
        return providerAskedToCancel.hashCode() + result
    }

    /**
     * Lists the properties in equals order rather than declaration order.
     */
    public override fun toString(): String {
        return "CancellationSummaryFragmentArgs(" + "cancellationBookingData=" + cancellationBookingData + ", " + "reasonId=" + reasonId + ", " + "additionalInfoText=" + additionalInfoText + ", " + "quote=" + quote + ", " + "bannerType=" + bannerType + ", " + "isBookingPending=" + isBookingPending + ", " + "providerAskedToCancel=" + providerAskedToCancel + ")"
    }
}
