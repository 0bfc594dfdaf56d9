/*
 * ValueWrapper whose shared EMPTY instance wraps a fresh Object referenced nowhere else.
 */
package unnamed;

public final class EmptyModel extends ValueWrapper {
    public static final EmptyModel EMPTY = new EmptyModel(new Object());

    public EmptyModel(Object value) {
        super(value);
    }
}
