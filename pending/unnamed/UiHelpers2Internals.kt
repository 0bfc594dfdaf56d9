/*
 * Gathers helpers on UiHelpers2's companion: a suspending read that turns failures into null, a
 * pair of functions that save and restore which child holds focus, a stylus-handwriting flag
 * setter, small factories, channel cancellation and uncaught coroutine exception dispatch.
 * saveFocusedChild and restoreFocusedChild share state through yh.focusKeyHash and the registry
 * key "previouslyFocusedChildHash". The save function records the focused child's composite key
 * hash and registers a provider for it. The restore function reads that hash back when the field
 * is 0, then searches for the matching child. Both walk the modifier node tree with the same
 * explicit-stack depth-first loop and differ only in the match test.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.node.DelegatingNode
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponents.elements.card.util.CardGalleryPagedView
import com.velvizo.android.uicomponents.elements.container.VtrInfoListContainer
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.badges.VtrBadge
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.labels.VtrLabel
import com.velvizo.android.uicomponents.primitives.rating.VtrRatingBar
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.uicomponents.views.iconviews.SavesIconView
import com.velvizo.mobile.android.R
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.testTag

/**
 * Reads ThemeAccess.readBytes() and decodes the bytes as UTF-8 with decodeToString.
 */
suspend fun UiHelpers2.Companion.awaitDecodedString(): String? = try {
    // Any Throwable from reading or decoding, cancellation included, yields null instead
    // of propagating.
    // Instead, cancellation is rethrown below; only other Throwables yield null.
    ThemeAccess.readBytes().decodeToString()
} catch (cancelled: CancellationException) {
    // This catch has to come before the Throwable catch, because Throwable would also match the
    // cancellation and hide it from the calling coroutine.
    throw cancelled
} catch (ignored: Throwable) {
    // Callers get null for every other failure and cannot tell which step failed.
    null
}

