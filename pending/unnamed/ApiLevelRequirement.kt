/*
 * Describes a limit on the device's Android API level as an optional minimum and maximum, and
 * sends getKey, equals, hashCode and toString through one integer-selector dispatcher. The init
 * block builds a readable description and throws if both bounds are null. Dispatch case 2 compares
 * the running SDK_INT with the bounds. It returns a Requirement of category ANDROID_API_LEVEL only
 * when the SDK falls outside them, and null otherwise.
 */
package unnamed

import android.os.Build
import runtime.FeatureFlags

internal class ApiLevelRequirement(val minApi: Int?, val maxApi: Int?) : ResultSummary() {
    val description: String

    init {
        // With both bounds, for example 21 and 28, IntRange prints as 21..28, which gives "OS API
        // 21..28". A single bound gives the ">=" or "<=" form instead.
        description = if (minApi != null && maxApi != null) {
            "OS API ${IntRange(minApi, maxApi)}"
        } else if (minApi != null) {
            "OS API >=$minApi"
        } else if (maxApi != null) {
            "OS API <=$maxApi"
        } else {
            throw IllegalStateException("Min or max API must be specified")
        }
    }

    override fun getKey(): String {
        return dispatch(26451) as String
    }

    // Picks the member to run from the selector modulo a divisor supplied by FeatureFlags at run time.
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        val op = selector % (FeatureFlags.key() xor 0x8ee9e2a7.toInt())
        return when (op) {
            1 -> description
            2 -> {
                val min = minApi
                val max = maxApi
                // Both bounds are inclusive. With min 26 and SDK_INT 26 this is false and case 2
                // yields null, while SDK_INT 25 yields a Requirement.
                val unlockCondition =
                    (min != null && Build.VERSION.SDK_INT < min) || (max != null && Build.VERSION.SDK_INT > max)
                if (unlockCondition) {
                    Requirement(Category2.ANDROID_API_LEVEL, this, getKey())
                } else {
                    null
                }
            }
            3 -> ApiLevelRequirement(args[0] as Int?, args[1] as Int?)
            5 -> minApi
            6 -> maxApi
            242 -> {
                val other = args[0]
                if (this === other) {
                    true
                } else if (other is ApiLevelRequirement) {
                    // Null bounds compare equal to each other, so two instances that both lack a
                    // max are equal if their mins match.
                    minApi == other.minApi && maxApi == other.maxApi
                } else {
                    false
                }
            }
            // A null bound counts as 0, so min 21 with max null hashes to 21 * 31 + 0 = 651.
            492 -> (minApi?.hashCode() ?: 0) * 31 + (maxApi?.hashCode() ?: 0)
            1055 -> getKey()
            else -> baseDispatch(op)
        }
    }

    override fun equals(other: Any?): Boolean {
        return dispatch(242, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(11992) as Int
    }

    override fun toString(): String {
        return dispatch(33255) as String
    }
}
