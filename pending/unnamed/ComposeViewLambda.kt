/*
 * Lets one class stand in for several unrelated callbacks by keeping three untyped slots and a
 * branch number. The callbacks are: drawing an Android view into a Compose canvas, copying states
 * onto an ljg, picking a j8j for a j27 state, filtering focus-search targets, draining a channel
 * after a failure, and reading a process's output. Each constructor decides what the slots hold,
 * and invoke casts them back per branch, so a mismatched slot only fails when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import java.io.BufferedReader
import kotlin.jvm.internal.Lambda
import ua.iY
import androidx.compose.runtime.State

// Several single-argument lambdas share this class; branch picks the body that runs.
class ComposeViewLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Values 0 to 5 pick their own body in invoke; any other value takes the error-draining body.
     */
    @JvmField
    val branch: Int
    @JvmField
    val primary: Any?
    @JvmField
    val callback: Any?
    @JvmField
    val secondary: Any?

    constructor(holder: igk, node: LayoutNode, viewHolder: igk) : super(1) {
        branch = 0
        primary = holder
        callback = node
        secondary = viewHolder
    }

    constructor(primary: Any?, secondary: Any?, callback: Any?, branch: Int) : super(1) {
        this.branch = branch
        this.primary = primary
        this.secondary = secondary
        this.callback = callback
    }

    /**
     * Branch 2 hands the argument to dispatch, which runs function on it and then cancels job and
     * destroys process.
     */
    constructor(function: (BufferedReader) -> Any?, job: p4i, process: Process) : super(1) {
        branch = 2
        callback = function
        secondary = job
        primary = process
    }

    // The selector is reduced by a runtime key to choose which body runs.
    fun dispatch(selector: Int, vararg args: Any?): Unit? {
        val key = selector % (iY.QL() xor 0x8ee9e2a7.toInt())
        if (key != 2) {
            if (key != 3) {
                return null
            }
            // The finally block cancels the job and destroys the process even when callback
            // throws; callback's own result is dropped.
            val reader = args[0] as BufferedReader
            try {
                (callback as (BufferedReader) -> Any?).invoke(reader)
            } finally {
                (secondary as p4i).cancel(null)
                (primary as Process).destroy()
            }
            return null
        }
        // Re-enters with another selector and returns Unit, whereas the direct key 3 path returns
        // null.
        dispatch(3453, args[0] as BufferedReader)
        return Unit
    }

    override fun invoke(o: Any?): Any? {
        return when (branch) {
            0 -> {
                val scope = o as ip6
                val holder = primary as igk
                val node = callback as LayoutNode
                val viewHolder = secondary as igk
                val canvas = scope.d0().e()
                // 8 is View.GONE, so a gone view is not drawn; drawing also needs the node's owner
                // to be an AndroidComposeView.
                if (holder.view.visibility != 8) {
                    holder.z = true
                    val view = node.owner as? AndroidComposeView
                    if (view != null) {
                        view.drawAndroidView(viewHolder, (canvas as u20).a)
                    }
                    holder.z = false
                }
                Unit
            }
            1 -> y7(primary as SnapshotStateList<*>, secondary, callback as fc0, 1)
            2 -> dispatch(19552, o)
            3 -> {
                val layer = o as ljg
                val scaleState = secondary as State<Any?>?
                val alphaState = primary as State<Any?>?
                layer.b(if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f)
                layer.s(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                layer.v(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = callback as State<Any?>?
                layer.G(if (originState != null) (originState.value as j8j).a else j8j.b)
                Unit
            }
            4 -> {
                val state = o as j27
                val enter = secondary as x27
                val exit = callback as y87
                var origin: j8j? = null
                // PreEnter prefers enter's d and PostExit prefers exit's, each falling back to the
                // other; e.g. PostExit with exit.a.d null but enter.a.d set yields enterScale.a.
                // When nothing resolves, j8j.b is used.
                when (state) {
                    j27.Visible -> origin = primary as j8j?
                    j27.PreEnter -> {
                        val enterScale = enter.a.d
                        if (enterScale != null) {
                            origin = j8j(enterScale.a)
                        } else {
                            val exitScale = exit.a.d
                            if (exitScale != null) {
                                origin = j8j(exitScale.a)
                            }
                        }
                    }
                    j27.PostExit -> {
                        val exitScale = exit.a.d
                        if (exitScale != null) {
                            origin = j8j(exitScale.a)
                        } else {
                            val enterScale = enter.a.d
                            if (enterScale != null) {
                                origin = j8j(enterScale.a)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                j8j(origin?.a ?: j8j.b)
            }
            5 -> {
                val target = o as yh8
                var found = false
                // A target equal to primary returns false without calling callback; one equal to
                // secondary's c throws instead.
                if (target != (primary as yh8?)) {
                    if (target == (secondary as yg8).c) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    found = (callback as (yh8) -> Boolean).invoke(target)
                }
                found
            }
            else -> {
                val error = o as Throwable
                (primary as c30).invoke(error)
                // The channel gets the error through m, then each element ou3.b still extracts is
                // passed with the error to callback, stopping at the first null.
                val channel = (secondary as nsh).c
                channel.m(error, false)
                do {
                    val element = ou3.b(channel.f())
                    val delivered = if (element != null) {
                        (callback as (Any, Throwable) -> Any?).invoke(element, error)
                        Unit
                    } else {
                        null
                    }
                } while (delivered != null)
                Unit
            }
        }
    }
}
