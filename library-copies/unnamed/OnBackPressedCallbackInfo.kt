// Library copy of AndroidX Activity's callback-info record (callback and lifecycle owner, equality by both); named only by the BackPressedCallbackAdapter copy, out of the build: the build uses the library itself.
package unnamed

import androidx.lifecycle.LifecycleOwner

class OnBackPressedCallbackInfo(
    val owner: LifecycleOwner?,
    val callback: BackCallbackBase
) : BaseCallbackInfo() {
    /**
     * Identity depends only on callback and owner; two null owners compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBackPressedCallbackInfo) return false

        if (callback != other.callback) return false
        if (owner != other.owner) return false

        return true
    }

    override fun hashCode(): Int {
        var result = callback.hashCode()
        // A null owner hashes as 0, consistent with equals.
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnBackPressedCallbackInfo(callback=$callback, owner=$owner)"
    }
}
