package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Adds an options getter to MutableState.
 */
public interface OptionsProvider extends MutableState {
    PairMatcher getOptions();
}
