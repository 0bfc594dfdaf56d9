/*
 * One shared AccessToken2 instance with no state or overrides of its own.
 */
package unnamed;

public final class NoOpSerializer extends AccessToken2 {
   public static final NoOpSerializer INSTANCE = new NoOpSerializer();
}
