/*
 * Mutable holder for two boolean flags, both false until they are set.
 */
package unnamed;

public final class FlagPair {

    public boolean first;
    public boolean second;

}
