// Library copy of Guava's ImmutableList serialized form (readResolve to the empty, singleton or array-backed list); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.io.Serializable;

public final class SerializedList implements Serializable {
    public final Object[] elements;

    public SerializedList(Object[] elements) {
        this.elements = elements;
    }

    /**
     * During deserialization this swaps in a list form: shared EMPTY for zero elements,
     * SingletonList for one, otherwise a list over a copy of the array. elements must be non-null.
     */
    public Object readResolve() {
        Object[] array = this.elements;
        int length = array.length;
        if (length != 0) {
            if (length != 1) {
                return ListFactory.ofArray(array.length, (Object[]) array.clone());
            }
            Object single = array[0];
            return new SingletonList(single);
        }
        return ArrayBackedList.EMPTY;
    }
}
