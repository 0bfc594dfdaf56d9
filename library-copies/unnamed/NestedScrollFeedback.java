// Library copy of AndroidX core's ScrollFeedbackProviderCompat API 35 implementation (forwards scroll limit / progress to the platform ScrollFeedbackProvider); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

/**
 * Forwards scroll events from a NestedScrollView to the platform scroll
 * feedback provider.
 */
public final class NestedScrollFeedback implements ScrollFeedbackDelegate {

    /**
     * One provider per view, created in the constructor and reused for every event.
     */
    public final ScrollFeedbackProvider feedbackProvider;

    public NestedScrollFeedback(NestedScrollView view) {
        feedbackProvider =
                ScrollFeedbackProvider.createProvider(view);
    }

    /**
     * Both callbacks pass their arguments to the provider unchanged, with no scaling or filtering.
     */
    @Override
    public final void onScrollLimit(int unit, int axes, int inputDeviceId, boolean isStartEdge) {
        feedbackProvider.onScrollLimit(unit, axes, inputDeviceId, isStartEdge);
    }

    @Override
    public final void onScrollProgress(int unit, int axes, int inputDeviceId, int deltaInTenthPixels) {
        feedbackProvider.onScrollProgress(unit, axes, inputDeviceId, deltaInTenthPixels);
    }
}
