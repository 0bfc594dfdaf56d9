/*
 * Tests flag 7 by casting the holder to Node2; this throws ClassCastException for any holder that
 * is not a Node2.
 */
package unnamed;

public interface FlagHolder extends NodeProvider {
    static boolean isFlagSet(FlagHolder flagHolder) {
        return ((Node2) flagHolder).hasFlag(7);
    }
}
