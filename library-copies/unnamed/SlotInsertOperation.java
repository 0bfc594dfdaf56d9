// Library copy of Compose runtime's changelist operation AppendValue (appends a slot to the group at an anchor in the SlotWriter, recording RememberObserver values; the ObjectArrayList it casts to is the MutableVector copy); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

public final class SlotInsertOperation extends SlotOperation {

    /**
     * Shared instance. The execute method reads two object arguments: the anchor at index 0 and
     * the data at index 1.
     */
    public static final SlotInsertOperation appendSlot = new SlotInsertOperation(0, 2, 1);

    // Appends a slot to the group at the given anchor, keeping the current cursor in place.
    @Override
    public final void execute(OperationArgs args, UndoableState undoState, ListLayoutState layout, SlotChanges changes, PageProvider provider) {
        ScrollItemKey anchor = (ScrollItemKey) args.get(0);
        Object data = args.get(1);
        // SlotItem data is also added to the current list and to the removed set of the changes.
        if (data instanceof SlotItem) {
            SlotItem item = (SlotItem) data;
            ((ObjectArrayList) changes.currentList).add(item);
            ((ObjectHashSet) changes.removed).add(item);
        }

        // Appending is only allowed while no insert is open.
        if (layout.inserting != 0) {
            IllegalStateReporter.fail("Can only append a slot if not current inserting");
        }
        int commonRoot = layout.cursor;
        int cursor = layout.endCursor;
        int anchorIndex = layout.anchorIndex(anchor);
        int[] groups = layout.groups;
        int parent = layout.findInsertPoint(layout.endOf(anchorIndex + 1), groups);
        layout.cursor = parent;
        layout.endCursor = parent;
        layout.addGroups(1, anchorIndex);
        // The added group shifts positions at or after parent by one. For example, with a saved
        // cursor of 5 and a parent of 3, the cursor is restored as 6.
        if (commonRoot >= parent) {
            commonRoot++;
            cursor++;
        }
        layout.slots[parent] = data;
        layout.cursor = commonRoot;
        layout.endCursor = cursor;
    }

    public SlotInsertOperation(int ints, int objects, int bools) {
        super(ints, objects, bools);
    }
}
