package unnamed;

/**
 * A StateValue that can also report whether it is enabled.
 */
public interface BooleanCheckable extends StateValue {
    boolean isEnabled();
}
