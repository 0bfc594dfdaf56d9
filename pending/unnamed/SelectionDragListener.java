/*
 * Drives a selection-handle drag on an ImeState through PlaybackListener callbacks. onFinish
 * begins the drag, onTimeout advances it, and onStop or onReset ends it. isStart selects whether
 * the start handle or the end handle is dragged. The running drag lives in the owner:
 * dragBeginPosition and dragTotalDistance, with dragPositionState set after each step to their
 * sum.
 */
package unnamed;

public final class SelectionDragListener implements PlaybackListener {
    public final boolean isStart;
    public final ImeState owner;

    public SelectionDragListener(ImeState imeState, boolean z) {
        this.owner = imeState;
        this.isStart = z;
    }

    @Override // PlaybackListener
    public final void onCancel() {}

    @Override // PlaybackListener
    public final void onEvent(long timeMillis, SettingsHolder settings) {}

    @Override // PlaybackListener
    public final void onFinish() {
        boolean isStartHandle = this.isStart;
        SelectionHandle newHandle = isStartHandle ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd;
        ImeState state = this.owner;
        ((MutableStateHolder) state.handleState).setValue(newHandle);
        // The handle's current position is first passed through PositionAdjuster and is then
        // mapped into the layout proxy's inner coordinates.
        long positionAfterSnap = PositionAdjuster.adjust(state.getHandlePosition(isStartHandle));
        TextFieldLayoutState fullInputDataOrNull = state.layoutState;
        LayoutProxy layoutProxy;
        // Without a layout state or a layout proxy, only the dragged handle is recorded and no
        // drag position is set.
        if (fullInputDataOrNull != null && (layoutProxy = fullInputDataOrNull.getLayoutProxy()) != null) {
            ((MutableStateHolder) state.dragPositionState).setValue(new OffsetUtils(state.dragBeginPosition = layoutProxy.toInnerCoordinates(positionAfterSnap)));
            // Zeroing the total makes the first onTimeout step measure from the new begin
            // position.
            state.dragTotalDistance = 0;
            state.previousOffset = -1;
            TextFieldLayoutState textLayoutResult = state.layoutState;
            if (textLayoutResult != null) {
                ((MutableStateHolder) textLayoutResult.touchModeState).setValue(Boolean.TRUE);
            }
            state.updateToolbar(false);
        }
    }

    @Override // PlaybackListener
    public final void onReset() {
        onStop();
    }

    @Override // PlaybackListener
    public final void onStop() {
        ImeState state = this.owner;
        // Clearing both the dragged handle and the drag position ends the drag, and the toolbar is
        // then updated with true.
        ImeState.setDraggingHandle(state, null);
        ImeState.setDragPosition(state, null);
        state.updateToolbar(true);
    }

    @Override // PlaybackListener
    public final void onTimeout(long timeMillis) {
        ImeState state = this.owner;
        // The argument is added to the accumulated distance with OffsetUtils.add, so the shown
        // position is the begin position plus every delta received so far.
        state.dragTotalDistance = OffsetUtils.add(state.dragTotalDistance, timeMillis);
        ((MutableStateHolder) state.dragPositionState).setValue(new OffsetUtils(OffsetUtils.add(state.dragBeginPosition, state.dragTotalDistance)));
        EditorValue textValue = state.currentValue();
        long offset = state.getSelectionRange().packedValue;
        SettingsHolder listener = SessionTypeHelper.SERIALIZER_NINE;
        // The selection is recomputed from the current text value and range for the handle being
        // dragged.
        ImeState.updateSelection(state, textValue, offset, false, isStart, listener, true);
        state.updateToolbar(false);
    }
}
