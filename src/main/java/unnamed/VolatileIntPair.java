/*
 * Two separate volatile ints. Each one is visible across threads, but they are not updated
 * together.
 */
package unnamed;

public final class VolatileIntPair {

    public volatile int first;

    public volatile int second;
}
