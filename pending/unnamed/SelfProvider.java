/*
 * Implements NodeSource by returning itself from getSelf, and keeps the given ValueSource in a
 * field.
 */
package unnamed;

public final class SelfProvider implements NodeSource {

    public final ValueSource source;

    public SelfProvider(ValueSource source) {
        this.source = source;
    }

    @Override
    public final Object getSelf() {
        return this;
    }
}
