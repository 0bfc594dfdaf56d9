/*
 * Keeps the snapshot-state flags, offsets and animation handle for one expanding item, and starts
 * coroutines on the given scope to run its animations. The handle is taken from releaseCallback
 * when the controller is built. animate() either reveals the item or, if it is already visible and
 * pinned, pushes progress to full. reset() clears each flag that is set, with one coroutine per
 * flag, and then returns the handle to releaseCallback. After reset() the handle and node
 * references are null, so animate() only starts a reveal again once both targetNode and
 * animationHandle are set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf

class ExpandableAnimationController(
    @JvmField val coroutineScope: LaunchScope,
    @JvmField val releaseCallback: AnimationCallback?,
    @JvmField val config: DispatchingThunk,
) {
    @JvmField val expandedState: MutableValueHolder = mutableStateOf(false)
    @JvmField val visibleState: MutableValueHolder = mutableStateOf(false)
    @JvmField val pinnedState: MutableValueHolder = mutableStateOf(false)
    @JvmField val transitionState: MutableValueHolder = mutableStateOf(false)
    
    /**
     * Starts at the UNSPECIFIED_SIZE sentinel, and reset() puts it back there, so "no offset
     * measured yet" can be told apart from a real packed offset.
     */
    @JvmField var offset: Long = UNSPECIFIED_SIZE
    @JvmField var velocity: Long = 0L
    @JvmField var animationPending: Boolean = false

    /**
     * Acquired once, at construction. It stays null when releaseCallback is null, and then
     * animate() never takes its reveal branch.
     */
    @JvmField var animationHandle: AnimationHandle? = releaseCallback?.acquire()

    @JvmField var targetNode: AnimationState4? = null
    @JvmField var previousItem: AnimationState4? = null
    @JvmField var anchorItem: AnimationState4? = null

    @JvmField val sizeAnimatable = Animatable3(
        OffsetValue(0L),
        shapePair,
    )

    @JvmField val alphaAnimatable = Animatable3(
        1.0f,
        enterTransitionPair,
    )

    @JvmField val offsetState: MutableValueHolder =
        mutableStateOf(OffsetValue(0L))

    @JvmField var initialOffset: Long = UNSPECIFIED_SIZE

    fun animate() {
        val handle = animationHandle
        val currentTarget = targetNode

        // The reveal runs only while the item is not yet visible. visibleState is set before the
        // coroutine is launched, so a second call right away takes the pinned branch or does
        // nothing.
        if (!((visibleState as SnapshotStateValue).value as Boolean) && currentTarget != null && handle != null) {
            setVisible(true)
            val pinned = isPinned()
            // The launched block is told whether the item was unpinned; only then was progress
            // rewound to 0 here.
            val shouldUnpin = !pinned
            if (!pinned) {
                handle.setProgress(0.0f)
            }
            coroutineScope.launch(block = StateUpdateLambda2(shouldUnpin, this, currentTarget, handle, null, 2) as suspend CoroutineScope.() -> Unit)
        } else if (isPinned()) {
            handle?.setProgress(1.0f)
            coroutineScope.launch(block = ProgressCoroutine(this, null, 0) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun isPinned(): Boolean {
        return (pinnedState as SnapshotStateValue).value as Boolean
    }

    fun reset() {
        if ((expandedState as SnapshotStateValue).value as Boolean) {
            setExpanded(false)
            coroutineScope.launch(block = ProgressCoroutine(this, null, 2) as suspend CoroutineScope.() -> Unit)
        }
        if ((visibleState as SnapshotStateValue).value as Boolean) {
            setVisible(false)
            coroutineScope.launch(block = ProgressCoroutine(this, null, 3) as suspend CoroutineScope.() -> Unit)
        }
        if (isPinned()) {
            setPinned(false)
            coroutineScope.launch(block = ProgressCoroutine(this, null, 4) as suspend CoroutineScope.() -> Unit)
        }

        // setOffset(0L) publishes a zero offset to state readers, while the plain offset field
        // goes back to the sentinel.
        animationPending = false
        setOffset(0L)
        offset = UNSPECIFIED_SIZE

        // The handle is released before the field is cleared, so each acquired handle is handed
        // back exactly once per reset.
        animationHandle?.let { handle ->
            releaseCallback?.release(handle)
        }

        animationHandle = null
        targetNode = null
        anchorItem = null
        previousItem = null
    }

    fun setVisible(isVisible: Boolean) {
        (visibleState as SnapshotStateValue).value = isVisible
    }

    fun setPinned(isPinned: Boolean) {
        (pinnedState as SnapshotStateValue).value = isPinned
    }

    fun setExpanded(isExpanded: Boolean) {
        (expandedState as SnapshotStateValue).value = isExpanded
    }

    fun setOffset(newOffset: Long) {
        (offsetState as SnapshotStateValue).value = OffsetValue(newOffset)
    }

    companion object {
        /**
         * UNSPECIFIED_SIZE works out to 0x7FFFFFFF7FFFFFFF, which is 9223372034707292159, so
         * neither packed half can clash with a normal size.
         */
        const val IDLE_STATE = 0

        // Int.MAX_VALUE packed into both 32-bit halves.
        @JvmField
        val UNSPECIFIED_SIZE: Long =
            (Int.MAX_VALUE.toLong() and 0xffffffffL) or (Int.MAX_VALUE.toLong() shl 32)
    }
}
