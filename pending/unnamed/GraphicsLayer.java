/*
 * Keeps a platform RenderNode alongside fields that mirror the layer's properties, and pushes clip
 * and compositing settings onto that node. The constructor sets the starting values: alpha and
 * scale 1, camera distance 8, compositing strategy 3 and layer type 0. setClipEnabled feeds
 * updateClipping, which calls the node only when a flag differs from what it last applied.
 * applyLayerType turns layerType and compositingStrategy into one configureNode call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayer {
    public final ol3 canvasHolder;
    public final nl3 drawContext;
    public final RenderNode renderNode;
    public long size;
    public float alpha;
    public int compositingStrategy;
    public float cameraDistance;
    public boolean clipEnabled;
    /**
     * These record the clip values last sent to the node; both start false, and updateClipping
     * compares against them so it can skip node calls that would change nothing.
     */
    public boolean clipToBoundsApplied;
    public boolean clipToOutlineApplied;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public float shadowElevation;
    public long transformOrigin;
    public long pivotOrigin;
    public float translationX;
    public float translationY;
    public int layerType;
    public boolean useOutline;
    public Paint paint;
    public Matrix matrix;

    public GraphicsLayer() {
        ol3 drawParams = new ol3();
        nl3 drawContext = new nl3();
        this.canvasHolder = drawParams;
        this.drawContext = drawContext;

        RenderNode node = new RenderNode("graphicsLayer");
        this.renderNode = node;
        this.size = 0L;

        // This keeps the node in step with clipToBoundsApplied, which starts false.
        node.setClipToBounds(false);
        // Strategy 0 takes the last branch of configureNode: no compositing layer, with
        // overlapping rendering on.
        configureNode(node, 0);

        this.alpha = 1.0f;
        this.compositingStrategy = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.pivotOrigin = this.transformOrigin = j74.b;
        this.cameraDistance = 8.0f;
        this.layerType = 0;
    }

    public final void updateClipping() {
        boolean clipEnabled = this.clipEnabled;
        // At most one clip is on: the outline clip when useOutline is set, the bounds clip
        // otherwise, and neither when clipping is off. A change to useOutline reaches the node
        // only when this method runs.
        boolean clipToBounds = clipEnabled && !this.useOutline;
        boolean clipToOutline = clipEnabled && this.useOutline;

        boolean appliedBounds = this.clipToBoundsApplied;
        RenderNode node = this.renderNode;
        if (clipToBounds != appliedBounds) {
            this.clipToBoundsApplied = clipToBounds;
            node.setClipToBounds(clipToBounds);
        }
        if (clipToOutline != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = clipToOutline;
            node.setClipToOutline(clipToOutline);
        }
    }

    public final void configureNode(RenderNode node, int strategy) {
        // Strategy 2 is the only one that turns overlapping rendering off; any value other than 1
        // or 2 behaves like 0.
        if (strategy == 1) {
            // Render through an offscreen compositing layer.
            node.setUseCompositingLayer(true, this.paint);
            node.setHasOverlappingRendering(true);
        } else if (strategy == 2) {
            node.setUseCompositingLayer(false, this.paint);
            node.setHasOverlappingRendering(false);
        } else {
            node.setUseCompositingLayer(false, this.paint);
            node.setHasOverlappingRendering(true);
        }
    }

    public final void setClipEnabled(boolean enabled) {
        this.clipEnabled = enabled;
        updateClipping();
    }

    public final void applyLayerType() {
        int layerType = this.layerType;
        RenderNode node = this.renderNode;

        // Example: layerType 2 with strategy 3 passes 2 and turns overlapping rendering off, while
        // the same layerType with strategy 1 is forced to 1.
        if (layerType == 1 || this.compositingStrategy != 3) {
            // Offscreen compositing layer: requested, or strategy other than 3.
            configureNode(node, 1);
        } else {
            // Honour the requested type directly.
            configureNode(node, layerType);
        }
    }
}
