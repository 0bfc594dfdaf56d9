/*
 * Base type that carries a fixed name and whose self method returns this same instance.
 */
package unnamed;

public abstract class NamedValue2 extends AtomicHelper {
    public final String name;

    public NamedValue2(String name) {
        this.name = name;
    }

    @Override
    public final NamedValue2 self() {
        return this;
    }
}
