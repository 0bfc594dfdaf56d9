/*
 * The static initializer builds two holders, a CompositionLocalKey and a SnapshotStateAdapter,
 * each from its own InitializerFunction, created with 12 and 13 respectively.
 */
package unnamed;

public abstract class SerializerHolder11 {
    public static final CompositionLocalKey primaryCodec;
    public static final SnapshotStateAdapter secondaryCodec;

    static {
        InitializerFunction initializer = new InitializerFunction(12);
        primaryCodec = new CompositionLocalKey(initializer);
        InitializerFunction initializer2 = new InitializerFunction(13);
        secondaryCodec = new SnapshotStateAdapter(initializer2);
    }
}
