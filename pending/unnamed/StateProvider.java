/*
 * Combines ParentScope and ContentScope and adds accessors for a Compose State and a StateTarget.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface StateProvider extends ParentScope, ContentScope {
    State getState();

    StateTarget getTarget();
}
