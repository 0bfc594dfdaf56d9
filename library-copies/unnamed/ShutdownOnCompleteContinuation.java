// Library copy of AndroidX emoji2's FontRequestEmojiCompatConfig metadata-loader callback (forwards onLoaded/onFailed to the loader callback, then shuts its executor down); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Forwards one result to the delegate, then shuts the executor down even if the delegate throws.
 */
public final class ShutdownOnCompleteContinuation extends FlowHelpers {
    public final FlowHelpers delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteContinuation(FlowHelpers delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onFailure(throwable);
        } finally {
            // shutdown() does not wait for tasks that are already running.
            executor.shutdown();
        }
    }

    @Override
    public final void onEvent(BookingUrlsUseCase useCase) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onEvent(useCase);
        } finally {
            executor.shutdown();
        }
    }
}
