/*
 * Wraps one EpoxyModelBuilder as a DelegateContract without adding behavior.
 */
package unnamed;

public final class DelegateWrapper implements DelegateContract {

    public final EpoxyModelBuilder delegate;

    public DelegateWrapper(EpoxyModelBuilder delegate) {
        this.delegate = delegate;
    }
}
