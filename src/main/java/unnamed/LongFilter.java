/*
 * Filter on long values; the default accept passes every value unless it is overridden.
 */
package unnamed;

public interface LongFilter {
    default boolean accept(long param) {
        return true;
    }
}
