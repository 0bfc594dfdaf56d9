/*
 * Painter that draws through a PainterDelegate and can flip the drawing horizontally in
 * right-to-left layouts. Intrinsic size, the mirror flag and an invalidation token live in
 * snapshot state. Alpha and an explicit color filter are plain fields set by applyAlpha and
 * applyColorFilter. onDraw also reads the invalidator state, which ties each draw to that state so
 * a write to it triggers a redraw.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import coil3.compose.ImagePainter;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

public final class RtlAwarePainter extends ImagePainter {
    /**
     * Despite its name, this state holds the intrinsic size as a PackedSize, starting at packed
     * value 0.
     */
    public final MutableState color;
    public ColorFilter colorFilter;
    public final MutableState invalidator;
    public final MutableState isMirrored;
    public final PainterDelegate painterDelegate;
    public float alpha;

    public RtlAwarePainter(PainterSource painterSource) {
        this.color = SnapshotStateKt.mutableStateOf(new PackedSize(0L), SnapshotStateKt.structuralEqualityPolicy());
        this.isMirrored = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        PainterDelegate delegate = new PainterDelegate(painterSource);
        // The delegate's onInvalidate is set to a lambda holding this painter before the delegate
        // is stored.
        delegate.onInvalidate = new DispatchLambda7(this, 15);
        this.painterDelegate = delegate;
        this.invalidator = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, MultiTypeAdapter2.ADAPTER_8);
        this.alpha = 1.0f;
    }

    @Override
    public final boolean applyAlpha(float f) {
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter filter) {
        this.colorFilter = filter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize) ((SnapshotMutableStateImpl) this.color).getValue()).packedValue;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        ColorFilter filter = this.colorFilter;
        PainterDelegate delegate = this.painterDelegate;
        // A filter set through applyColorFilter wins. Only when none is set does the delegate's
        // colorFilterState apply.
        if (filter == null) {
            filter = (ColorFilter) ((SnapshotMutableStateImpl) delegate.colorFilterState).getValue();
        }
        // Mirroring needs both the flag and an Rtl layout. Otherwise the delegate draws directly.
        if (!((Boolean) ((SnapshotMutableStateImpl) this.isMirrored).getValue()).booleanValue() || drawScope.getLayoutDirection() != LayoutDirection.Rtl) {
            delegate.drawPainter(drawScope, this.alpha, filter);
        } else {
            long center = drawScope.getCenter();
            DrawContext drawContext = drawScope.getDrawContext();
            long size = drawContext.getSize_NH_jbRc();
            drawContext.getCanvas().save();
            try {
                // Mirror horizontally around the center for right-to-left layouts.
                drawContext.getTransform().scale(-1.0f, 1.0f, center);
                delegate.drawPainter(drawScope, this.alpha, filter);
            } finally {
                // Runs in finally, so the save() above is paired with StaticHelpers.restoreAndSet
                // and the saved size even if drawing throws.
                StaticHelpers.restoreAndSet(drawContext, size);
            }
        }
        ((SnapshotMutableStateImpl) this.invalidator).getValue();
        Unit unit = Unit.INSTANCE;
    }
}
