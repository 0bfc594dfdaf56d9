/*
 * Supplies one shared INSTANCE of this DataConverter subclass, which adds no members of its own.
 */
package unnamed;

public final class SingletonHolder2 extends DataConverter {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
