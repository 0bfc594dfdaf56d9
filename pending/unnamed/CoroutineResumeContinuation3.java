/*
 * Holds the suspended state of the owner's handleLoadError call so that, when the awaited work
 * finishes, that call is entered again with the saved result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumeContinuation3 extends ContinuationImpl {
    public Throwable error;
    public boolean flag;
    public Object result;
    public int label;
    public final BookingDetailsViewModel2 owner;

    public CoroutineResumeContinuation3(BookingDetailsViewModel2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of the label tells the re-entered call that it is resuming, not
        // starting.
        this.label |= 0x80000000;
        return owner.handleLoadError(null, false, this);
    }
}
