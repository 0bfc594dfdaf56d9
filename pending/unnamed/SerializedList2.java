/*
 * Serialization proxy for a persistent list. On deserialization readResolve replaces it with the
 * shared EMPTY list for an empty array. Otherwise it clones the elements, passes them to the null
 * check, and builds a new list from the copy.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedList2 implements Serializable {

    public final Object[] elements;

    public SerializedList2(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        ListSupport support = PersistentListFactory.SUPPORT;
        Object[] arr = this.elements;
        if (arr.length == 0) {
            return PersistentListEmpty.EMPTY;
        }
        Object[] copy = (Object[]) arr.clone();
        ElementChecks.checkNotNull(copy.length, copy);
        return PersistentListFactory.fromArray(copy.length, copy);
    }
}