// Restores focus to the child whose composite key hash was saved before.
fun UiHelpers2.Companion.restoreFocusedChild(yh: CatalogScope): Boolean {
    // A value of 0 means nothing has been saved or restored yet, so only then is the saveable
    // registry asked for the value stored under the key.
    if (yh.focusKeyHash == 0) {
        val swg = SharedComposables.currentValueOf(yh, SaveableRegistryLocals.localRegistry) as SaveableRegistry?
        swg?.consume("previouslyFocusedChildHash")?.let {
            // The cast throws if the registry holds a non-Int under this key.
            yh.focusKeyHash = it as Int
        }
    }
    // If the hash is still 0, nothing was saved, and the function skips the walk and returns false
    // at the end.
    if (yh.focusKeyHash != 0) {
        if (!yh.node.isAttached) {
            PreconditionErrors.illegalState("visitChildren called on an unattached node")
        }
        // Depth-first walk over the focus target descendants.
        val branches = NodeVector(arrayOfNulls<Modifier.Node>(16))
        val child = yh.node.child
        // If yh's own node has no child in its chain, the children are pushed through
        // NodeTraversal.addChildren instead.
        if (child == null) {
            NodeTraversal.addChildren(branches, yh.node)
        } else {
            branches.add(child)
        }
        while (true) {
            val size = branches.size
            if (size == 0) {
                return false
            }
            val popped = branches.removeAt(size - 1) as Modifier.Node
            // If neither the popped node nor anything after it in its chain carries kind bit
            // 0x400, the whole chain is passed over and only its children are pushed.
            if ((popped.aggregateChildKindSet and 0x400) == 0) {
                NodeTraversal.addChildren(branches, popped)
                continue
            }
            var node: Modifier.Node? = popped
            // Moves down the chain to the first node that carries bit 0x400.
            while (node != null) {
                if ((node.kindSet and 0x400) != 0) {
                    var stack: NodeVector? = null
                    while (node != null) {
                        if (node is CatalogScope) {
                            // A match needs the node to be attached and its layout node's
                            // compositeKeyHash to equal the saved hash.
                            if (node.isAttached && NodeTraversal.requireLayoutNode(node).compositeKeyHash == yh.focusKeyHash) {
                                // The recursive call runs first, so a matched CatalogScope that
                                // has its own saved hash hands focus to its own child. Only if
                                // that returns false does the node request focus itself, and only
                                // when its focus properties allow it.
                                return restoreFocusedChild(node) || node.fetchFocusProperties().canFocus && node.requestFocus(7)
                            }
                        } else if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                            // Counts the delegates that carry bit 0x400. A single one replaces
                            // node directly, with no stack. Two or more are all pushed, including
                            // the one already held in node, and then popped one by one.
                            var delegate = node.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++count == 1) {
                                        node = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (node != null) {
                                            stack.add(node)
                                            node = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // Takes the next pending delegate from the stack, which ends this inner
                        // loop when none is left.
                        node = NodeTraversal.popOrNull(stack)
                    }
                    // Only the first node with bit 0x400 on each path is examined, and its subtree
                    // is not pushed. Deeper matches are reached through the recursive call above.
                    break
                }
                node = node.child
            }
        }
    }
    return false
}

// Remembers which focused child holds the focus so it can be restored later.
fun UiHelpers2.Companion.saveFocusedChild(yh: CatalogScope): Boolean {
    // Does nothing unless yh's focus state reports focus somewhere in its subtree.
    if (yh.focusState().hasFocus) {
        if (!yh.node.isAttached) {
            PreconditionErrors.illegalState("visitChildren called on an unattached node")
        }
        val branches = NodeVector(arrayOfNulls<Modifier.Node>(16))
        val child = yh.node.child
        if (child == null) {
            NodeTraversal.addChildren(branches, yh.node)
        } else {
            branches.add(child)
        }
        while (true) {
            val size = branches.size
            if (size == 0) {
                return false
            }
            val popped = branches.removeAt(size - 1) as Modifier.Node
            if ((popped.aggregateChildKindSet and 0x400) == 0) {
                NodeTraversal.addChildren(branches, popped)
                continue
            }
            var node: Modifier.Node? = popped
            while (node != null) {
                if ((node.kindSet and 0x400) != 0) {
                    var stack: NodeVector? = null
                    while (node != null) {
                        if (node is CatalogScope) {
                            // The first CatalogScope found that has focus wins, and the search
                            // stops there.
                            if (node.focusState().hasFocus) {
                                yh.focusKeyHash = NodeTraversal.requireLayoutNode(node).compositeKeyHash
                                val swg = SharedComposables.currentValueOf(yh, SaveableRegistryLocals.localRegistry) as SaveableRegistry?
                                swg?.register("previouslyFocusedChildHash") { yh.focusKeyHash }
                                return true
                            }
                        } else if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                            var delegate = node.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++count == 1) {
                                        node = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (node != null) {
                                            stack.add(node)
                                            node = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // Same delegate handling as in restoreFocusedChild: pop the next pending
                        // delegate, or leave the loop when the stack is empty.
                        node = NodeTraversal.popOrNull(stack)
                    }
                    break
                }
                node = node.child
            }
        }
    }
    return false
}

fun UiHelpers2.Companion.setStylusHandwriting(info: EditorInfo, z: Boolean) {
    // On API 35 and above the platform flag is set as well. The extras entry below is written on
    // every API level.
    if (Build.VERSION.SDK_INT >= 35) {
        EditorInfoApi35.setStylusHandwritingEnabled(info, z)
    }
    // EditorInfo.extras can be null, so a fresh Bundle is attached before putBoolean.
    if (info.extras == null) {
        info.extras = Bundle()
    }
    info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", z)
}

fun UiHelpers2.Companion.createCallbackWrapper(function: () -> Unit): ChannelHolder = ChannelHolder(function)

fun UiHelpers2.Companion.createSlot(i: Int): SlotHolder = SlotHolder(i)

fun UiHelpers2.Companion.createPaint(): PaintWrapper {
    return PaintWrapper(Paint(7))
}

/**
 * A CancellationException cause is passed on as it is. Any other cause, or null, is wrapped by
 * CoroutineUtils.cancellationException with the fixed message and e2 as its cause.
 */
fun UiHelpers2.Companion.cancelWithCause(channel: ReceiveChannel<*>, e2: Throwable?) {
    val cause: Throwable? = e2
    channel.cancel(cause as? CancellationException ?: CoroutineUtils.cancellationException("Channel was consumed, consumer had failed", e2))
}

fun UiHelpers2.Companion.wrapCallback(function: () -> Unit): CallbackReference = CallbackReference(function)

fun UiHelpers2.Companion.onGesture(modifier: Modifier, function: (Any?) -> Any?): Modifier {
    // The element and its PositionInspector both receive the same function, and the element is
    // chained after the incoming modifier.
    return modifier.then(OffsetPxElement(function, PositionInspector(29, function)))
}

fun UiHelpers2.Companion.getDefaultSpec(): DimensTokens {
    return ComposeScreens.defaultSpec
}

/**
 * Offers the exception to each registered handler in order. A handler that throws
 * ExceptionSuccessfullyProcessed ends the whole function, because the return inside forEach is
 * non-local. A handler that throws anything else has that failure sent to the thread's uncaught
 * handler, and the loop goes on.
 */
fun UiHelpers2.Companion.handleUncaught(context: CoroutineContext, e2: Throwable) {
    val collection: Collection<CoroutineExceptionHandler> = CoroutineHandlers.handlers
    val exception: Throwable = e2
    collection.forEach { handler: CoroutineExceptionHandler ->
        try { handler.handleException(context, exception) } catch (processed: ExceptionSuccessfullyProcessed) { return } catch (newEx: Throwable) { val combined: Throwable = if (exception === newEx) exception else RuntimeException("Exception while trying to handle coroutine exception", newEx).also { it.addSuppressed(exception) }; val t = Thread.currentThread(); t.getUncaughtExceptionHandler().uncaughtException(t, combined) }
    }
    // Attaching the context for diagnostics is best-effort, and any failure to do so is ignored.
    try { exception.addSuppressed(DiagnosticCoroutineContextException(context)) } catch (ignored: Throwable) {}
    // After all handlers have run, the current thread's uncaught exception handler always receives
    // the original exception.
    val thread2 = Thread.currentThread(); thread2.getUncaughtExceptionHandler().uncaughtException(thread2, exception)
}
