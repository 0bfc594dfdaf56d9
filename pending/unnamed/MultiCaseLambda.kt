/*
 * Bundles many unrelated one-argument callbacks into one Function1, picking the body by kind and
 * treating captured as that body's context. Each branch casts captured and p1 to the types it
 * expects, so an instance must pair a kind with a matching captured value and argument, or invoke
 * throws ClassCastException. Branches that only cause effects return Unit, while the rest return a
 * value such as a Boolean, a string or a new object. Kind 17 builds fresh instances of this class
 * to walk a node tree recursively, and any kind outside 0..28 falls through to the File branch.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Rect
import android.os.CancellationSignal
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.sqlite.db.SupportSQLiteProgram
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.net.URLEncoder
import kotlin.jvm.internal.Lambda
import okhttp3.Call
import okhttp3.WebSocket
import org.json.JSONObject
import org.intellij.markdown.parser.LookaheadText.Position as TextPosition
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.InsetsValues
import androidx.room.TransactionScope

class MultiCaseLambda(
    val captured: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 looks up the captured key's key in the passed scope and returns the
                // result unchanged.
                return (p1 as CatalogScope).lookup((captured as CatalogKey).key)
            }
            1 -> {
                val scope = p1 as DensityDelegate
                val view: AndroidComposeView = (captured as ComposeViewHolder).view
                // Kind 1 only returns Unit unless the view's insets listener has at least one
                // observer. When it has one, it marks the scope active and publishes inset and
                // cutout rulers sized to the node.
                if (view.insetsListener.observerCount.intValue() > 0) {
                    InsetsRulers.defaults
                    scope.active = true
                    val node = scope.owner
                    val coordinates = node.coordinates()
                    // the cached position still holds the unset marker
                    if (IntOffsetValue.areEqual(scope.cachedPosition, 9223372034707292159L)) {
                        // Position and size are taken only on the pass where the marker is still
                        // present, and later passes keep the cached values.
                        scope.cachedPosition = ListFactory.round(coordinates.localToScreen_MK_Hz9U(0L))
                        scope.cachedSize = coordinates.size()
                    }
                    node.layoutNode().layoutDelegate.update()
                    val size = coordinates.size()
                    val safeInsets = view.insetsListener.insetsValues
                    // The packed size holds width in the high 32 bits and height in the low 32, so
                    // 0x00000064000000C8 gives width 100 and height 200.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    val insetType = InsetsRulers.all.iterator()
                    while (insetType.hasNext()) {
                        val sides = insetType.next()
                        val insets = safeInsets.get(sides) as InsetsValues
                        sides as RulerPair
                        // Current and maximum rulers are provided for every inset type, while
                        // source and target rulers are added only while that type's animating
                        // state reads true.
                        InsetsRulers.provideRuler(scope, sides.currentRulers, insets.currentInsets, width, height)
                        if ((insets.animating as StateValue).value as Boolean) {
                            InsetsRulers.provideRuler(scope, insets.sourceRulers, insets.sourceInsets, width, height)
                            InsetsRulers.provideRuler(scope, insets.targetRulers, insets.targetInsets, width, height)
                        }
                        InsetsRulers.provideRuler(scope, sides.maximumRulers, insets.maximumInsets, width, height)
                    }
                    val caption = view.insetsListener.cutoutRects
                    if (caption.isNotEmpty()) {
                        val captionResourceIds: SnapshotStateList<*> = view.insetsListener.cutoutRulers
                        val captionKeys = caption.content
                        val captionResourceId = caption.size
                        // Cutout rect i is paired with cutoutRulers entry i, so the ruler list
                        // must hold at least as many entries as there are rects, and each side of
                        // a Rect goes to its own ruler as a float.
                        for (i in 0 until captionResourceId) {
                            val captionKey = captionKeys[i] as MutableValue
                            val id = captionResourceIds.get(i) as EdgeRulers
                            val captionValue = captionKey.value as Rect
                            scope.provide(id.left(), captionValue.left.toFloat())
                            scope.provide(id.top(), captionValue.top.toFloat())
                            scope.provide(id.right(), captionValue.right.toFloat())
                            scope.provide(id.bottom(), captionValue.bottom.toFloat())
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val item = p1 as ResourceItem
                // Kind 2 maps only the item's resourceId through the captured mapper, while kind 3
                // resolves the whole item against Android Resources.
                return (captured as ResourceMapper).map(item.resourceId)
            }
            3 -> {
                return ResourceText.resolve(p1 as ResourceItem, captured as Resources)
            }
            4 -> {
                p1 as SourceRequest
                // Kind 4 uses the request only for its type check and returns a new binding around
                // the captured source on every call.
                return SourceBinding(captured as DataSource, 1)
            }
            // Kind 5 pushes the passed Density into the captured LayoutNode.
            5 -> {
                (captured as LayoutNode).setDensity(p1 as Density)
                return Unit
            }
            6 -> {
                // Kind 6 tests equality with equals, so a null argument matches only a null
                // captured value.
                return p1 == captured
            }
            7 -> {
                val remove = p1 as NodeEvent
                val tokenizedDrawable = captured as EventNode
                // Kind 7 launches work on the node's own coroutine scope only while the node is
                // attached, so a detached node drops the event.
                if (tokenizedDrawable.isAttached) {
                    CoroutineRunner.launch(tokenizedDrawable.coroutineScope, null, null, BookingSuspendLambda(tokenizedDrawable, remove, null, 12), 3)
                }
                return Unit
            }
            8 -> {
                // Kind 8 runs the captured handler first and then draws the content, so anything
                // the handler draws sits beneath the content.
                val fibonacci = p1 as DrawContentScope
                (captured as EventHandlerLambda).invoke(fibonacci)
                fibonacci.drawContent()
                return Unit
            }
            9 -> {
                val drawingI = p1 as LabColor
                // Kind 9 clamps each Oklab component before building the color: lightness and
                // alpha to 0..1 and the two opponent axes to -0.5..0.5, so lightness 1.3 and
                // greenRed -0.7 become 1.0 and -0.5. The result is then converted into the
                // captured color space.
                var lightness = drawingI.lightness
                if (lightness < 0.0f) lightness = 0.0f
                if (lightness > 1.0f) lightness = 1.0f
                var greenRed = drawingI.greenRed
                if (greenRed < -0.5f) greenRed = -0.5f
                if (greenRed > 0.5f) greenRed = 0.5f
                var blueYellow = drawingI.blueYellow
                if (blueYellow < -0.5f) blueYellow = -0.5f
                if (blueYellow > 0.5f) blueYellow = 0.5f
                var alpha = drawingI.alpha
                if (alpha < 0.0f) alpha = 0.0f
                if (alpha > 1.0f) alpha = 1.0f
                val t = PackedColor.convert(AppUtilsKt2.labColor(lightness, greenRed, blueYellow, alpha, ColorSpaceSet.oklab), captured as ColorSpace)
                return PackedColor(t)
            }
            10 -> {
                // Kind 10 cancels the captured signal only for a non-null Throwable, and null
                // leaves it untouched.
                if (p1 as Throwable? != null) {
                    (captured as CancellationSignal).cancel()
                }
                return Unit
            }
            11 -> {
                val drawingII = p1 as DrawScope2
                val safePrec = captured as LayerProperties
                // Kind 11 treats NaN as unset and copies only set properties onto the draw scope.
                // If just one pivot axis is set, the other defaults to 0.5, so pivotX 0.2 with
                // pivotY NaN gives the pivot (0.2, 0.5).
                if (!safePrec.pivotX.isNaN() || !safePrec.pivotY.isNaN()) {
                    drawingII.setPivot(
                        ComposeUiUtils.packFloatPair(
                            if (safePrec.pivotX.isNaN()) 0.5f else safePrec.pivotX,
                            if (safePrec.pivotY.isNaN()) 0.5f else safePrec.pivotY
                        )
                    )
                }
                if (!safePrec.rotationX.isNaN()) {
                    drawingII.setRotationX(safePrec.rotationX)
                }
                if (!safePrec.rotationY.isNaN()) {
                    drawingII.setRotationY(safePrec.rotationY)
                }
                if (!safePrec.rotationZ.isNaN()) {
                    drawingII.setRotationZ(safePrec.rotationZ)
                }
                if (!safePrec.translationX.isNaN()) {
                    drawingII.setTranslationX(safePrec.translationX)
                }
                if (!safePrec.translationY.isNaN()) {
                    drawingII.setTranslationY(safePrec.translationY)
                }
                if (!safePrec.elevation.isNaN()) {
                    drawingII.setElevation(safePrec.elevation)
                }
                if (!safePrec.scaleX.isNaN() || !safePrec.scaleY.isNaN()) {
                    // Scale follows the same rule with 1.0 as the default, so scaleX 2 with scaleY
                    // NaN sets the scale to (2, 1).
                    drawingII.setScaleX(
                        if (safePrec.scaleX.isNaN()) 1.0f else safePrec.scaleX
                    )
                    drawingII.setScaleY(
                        if (safePrec.scaleY.isNaN()) 1.0f else safePrec.scaleY
                    )
                }
                if (!safePrec.alpha.isNaN()) {
                    drawingII.setAlpha(safePrec.alpha)
                }
                return Unit
            }
            12 -> {
                // Kind 12 returns true when the argument differs from the holder's current state
                // value.
                return p1 != ((captured as StateHolder).current as StateValue).value
            }
            // Kind 13 copies the current numeric value into the layer alpha as a Float.
            13 -> {
                (p1 as DrawScope2).setAlpha(((captured as ReadableValue).value as Number).toFloat())
                return Unit
            }
            14 -> {
                val safePrec = p1 as Throwable?
                val drawing3 = captured as CacheSession
                val completableDeferred = drawing3.handle
                // Kind 14 records a failure state only for a non-null Throwable, but it goes on to
                // the handle check whether or not there was an error.
                if (safePrec != null) {
                    drawing3.status.update(FinalFailureState(safePrec))
                }
                // The handle is closed only if it was already initialized, so a session that never
                // created one ends without one.
                if (completableDeferred.isInitialized()) {
                    (completableDeferred.value as CacheHandle).close()
                }
                return Unit
            }
            // Kinds 15, 16 and 27 ignore p1 and cancel or close the captured call, socket or
            // future. The socket is closed with code 1001 and no reason, and the future is
            // cancelled without interrupting a running task.
            15 -> {
                (captured as Call).cancel()
                return Unit
            }
            16 -> {
                (captured as WebSocket).close(1001, null)
                return Unit
            }
            17 -> {
                val safePrec = p1 as DropTargetNode
                // Kind 17 skips the subtree of a detached node but lets the traversal continue
                // elsewhere.
                if (!safePrec.node.isAttached) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal
                }
                val parent = safePrec.lastChildTarget
                return if (parent != null) {
                    parent as DropTargetNode
                    val drawingIV = captured as DropEvent
                    // A new kind-17 lambda carrying the same drop event is applied to the last
                    // child target, and that target's descendants are visited only if the call
                    // returns ContinueTraversal, so the walk recurses through nested targets.
                    val lambda = MultiCaseLambda(drawingIV, 17)
                    if (lambda.invoke(parent) == TraversalAction.ContinueTraversal) {
                        NodeTraversal.visitDescendants(parent, lambda)
                    }
                    // Both branches clear lastChildTarget and currentTarget, so an attached node
                    // never keeps a stale target, and both return ContinueTraversal.
                    safePrec.lastChildTarget = null
                    safePrec.currentTarget = null
                    TraversalAction.ContinueTraversal
                } else {
                    safePrec.lastChildTarget = null
                    safePrec.currentTarget = null
                    TraversalAction.ContinueTraversal
                }
            }
            18 -> {
                // Kind 18 completes the captured Completion at most once across all callers,
                // because compareAndSet on the shared FirstCall.done flag succeeds only for the
                // first caller that flips it from false to true.
                if (FirstCall.done.compareAndSet(false, true)) {
                    (captured as Completion).complete(Unit)
                }
                return Unit
            }
            19 -> {
                val p1Str = p1 as String
                val jsonObject = captured as JSONObject
                // Kind 19 turns one JSON key into a URL-encoded key=value pair, so key "a b" with
                // value 5 yields "a+b=5". A missing key or an encoding exception yields null
                // instead.
                val json = jsonObject.opt(p1Str)
                return if (json != null) {
                    try {
                        URLEncoder.encode(p1Str, "UTF-8") + "=" + URLEncoder.encode(json.toString(), "UTF-8")
                    } catch (e: Exception) {
                        null
                    }
                } else null
            }
            20 -> {
                val drawingV = p1 as DrawingScope
                val mutableScale = captured as LayerDrawer
                val safePrec = mutableScale.clipPath
                // Kind 20 clips to the path only when both clip flags are on and a path exists,
                // and otherwise it draws without clipping.
                if (mutableScale.clipEnabled && mutableScale.pathClipEnabled && safePrec != null) {
                    val drawingVI = drawingV.drawContext()
                    val size = drawingVI.getSize_NH_jbRc()
                    // The canvas is saved before clipping and restored in finally, so the clip
                    // does not outlast this draw even if drawing throws.
                    drawingVI.canvas().save()
                    try {
                        drawingVI.transform().clipPath(safePrec)
                        mutableScale.draw(drawingV)
                    } finally {
                        DrawContexts.restore(drawingVI, size)
                    }
                } else {
                    mutableScale.draw(drawingV)
                }
                return Unit
            }
            21 -> {
                val drawingIX = p1 as DrawingScope
                val instanceCallbacks = captured as CanvasCallbacks
                val safePrec: Canvas = drawingIX.drawContext().canvas()
                // Kind 21 calls onDraw with the canvas and graphics layer only when a callback is
                // set, and with none it draws nothing.
                val scale = instanceCallbacks.onDraw
                if (scale != null) {
                    scale.invoke(safePrec, drawingIX.drawContext().graphicsLayer())
                }
                return Unit
            }
            22 -> {
                val drawingX = p1 as ChangeEvent
                val svgPrinter = captured as ChangeDispatcher
                // Kind 22 dispatches the event first and then forwards it to the optional onChange
                // listener.
                svgPrinter.dispatch(drawingX)
                val size = svgPrinter.onChange
                if (size != null) {
                    size.invoke(drawingX)
                }
                return Unit
            }
            23 -> {
                val call = p1 as PendingRequest
                val request = call.request
                // Kind 23 releases the pending call's request and then clears the field, so a
                // later pass finds nothing to release.
                if (request != null) {
                    call.release(request)
                    call.request = null
                }
                val context = captured as RequestTracker
                val issued = context.pending
                val ids = issued.content
                val length = issued.size
                var id = -1
                // The linear search removes only the first entry equal to the call, and nothing is
                // removed when no entry matches.
                for (i in 0 until length) {
                    if (ids[i] as TrackedItem == call) {
                        id = i
                        break
                    }
                }
                if (id >= 0) {
                    issued.removeAt(id)
                }
                // onIdle fires whenever the list is empty after this step, including when the call
                // was not in an already empty list.
                if (issued.size == 0) {
                    context.onIdle.invoke()
                }
                return Unit
            }
            24 -> {
                // Kind 24 binds the single string argument to the first SQLite parameter.
                val safePrec = p1 as SupportSQLiteProgram
                safePrec.bindString(1, (captured as QueryCall).argument as String)
                return Unit
            }
            25 -> {
                val magicCube = p1 as SupportSQLiteProgram
                val values = (captured as QueryCall).argument as Collection<*>
                // The index is shifted by one because SQLite parameters start at 1, so the list
                // ["x", "y"] binds "x" to 1 and "y" to 2.
                values.forEachIndexed { index, item ->
                    magicCube.bindString(index + 1, item as String)
                }
                return Unit
            }
            26 -> {
                p1 as TransactionScope
                // Kind 26 ignores the transaction scope and returns whatever the captured body
                // returns.
                return (captured as TransactionBody).invoke()
            }
            27 -> {
                (captured as ListenableFuture<*>).cancel(false)
                return Unit
            }
            28 -> {
                val safePrec = p1 as TextPosition
                val safePrecList = captured as ParseConstraints
                // Kind 28 matches the rule at the position and returns false unless the match
                // satisfies the constraints.
                val blockIndex = (safePrecList as ParseRule).matchAt(safePrec)
                val blockStart = ParseRules.endIndex(blockIndex, safePrec.text)
                if (ParseRules.satisfies(blockIndex, safePrecList)) {
                    // When the match ends before the text does, the result is true only if moving
                    // one past that end gives no position or a position with no current value. A
                    // match ending at or past the end gives true.
                    return if (blockStart < safePrec.text.length) {
                        val nextPosition = safePrec.moveTo(blockStart + 1)
                        nextPosition?.current() == null
                    } else {
                        true
                    }
                } else {
                    return false
                }
            }
            else -> {
                val it = p1 as File
                // Every kind not listed above, including 29 and any negative value, wraps the file
                // together with the captured store's owner.
                return FileEntry((captured as FileStore).owner, it)
            }
        }
    }
}
