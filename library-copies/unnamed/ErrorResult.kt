// Library copy of the multiplatform-markdown-renderer State.Error (result, referenceLinkHandler; not Paging's LoadState.Error); nothing builds it, and the app's ErrorResult users (RegisterPushTokenData, ContinuationLambda) mean other, missing classes, out of the build: the build uses the library itself.
package unnamed

import androidx.paging.LoadState

internal class ErrorResult(
    val result: Throwable,
    override val referenceLinkHandler: ReferenceLinkHandler,
) : LoadState {
    /**
     * The Throwable is compared with ==, which is identity unless the Throwable overrides equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false
        return result == other.result &&
            referenceLinkHandler == other.referenceLinkHandler
    }

    override fun hashCode(): Int {
        var result = result.hashCode()
        result = 31 * result + referenceLinkHandler.hashCode()
        return result
    }

    override fun toString(): String {
        return "Error(result=$result, referenceLinkHandler=$referenceLinkHandler)"
    }
}
