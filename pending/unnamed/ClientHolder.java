/*
 * Holds one static composition-local key whose default comes from an IndexedLambda with case 13.
 */
package unnamed;

public abstract class ClientHolder {
    public static final CompositionLocalKey key;

    static {
        IndexedLambda defaultFactory = new IndexedLambda(13);
        key = new CompositionLocalKey(defaultFactory);
    }
}
