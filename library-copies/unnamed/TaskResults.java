// Library copy of kotlinx.coroutines' event-loop symbols (REMOVED_TASK, CLOSED_EMPTY); only other copies name it (ReadTask), out of the build: the build uses the library itself.
package unnamed;

public abstract class TaskResults {
    /**
     * Two named marker instances. Each is a single shared static value.
     */
    public static final QueryWrapper removedTask = new QueryWrapper("REMOVED_TASK", 4);
    public static final QueryWrapper closedEmpty = new QueryWrapper("CLOSED_EMPTY", 4);
}
