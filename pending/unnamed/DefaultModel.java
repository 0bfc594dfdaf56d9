/*
 * Abstract base that builds its CommerceLabel parent with all three arguments null.
 */
package unnamed;

public abstract class DefaultModel extends CommerceLabel {
    protected DefaultModel() {
        super(null, null, null);
    }
}
