/*
 * Stateless view state; one shared INSTANCE serves every use.
 */
package unnamed;

public final class EmptyState extends ViewState {
   public static final EmptyState INSTANCE = new EmptyState();
}
