// Library copy of Compose foundation (androidx.compose.foundation.gestures) AnchoredDraggableNode, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Passes all four constructor arguments unchanged to Paginator; pointerInput is lateinit and must
 * be assigned before onAttach, awaitDensityFloat, newPointerInput or hasValue run, or the read
 * throws UninitializedPropertyAccessException.
 */
class DensityTrackingNode(
    function1: (Any?) -> Any?,
    z: Boolean,
    alignment2: Alignment2,
    dragAxis: DragAxis,
) : Paginator(function1, z, alignment2, dragAxis) {
    lateinit var pointerInput: ListState
    var delegateNode: DragAxis? = null
    var pointerInputNode: SettleAnimator? = null
    /**
     * Last density read from the layout; null until updatePointerInput first runs, and
     * onDensityChange compares against it to skip needless rebuilds.
     */
    var density: ScreenDensity? = null

    /**
     * Returns settle's result directly when pointerInput is ready; otherwise runs AwaitFloatLambda
     * through runUpdate with a FloatRef seeded with paramFloat, and returns whatever the ref holds
     * afterwards, paramFloat itself if the lambda never writes it.
     */
    suspend fun awaitDensityFloat(paramFloat: Float): Any? {
        if (pointerInput.isReady()) {
            return pointerInput.settle(paramFloat)
        }
        val floatRef = Ref.FloatRef()
        floatRef.element = paramFloat
        val listState = pointerInput
        val awaitFloatLambda = AwaitFloatLambda(this, floatRef, paramFloat, null)
        ListState.runUpdate(listState, awaitFloatLambda)
        return floatRef.element
    }

    /**
     * Needs an attached node because requireLayout reads the layout's density; each call builds a
     * new DensityMapper and replaces pointerInputNode.
     */
    fun updatePointerInput() {
        val floatSpec = DefaultConstants.floatSpec
        val easing = DefaultConstants.easing
        val density = NodeUtils.requireLayout(this).density
        this.density = density
        val listState = pointerInput
        val densityLambda = DensityLambda(density, 0)
        val densityMapper = DensityMapper(listState, easing, densityLambda)
        // Read for its side effect only; the value is not used.
        val defaultDuration = FlingAnimationKt.DEFAULT_DURATION
        pointerInputNode = FloatAnimationRunner(densityMapper, ListStateUpdaterKt.defaultSpec, floatSpec)
    }

    override suspend fun newPointerInput(block: DragBlock) {
        ListState.runUpdate(pointerInput, DragSuspendLambda(block, this, null, 1))
    }

    override fun onAttach() {
        updatePointerInput()
    }

    /**
     * Pointer input is cancelled on every call, even when detached or when density is unchanged; a
     * rebuild happens only when attached and the stored density is null or differs.
     */
    override fun onDensityChange() {
        onCancelPointerInput()
        if (isAttached) {
            val density = NodeUtils.requireLayout(this).density
            val current = this.density
            if (current == null || current != density) {
                this.density = density
                updatePointerInput()
            }
        }
    }

    /**
     * Size changes are ignored here.
     */
    override fun onSizeChanged(size: Long) {
    }

    /**
     * Events arriving while detached are dropped; otherwise each event launches its own coroutine
     * in coroutineScope.
     */
    override fun onPointerEvent(delayedState: DelayedState) {
        if (!isAttached) {
            return
        }
        CoroutineLauncher.launch(coroutineScope, null, null, CaseSuspendLambda(this, delayedState, null, 13), 3)
    }

    /**
     * True when the target state's snapshot value is non-null; throws ClassCastException if
     * targetState is not a SnapshotValue.
     */
    override fun hasValue(): Boolean {
        return (pointerInput.targetState as SnapshotValue).value != null
    }
}
