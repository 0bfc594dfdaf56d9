/*
 * Lets draw modifier nodes draw through one reusable CanvasDrawScope. Each DrawScope drawing and
 * unit-conversion call is forwarded to the scope field. drawDirect and drawContent call each other
 * in turn. drawDirect sets a node as drawModifier, installs the coordinator's density, direction,
 * canvas, size and animation, calls the node's draw and then restores everything. When that node
 * calls drawContent, the method finds the next draw node in the chain and sends it back through
 * drawDirect on that node's layout-node scope. If no draw node follows, it draws the coordinator
 * content instead.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.graphics.Path;

/**
 * A draw scope that forwards drawing to a [CanvasDrawScope] and runs the current
 * [DrawModifierNode] around the content below it.
 */
public final class DelegatingDrawScope implements DrawScope, ContentDrawScope {
  /**
   * This one scope does all the real drawing. Its drawContext is the mutable state that drawDirect
   * swaps in before each node and restores after it.
   */
  public final CanvasDrawScope scope = new CanvasDrawScope();
  /**
   * The node that is drawing right now. drawDirect sets it only for the length of the call, and
   * drawContent throws when it is null.
   */
  public DrawModifierNode drawModifier;

  /**
   * Draws the next draw node below the current one, or the coordinator content when there is none.
   */
  @Override
  public final void drawContent() {
    CanvasDrawScope drawScope = this.scope;
    // The canvas is captured before the search, so every node found below draws on the same canvas
    // as the current node.
    final Canvas canvas = drawScope.drawContext.getCanvas();
    DelegatableNode contentNode = this.drawModifier;
    if (contentNode == null) {
      throw ErrorFactory.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
    }
    // The search starts at the node after the current one in the modifier chain.
    Modifier.Node modifierDrawNode = contentNode.getNode().getChild$ui();
    // look for the next draw node, stopping at the next layout node
    search:
    {
      // Kind bit 4 marks draw nodes and bit 2 marks layout nodes. The aggregate check skips the
      // walk when no draw node exists further down. The loop stops at the first draw node, or
      // gives up at a layout node, because content past it belongs to another coordinator.
      if (modifierDrawNode != null && (modifierDrawNode.getAggregateChildKindSet$ui() & 4) != 0) {
        for (; modifierDrawNode != null && (modifierDrawNode.getKindSet$ui() & 2) == 0; modifierDrawNode = modifierDrawNode.getChild$ui()) {
          if ((modifierDrawNode.getKindSet$ui() & 4) != 0) {
            break search;
          }
        }
      }
      // Reached only when no draw node qualifies, which sends control to the coordinator fallback
      // at the end.
      modifierDrawNode = null;
    }
    if (modifierDrawNode != null) {
      // A stack of pending delegate draw nodes, allocated only when one delegating node holds two
      // or more of them.
      MutableVector before = null;
      while (modifierDrawNode != null) {
        // A real draw node is drawn through its own layout node's draw scope, with a size derived
        // from its coordinator's measuredSize. This call re-enters drawDirect.
        if (modifierDrawNode instanceof DrawModifierNode) {
          DrawModifierNode drawNode = (DrawModifierNode) modifierDrawNode;
          AnimationHandle animationHandle = (AnimationHandle) drawScope.drawContext.animation;
          NodeCoordinator coordinator = NodeUtils.requireCoordinator(drawNode, 4);
          long size = MiscUtils5.toDpSize(coordinator.measuredSize);
          coordinator.layoutNode.getMDrawScope$ui().drawDirect(canvas, size, coordinator, drawNode, animationHandle);
        } else if ((modifierDrawNode.getKindSet$ui() & 4) != 0
            && modifierDrawNode instanceof DelegatingNode) {
          // Delegates that carry the draw bit are counted. With exactly one, it replaces the
          // current node and is examined again. With two or more, the first one found and every
          // later one are pushed onto before and the current node is cleared.
          int count = 0;
          Modifier.Node delegate = ((DelegatingNode) modifierDrawNode).getDelegate$ui();
          while (delegate != null) {
            if ((delegate.getKindSet$ui() & 4) != 0) {
              count++;
              if (count == 1) {
                modifierDrawNode = delegate;
              } else {
                if (before == null) {
                  before = new MutableVector(new Modifier.Node[16]);
                }
                if (modifierDrawNode != null) {
                  before.add(modifierDrawNode);
                  modifierDrawNode = null;
                }
                before.add(delegate);
              }
            }
            delegate = delegate.getChild$ui();
          }
          // Skipping the pop lets the single delegate be handled in the next pass of the loop.
          if (count == 1) {
            continue;
          }
        }
        // Takes the next pending node from before. The loop ends once the current node is null.
        modifierDrawNode = NodeUtils.pop(before);
      }
      // A draw node was handled, so the coordinator content is not drawn here. It is reached later
      // through that node's own drawContent.
      return;
    }
    // When no further draw node exists, the coordinator content is drawn. If the current node is
    // the coordinator's tail, drawing moves on to the wrapped coordinator; otherwise the
    // coordinator itself is drawn.
    NodeCoordinator coordinator = NodeUtils.requireCoordinator(contentNode, 4);
    (coordinator.getTail() == contentNode.getNode() ? coordinator.wrapped : coordinator).draw(canvas, (AnimationHandle) drawScope.drawContext.animation);
  }

