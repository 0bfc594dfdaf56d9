/*
 * FutureDescriptionBase whose isRecoverable never returns; throw null raises a
 * NullPointerException.
 */
package unnamed;

public final class NullFailureHandler extends FutureDescriptionBase {
    @Override
    public final boolean isRecoverable(final Throwable t) {
        throw null;
    }
}
