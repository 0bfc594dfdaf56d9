/*
 * Gives Transition3 implementers a default isEnabled that reports disabled.
 */
package unnamed;

public interface FlagDefaultsFalse extends Transition3 {
    @Override
    default boolean isEnabled() {
        return false;
    }
}
