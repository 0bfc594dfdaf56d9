/*
 * Keeps the suspended state of the owner's queryEntries call; on resumption it stores the result,
 * marks the label as resuming and calls queryEntries again, which reads its saved state from this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryEntriesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConversationRemoteMediator owner;

    public QueryEntriesContinuation(ConversationRemoteMediator owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.queryEntries(null, 0, null, this);
    }
}
