package unnamed;

import androidx.compose.runtime.State;

/**
 * A State that can also report whether it is enabled.
 */
public interface BooleanCheckable extends State {
    boolean isEnabled();
}
