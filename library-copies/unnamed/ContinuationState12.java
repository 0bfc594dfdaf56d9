// Library copy of kotlinx.coroutines' select symbols (STATE_REG, STATE_COMPLETED, STATE_CANCELLED, NO_RESULT, PARAM_CLAUSE_0); nothing in the app names it, out of the build: the build uses the library itself.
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
