package unnamed;

/**
 * Shared marker objects. Code that checks these states should use these instances, not new ones
 * with the same names.
 */
public abstract class ContinuationState12 {
    public static final QueryWrapper stateRegistered = new QueryWrapper("STATE_REG", 4);
    public static final QueryWrapper stateCompleted = new QueryWrapper("STATE_COMPLETED", 4);
    public static final QueryWrapper stateCancelled = new QueryWrapper("STATE_CANCELLED", 4);
    public static final QueryWrapper noResult = new QueryWrapper("NO_RESULT", 4);
    public static final QueryWrapper paramClauseZero = new QueryWrapper("PARAM_CLAUSE_0", 4);
}
