/*
 * Declares five shared SortOption instances, each created once when the class loads, with no
 * fields of their own.
 */
package unnamed;

public final class SortOption extends SnackbarEvent {
    public static final SortOption ASCENDING = new SortOption();
    public static final SortOption DESCENDING = new SortOption();
    public static final SortOption NEUTRAL = new SortOption();
    public static final SortOption FIXED = new SortOption();
    public static final SortOption AUTO = new SortOption();

}
