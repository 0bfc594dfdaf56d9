/*
 * Carries a ttd screen's navigation arguments in a Bundle. toBundle writes each field under its
 * own name as the key, and fromBundle reads the fields back with validation. ttdId and
 * appliedFilters are stored as Parcelable when their declared class implements it, otherwise as
 * Serializable, and neither case throws UnsupportedOperationException. On read, ttdId,
 * allowedFilters and appliedFilters must be present as keys, while title, hideBottomMenu and
 * launchFilter default to "", false and false.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import java.io.Serializable

/**
 * Because this is a data class with an array property, equals and hashCode compare allowedFilters
 * by array reference rather than by its contents.
 */
data class TtdFragmentArgs(
    @JvmField val ttdId: TtdId,
    @JvmField val appliedFilters: AppliedFilters?,
    @JvmField val allowedFilters: Array<FilterType>?,
    @JvmField val title: String = "",
    @JvmField val hideBottomMenu: Boolean = false,
    @JvmField val launchFilter: Boolean = false,
) : NavigationArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared class TtdId rather than the runtime instance, so every call
        // takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(TtdId::class.java)) {
            result.putParcelable("ttdId", this.ttdId as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TtdId::class.java)) {
                throw UnsupportedOperationException(
                    TtdId::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putSerializable("ttdId", this.ttdId as Serializable)
        }
        result.putString("title", this.title)
        // A null allowedFilters is still stored under its key, so fromBundle's presence check
        // passes and it reads back null.
        result.putParcelableArray("allowedFilters", this.allowedFilters as Array<Parcelable>?)
        if (Parcelable::class.java.isAssignableFrom(AppliedFilters::class.java)) {
            // A null appliedFilters is likewise written as a present key holding null.
            result.putParcelable("appliedFilters", this.appliedFilters as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(AppliedFilters::class.java)) {
                throw UnsupportedOperationException(
                    AppliedFilters::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putSerializable("appliedFilters", this.appliedFilters as Serializable?)
        }
        result.putBoolean("hideBottomMenu", this.hideBottomMenu)
        result.putBoolean("launchFilter", this.launchFilter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TtdFragmentArgs {
            if (!MiscUtils5.bundleContainsKey(bundle, "bundle", TtdFragmentArgs::class.java, "ttdId")) {
                throw IllegalArgumentException(
                    "Required argument \"ttdId\" is missing and does not have an android:defaultValue"
                )
            }
            // The same Parcelable or Serializable rule as toBundle is checked before anything is
            // read.
            if (!Parcelable::class.java.isAssignableFrom(TtdId::class.java) &&
                !Serializable::class.java.isAssignableFrom(TtdId::class.java)
            ) {
                throw UnsupportedOperationException(
                    TtdId::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that exists but holds null yields null here and is rejected, because ttdId is
            // non-null.
            val ttdId = bundle.get("ttdId") as TtdId?
                ?: throw IllegalArgumentException(
                    "Argument \"ttdId\" is marked as non-null but was passed a null value."
                )
            val title: String
            // A present title key holding null is an error, while an absent key gives "".
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                    ?: throw IllegalArgumentException(
                        "Argument \"title\" is marked as non-null but was passed a null value."
                    )
            } else {
                title = ""
            }
            if (!bundle.containsKey("allowedFilters")) {
                throw IllegalArgumentException(
                    "Required argument \"allowedFilters\" is missing and does not have an android:defaultValue"
                )
            }
            // Each element is cast to FilterType, and a stored null array stays null.
            val allowedFilters = bundle.getParcelableArray("allowedFilters")
                ?.map { it as FilterType }
                ?.toTypedArray()
            if (!bundle.containsKey("appliedFilters")) {
                throw IllegalArgumentException(
                    "Required argument \"appliedFilters\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(AppliedFilters::class.java) &&
                !Serializable::class.java.isAssignableFrom(AppliedFilters::class.java)
            ) {
                throw UnsupportedOperationException(
                    AppliedFilters::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // appliedFilters may be null, but only when the key exists.
            val appliedFilters = bundle.get("appliedFilters") as AppliedFilters?
            val hideBottomMenu =
                if (bundle.containsKey("hideBottomMenu")) bundle.getBoolean("hideBottomMenu") else false
            val launchFilter =
                if (bundle.containsKey("launchFilter")) bundle.getBoolean("launchFilter") else false
            // The arguments are passed in constructor order, which differs from the order the keys
            // were read.
            return TtdFragmentArgs(ttdId, appliedFilters, allowedFilters, title, hideBottomMenu, launchFilter)
        }
    }
}
