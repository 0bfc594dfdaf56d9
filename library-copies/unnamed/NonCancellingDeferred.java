// Library copy of kotlinx.coroutines SupervisorJobImpl (a job that children's failures do not cancel), out of the build: the build uses the library itself.
package unnamed;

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
