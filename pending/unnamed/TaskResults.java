package unnamed;

public abstract class TaskResults {
    /**
     * Two named marker instances. Each is a single shared static value.
     */
    public static final QueryWrapper removedTask = new QueryWrapper("REMOVED_TASK", 4);
    public static final QueryWrapper closedEmpty = new QueryWrapper("CLOSED_EMPTY", 4);
}
