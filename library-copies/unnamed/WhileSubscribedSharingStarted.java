// Library copy of kotlinx-coroutines StartedWhileSubscribed (SharingStarted.WhileSubscribed(0, Long.MAX_VALUE)); only the moved WindowRecomposer copy named it, out of the build: the build uses the library itself.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Any two instances compare equal, and the constant hashCode below keeps that consistent.
 */
public final class WhileSubscribedSharingStarted implements FetchStrategy {
    @Override
    public final SuspendExecutor command(ici subscriptionCount) {
        CollectBlock flow1 = FlowHelpers.transformFlow(subscriptionCount, new RepeatOnLifecycleBlock(this, null));

        WarmUpAndLogLambda warmUpAndLog = new WarmUpAndLogLambda(2, null, 15);
        FlowOperator2 flow3 = new FlowOperator2(flow1, warmUpAndLog, 3);

        return FlowHelpers.withDefaultDispatcher(flow3);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WhileSubscribedSharingStarted;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0) is 0, and Long.hashCode(Long.MAX_VALUE) XORs 0x7FFFFFFF with 0xFFFFFFFF
        // to get 0x80000000, so every instance hashes to Integer.MIN_VALUE.
        return Long.hashCode(Long.MAX_VALUE) + (Long.hashCode(0) * 31);
    }

    @Override
    public final String toString() {
        // Nothing is added to the builder before it is built, so the text between the parentheses
        // comes from joining an empty list.
        List listBuilder = CollectionsKt.createListBuilder(2);
        String joinToString = CollectionsKt.r(CollectionsKt.build(listBuilder), null, null, null, null, 63);
        return PayloadUtils.appendCharAndGet(new StringBuilder("SharingStarted.WhileSubscribed("), joinToString, ')');
    }
}
