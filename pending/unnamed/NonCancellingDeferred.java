package unnamed;

import kotlinx.coroutines.Job;

/**
 * canCancel rejects every cause, including null.
 */
public final class NonCancellingDeferred extends ParentedJob {

    @Override
    public final boolean canCancel(Throwable cause) {
        return false;
    }

    public NonCancellingDeferred(Job parent) {
        super(parent);
    }
}
