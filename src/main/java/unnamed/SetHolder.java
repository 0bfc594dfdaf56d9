/*
 * Wraps a Set as a ValueContainer, storing the given reference without copying it.
 */
package unnamed;

import java.util.Set;

public final class SetHolder implements ValueContainer {
    public final Set values;

    public SetHolder(Set set) {
        this.values = set;
    }
}