  // redirected DrawScope functions
  @Override public final void drawCircle(long color, float radius, long center, DrawStyle style, int blendMode) {
    scope.drawCircle(color, radius, center, style, blendMode);
  }
  @Override public final void drawBrushRect(Brush brush, long topLeft, long size, float alpha, DrawStyle style) {
    scope.drawBrushRect(brush, topLeft, size, alpha, style);
  }
  @Override public final float textUnitToPx(long p) { return scope.textUnitToPx(p); }
  @Override public final void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int blendMode) {
    scope.drawImageRect(image, srcOffset, srcSize, dstSize, alpha, colorFilter, blendMode);
  }
  @Override public final float intToDp(int p) { return scope.intToDp(p); }
  /**
   * Divides by density, so 30 px at density 3 gives 10 dp.
   */
  @Override public final float floatToDp(float p) { return p / scope.getDensity(); }
  @Override public final void drawBrushPath(Path path, Brush brush, float alpha, DrawStyle style, int blendMode) {
    scope.drawBrushPath(path, brush, alpha, style, blendMode);
  }
  @Override public final float getFontScale() { return scope.getFontScale(); }
  @Override public final void drawBrushRoundRect(Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style) {
    scope.drawBrushRoundRect(brush, topLeft, size, cornerRadius, alpha, style);
  }
  @Override public final void drawBrushLine(LineBrush brush, long start, long end, float strokeWidth, float alpha) {
    scope.drawBrushLine(brush, start, end, strokeWidth, alpha);
  }
  @Override public final void drawImage(ImageBitmap image, ColorFilter colorFilter) {
    scope.drawImage(image, colorFilter);
  }
  /**
   * Multiplies by density, so 10 dp at density 2.5 gives 25 px.
   */
  @Override public final float toPx(float p) { return scope.getDensity() * p; }
  @Override public final void drawPath(Path path, long color, float alpha, DrawStyle style) {
    scope.drawPath(path, color, alpha, style);
  }
  @Override public final DrawContext getDrawContext() { return scope.drawContext; }
  @Override public final int roundTextUnitToPx(long p) { return scope.roundTextUnitToPx(p); }
  @Override public final long dpToSp(float p) { return scope.dpToSp(p); }
  @Override public final long dpSizeToSize(long p) { return scope.dpSizeToSize(p); }
  @Override public final float getDensity() { return scope.getDensity(); }
  /**
   * The layout direction is read from drawParams rather than from drawContext.
   */
  @Override public final LayoutDirection getLayoutDirection() { return scope.drawParams.layoutDirection; }
  @Override public final long getSize_NH_jbRc() { return scope.getSize_NH_jbRc(); }
  @Override public final float textUnitToDp(long p) { return scope.textUnitToDp(p); }
  @Override public final long getCenter() { return scope.getCenter(); }
  @Override public final void drawRect(long color, long topLeft, long size, float alpha, ColorFilter colorFilter, int blendMode) {
    scope.drawRect(color, topLeft, size, alpha, colorFilter, blendMode);
  }
  @Override public final long sizeToDpSize(long p) { return scope.sizeToDpSize(p); }
  @Override public final long pxToSp(float p) { return scope.pxToSp(p); }
  @Override public final void drawLine(long color, long start, long end, float strokeWidth, int cap, int blendMode) {
    scope.drawLine(color, start, end, strokeWidth, cap, blendMode);
  }
  @Override public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
    scope.drawRoundRect(color, topLeft, size, cornerRadius, style);
  }
  @Override public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, Stroke style) {
    scope.drawArc(color, startAngle, sweepAngle, topLeft, size, alpha, style);
  }
  @Override public final int roundToPx(float p) { return scope.roundToPx(p); }

  /**
   * Draws [drawModifierNode] on [canvas] with the coordinator's density and layout direction,
   * restoring the previous draw state afterwards.
   */
  public final void drawDirect(Canvas canvas, long size, NodeCoordinator coordinator, DrawModifierNode drawModifierNode,
                  AnimationHandle animation) {
    // The previous node and all five drawContext values are saved. Nested calls, which occur when
    // this node's drawContent reaches another draw node, therefore hand the scope back to the
    // outer call unchanged.
    DrawModifierNode previousDrawNode = this.drawModifier;
    this.drawModifier = drawModifierNode;
    LayoutDirection layoutDirection = coordinator.layoutNode.getLayoutDirection();
    CanvasDrawScope drawScope = this.scope;
    Density prevDensity = drawScope.drawContext.getDensity();
    LayoutDirection prevLayoutDirection = drawScope.drawContext.getLayoutDirection();
    final Canvas previousCanvas = drawScope.drawContext.getCanvas();
    long previousSize = drawScope.drawContext.getSize_NH_jbRc();
    AnimationHandle previousAnimation = (AnimationHandle) drawScope.drawContext.animation;
    // The coordinator itself is passed as the Density.
    drawScope.drawContext.setDensity(coordinator);
    drawScope.drawContext.setLayoutDirection(layoutDirection);
    drawScope.drawContext.setCanvas(canvas);
    drawScope.drawContext.setSize(size);
    drawScope.drawContext.animation = animation;
    // save and restore confine any transforms or clips the node applies to its own draw.
    canvas.save();
    try {
      drawModifierNode.draw(this);
    }finally {
      // The restores sit in finally, so the canvas and context are put back even when draw throws.
      canvas.restore();
      drawScope.drawContext.setDensity(prevDensity);
      drawScope.drawContext.setLayoutDirection(prevLayoutDirection);
      drawScope.drawContext.setCanvas(previousCanvas);
      drawScope.drawContext.setSize(previousSize);
      drawScope.drawContext.animation = previousAnimation;
    }
    // This line is outside the finally, so drawModifier goes back to the previous node only when
    // draw returns normally.
    this.drawModifier = previousDrawNode;
  }
}
