// Library copy of androidx.navigation NavAction (nothing in the app calls it), out of the build: the build uses the library itself.
package unnamed

import android.os.Bundle

class NavigationRequest(val destinationId: Int) {
    /** Optional NavOptions to use when navigating to this destination */
    var navOptions: NavOptions? = null

    /** Optional arguments used to pass information to the destination */
    var args: Bundle? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationRequest) return false

        if (destinationId != other.destinationId) return false
        if (navOptions != other.navOptions) return false
        val args = this.args
        val otherArgs = other.args
        // Bundle does not override equals, so a failed identity check falls back to comparing
        // contents. A single null side never matches.
        if (args != otherArgs) {
            if (args == null || otherArgs == null) return false
            if (!DeviceUtils.areBundlesEqual(args, otherArgs)) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = destinationId.hashCode()
        result = 31 * result + (navOptions?.hashCode() ?: 0)
        // Null args add nothing to the hash. Hashes stay consistent with equals only while
        // hashBundle agrees with areBundlesEqual.
        args?.let { result = 31 * result + DeviceUtils.hashBundle(it) }
        return result
    }

    /**
     * Args are left out, so two unequal requests can print the same.
     */
    override fun toString(): String =
        buildString {
            append(NavigationRequest::class.java.simpleName)
            append("(0x")
            append(Integer.toHexString(destinationId))
            append(")")
            if (navOptions != null) {
                append(" navOptions=")
                append(navOptions)
            }
        }
}
