/*
 * Models a required Android permission and routes describe, equals, hashCode and toString through
 * one dispatch method, each passing its own fixed code.
 */
package unnamed

import android.content.Context
import ua.FeatureFlags

class PermissionRequirement(val permission: String) : ResultSummary() {
    val message = "Permission granted: $permission"

    override fun describe(): String = dispatch(90851) as String

    fun dispatch(code: Int, vararg args: Any?): Any? {
        // maps the code to the requested operation
        val selector = code % (FeatureFlags.seed() xor 0x8ee9e2a7.toInt())
        // The branch taken is the code modulo a value computed from FeatureFlags.seed(), so which
        // case a fixed code reaches depends on that seed. Unmatched selectors go to baseDispatch.
        return when (selector) {
            1 -> message
            // Checks the permission on the Context in args[0]. It returns a PermissionError built
            // from describe() when the permission is missing and null when it is granted.
            2 -> {
                val context = args[0] as Context
                if (!context.hasPermission(permission)) {
                    PermissionError(Category.ANDROID_PERMISSION, this, describe())
                } else {
                    null
                }
            }
            3 -> PermissionRequirement(args[0] as String)
            5 -> permission
            242 -> {
                val other = args[0]
                this === other || other is PermissionRequirement && permission == other.permission
            }
            492 -> permission.hashCode()
            1055 -> describe()
            else -> baseDispatch(selector)
        }
    }

    override fun equals(other: Any?): Boolean = dispatch(88792, other) as Boolean

    override fun hashCode(): Int = dispatch(110892) as Int

    override fun toString(): String = dispatch(21755) as String
}
