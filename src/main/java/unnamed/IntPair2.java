/*
 * Mutable pair of int fields, both zero until assigned.
 */
package unnamed;

public final class IntPair2 {
    public int first;
    public int second;
}
