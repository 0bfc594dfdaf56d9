// Library copy of Compose Foundation's lazy layout NestedPrefetchController (prefetches the nested lazy layouts' states in turn); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public final PrefetchScheduler prefetchScheduler;
    public final List states;
    public final List[] stateLists;
    public int pendingCount;
    public int loadedCount;
    public boolean isDone;

    /**
     * stateLists gets one slot per state, all null at first.
     */
    public NestedPrefetchController(PrefetchScheduler prefetchScheduler, List list) {
        this.prefetchScheduler = prefetchScheduler;
        this.states = list;
        this.stateLists = new List[list.size()];
        // The check runs after the array is built, so an empty list still gets a zero-length
        // array. A null list fails earlier, at size().
        if (list.isEmpty()) {
            PreconditionChecks.reportFailure("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
