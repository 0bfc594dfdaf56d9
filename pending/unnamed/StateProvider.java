package unnamed;

/**
 * Combines both scopes and adds access to the current state and target.
 */
public interface StateProvider extends ParentScope, ContentScope {
    StateValue getState();

    StateTarget getTarget();
}
