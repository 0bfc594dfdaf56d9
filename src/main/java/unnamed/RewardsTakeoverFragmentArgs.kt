/*
 * Navigation arguments carrying one required Money balance, rebuilt from a Bundle by fromBundle
 * and compared by that balance.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.common.Money
import java.io.Serializable
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs

class RewardsTakeoverFragmentArgs(
    val rewardBalance: Money
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardsTakeoverFragmentArgs) return false
        if (rewardBalance != other.rewardBalance) return false
        return true
    }

    override fun hashCode(): Int = rewardBalance.hashCode()

    override fun toString(): String = "RewardsTakeoverFragmentArgs(rewardBalance=$rewardBalance)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardsTakeoverFragmentArgs {
            // A missing key fails first, before any type check or read.
            if (!BundleChecks.bundleContainsKey(bundle, "bundle", RewardsTakeoverFragmentArgs::class.java, "rewardBalance")) {
                throw IllegalArgumentException("Required argument \"rewardBalance\" is missing and does not have an android:defaultValue")
            }
            // Money must be Parcelable or Serializable to come out of a Bundle; otherwise
            // UnsupportedOperationException is thrown.
            if (!Parcelable::class.java.isAssignableFrom(Money::class.java) && !Serializable::class.java.isAssignableFrom(Money::class.java)) {
                throw UnsupportedOperationException(Money::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored value of another type makes this cast throw ClassCastException, while a
            // stored null passes the cast and is rejected below.
            val rewardBalance = bundle.get("rewardBalance") as Money?
            if (rewardBalance == null) {
                throw IllegalArgumentException("Argument \"rewardBalance\" is marked as non-null but was passed a null value.")
            }
            // Only a present, non-null balance reaches the constructor.
            return RewardsTakeoverFragmentArgs(rewardBalance)
        }
    }
}
