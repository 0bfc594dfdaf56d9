/*
 * Keeps a list state in a MutableStateFlow that starts empty and exposes it read-only as
 * stateStore, alongside one static RetryConfig shared by every instance.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScopedStateHolder {
    public static final RetryConfig defaultConfig = new RetryConfig(new MapperFactory(11), null, null, 6);
    public final MutableStateFlow stateFlow = StateFlowFactory.create(CollectionsKt.emptyList());
    public final StateFlow stateStore = FlowKt.asStateFlow(stateFlow);

    public ScopedStateHolder() {
    }
}
