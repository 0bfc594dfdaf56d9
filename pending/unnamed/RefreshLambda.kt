package unnamed

/**
 * The scope argument is never used; every classId awaits tracker.c.j().
 */
public class RefreshLambda(
    public val tracker: j4a,
    public val classId: Int,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        // every variant waits for the same call
        when (classId) {
            0 -> tracker.c.j()
            1 -> tracker.c.j()
            else -> tracker.c.j()
        }
    }
}
