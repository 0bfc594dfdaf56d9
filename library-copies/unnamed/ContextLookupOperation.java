// Library copy of a Compose runtime change-list operation (a SlotOperation that switches to a recompose scope's own change list); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.ArrayList;

public final class ContextLookupOperation extends SlotOperation {

    /**
     * Shared instance. The execute method reads one object argument, the scope at index 0.
     */
    public static final ContextLookupOperation lookupInstance = new ContextLookupOperation(0, 1, 1);

    // Switches to the scope's own list when one is registered, saving the current one on the stack.
    @Override
    public final void execute(OperationArgs args, UndoableState undoState, ListLayoutState layout, SlotChanges changes, PageProvider provider) {
        var scope = (RecomposeScope) args.get(0);
        var lookup = (ObjectHashMap) changes.lookup;
        ScopeEntry invalidation = null;
        // With no lookup map, or no entry for the scope, the current list stays unchanged.
        if (lookup != null) {
            invalidation = (ScopeEntry) lookup.get(scope);
        }
        if (invalidation != null) {
            var saved = (ArrayList) changes.stack;
            if (saved == null) {
                saved = new ArrayList();
                changes.stack = saved;
            }
            // The stack is created on first use. Each switch pushes exactly one list.
            saved.add((ObjectArrayList) changes.currentList);
            changes.currentList = invalidation.list;
        }
    }

    public ContextLookupOperation(int aux1, int aux2, int aux3) {
        super(aux1, aux2, aux3);
    }
}
