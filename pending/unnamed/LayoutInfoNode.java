/*
 * Compose modifier node that reports its placement bounds and records its attached state in a
 * shared MultiRoleHolder. onAttach sets that holder to Attached with this node as primary, and
 * onDetach sets it to Detached with no primary. resolveView asks the BoundsProvider for a Rect and
 * caches each non-null answer. A detached node or a null answer therefore yields the last known
 * Rect, which starts as Rect.Zero. computeLength reduces that Rect to its top-left Offset.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.animation.BoundsProvider;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;

public final class LayoutInfoNode extends DelegatingNode implements FeatureCallback, ResultSource {
    public NodeOwner owner;
    public MultiRoleHolder attachRef;
    public MigrationSuspendLambda measureScope;
    public ResetSuspendLambda placementScope;
    public BoundsProvider measurer;
    public final ComputedState layoutInfoState;
    public Rect lastLayoutInfo;

    public LayoutInfoNode(MultiRoleHolder attachRef, MigrationSuspendLambda migrationSuspendLambda, ResetSuspendLambda resetSuspendLambda, BoundsProvider boundsProvider) {
        this.attachRef = attachRef;
        this.measureScope = migrationSuspendLambda;
        this.placementScope = resetSuspendLambda;
        this.measurer = boundsProvider;
        // derivedStateOf recomputes the value read by getState only when snapshot state read
        // inside DeferredAction changes. The cast in getState assumes that value is a LayoutInfo.
        this.layoutInfoState = SnapshotStateKt.derivedStateOf(new DeferredAction(this, 0));
        this.lastLayoutInfo = Rect.Companion.getZero();
    }

    @Override // unnamed.FeatureCallback
    public final LayoutInfo getState() {
        return (LayoutInfo) this.layoutInfoState.getValue();
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        MultiRoleHolder multiRoleHolder = this.attachRef;
        multiRoleHolder.secondary = AttachState.Attached;
        multiRoleHolder.primary = this;
    }

    @Override
    public final void onDetach() {
        MultiRoleHolder multiRoleHolder = this.attachRef;
        multiRoleHolder.secondary = AttachState.Detached;
        // The holder is cleared before super.onDetach, so it drops this node before the base
        // detach runs.
        multiRoleHolder.primary = null;
        super.onDetach();
    }

    @Override // unnamed.ResultSource
    public final long computeLength(LayoutCoordinates layoutCoordinates) {
        Rect rect = resolveView(layoutCoordinates);
        return OffsetKt.Offset(rect.getLeft(), rect.getTop());
    }

    @Override // unnamed.ResultSource
    public final Rect resolveView(LayoutCoordinates layoutCoordinates) {
        Object obj;
        if (!isAttached()) {
            return this.lastLayoutInfo;
        }
        Rect rect = (Rect) this.measurer.invoke(layoutCoordinates);
        if (rect == null) {
            obj = this.lastLayoutInfo;
        } else {
            obj = rect;
            this.lastLayoutInfo = rect;
        }
        return (Rect) obj;
    }
}
