/*
 * An AnimationSpec2 that only stores the LinearSpec given at construction.
 */
package unnamed;

public final class DelegatingSource implements AnimationSpec2 {
    public final LinearSpec source;

    public DelegatingSource(final LinearSpec source) {
        this.source = source;
    }
}
