/*
 * RetryCallback that only records calls: retry sets retried and finish sets finished, and neither
 * flag is ever reset.
 */
package unnamed;

public final class RetryFlags implements RetryCallback {
    public boolean finished;
    public boolean retried;

    @Override
    public final void retry() {
        this.retried = true;
    }

    @Override
    public final void finish() {
        this.finished = true;
    }
}
