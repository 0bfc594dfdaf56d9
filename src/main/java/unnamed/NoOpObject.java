/*
 * One shared ScreenEvent instance that carries no data.
 */
package unnamed;

public final class NoOpObject extends ScreenEvent {
   public static final NoOpObject INSTANCE = new NoOpObject();
}
