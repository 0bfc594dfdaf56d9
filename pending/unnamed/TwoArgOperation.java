/*
 * An edit operation whose apply passes args 0 and 1 to undoableState.update and ignores its other
 * parameters; DEFAULT is one shared instance built with 2, 0 and 2.
 */
package unnamed;

public final class TwoArgOperation extends EditOperation {
    public static final TwoArgOperation DEFAULT = new TwoArgOperation(2, 0, 2);

    @Override // unnamed.EditOperation
    public final void apply(OperationArgs args, UndoableState undoableState, ListLayoutState listLayoutState, RememberTracker rememberTracker, PageProvider pageProvider) {
        undoableState.update(args.getArg(0), args.getArg(1));
    }

    public TwoArgOperation(int first, int second, int third) {
        super(first, second, third);
    }
}
