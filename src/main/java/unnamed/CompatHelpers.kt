package unnamed

import android.app.PictureInPictureUiState
import android.os.Build
import android.text.StaticLayout
import android.view.inputmethod.EditorInfo
import androidx.core.widget.NestedScrollView

/**
 * Wrappers for platform APIs that only exist on newer Android versions.
 */
object CompatHelpers {
    /**
     * Turns off the use of bounds for the width of [builder].
     */
    fun disableBoundsForWidth(builder: StaticLayout.Builder) {
        // There is no version check here. setUseBoundsForWidth exists only from API 35, so callers
        // must guard.
        builder.setUseBoundsForWidth(false)
    }

    /**
     * Converts a [PictureInPictureUiState] to a [PipState], reading only what the running version offers.
     */
    fun toPipState(uiState: PictureInPictureUiState): PipState {
        val sdk = Build.VERSION.SDK_INT
        // isTransitioningToPip exists from API 35 and isStashed from API 31. Older versions report
        // false for whatever they lack.
        return if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            PipState(
                isStashed = uiState.isStashed,
                isTransitioningToPip = uiState.isTransitioningToPip,
            )
        } else if (sdk >= Build.VERSION_CODES.S) {
            PipState(
                isStashed = uiState.isStashed,
                isTransitioningToPip = false,
            )
        } else {
            PipState(
                isStashed = false,
                isTransitioningToPip = false,
            )
        }
    }

    /**
     * Sets the frame content velocity of [view], ignoring a method missing at runtime.
     */
    fun setScrollVelocity(view: NestedScrollView, velocity: Float) {
        try {
            view.setFrameContentVelocity(velocity)
        } catch (_: LinkageError) {
        }
    }

    /**
     * Sets whether the input method should accept stylus handwriting.
     */
    fun setStylusHandwriting(info: EditorInfo, enabled: Boolean) {
        // There is no version check or catch here, so callers must ensure the running version has
        // this method.
        info.setStylusHandwritingEnabled(enabled)
    }
}
