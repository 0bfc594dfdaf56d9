/*
 * Bundles seven suspend behaviours behind one callable. The secondary constructors map their named
 * inputs into the generic target, firstArgument and secondArgument slots and set caseIndex. invoke
 * then dispatches on that index to a private case method, which casts the slots back to the types
 * it needs. Inside each case, flag picks a branch, such as which event field to fill, whether
 * progress restarts from zero, or which fade target to use. Each cast assumes the slot layout of
 * the constructor that set that index, so a layout used with a different caseIndex makes a cast
 * fail when the block is invoked.
 */
package unnamed

import java.util.concurrent.CancellationException
import okhttp3.Cache

/**
 * Suspend block shared by several call sites; [caseIndex] selects which of the
 * behaviours below runs with the captured values.
 */
class StateUpdateLambda2(
    private val flag: Boolean,
    private val target: Any?,
    private val firstArgument: Any?,
    private val secondArgument: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Unit {

    /**
     * The caller supplies caseIndex here. The animator goes to target, the spec to firstArgument
     * and onFinished to secondArgument, which is the layout that case4 and case5 read.
     */
    constructor(
        animator: ProgressAnimator,
        flag: Boolean,
        spec: ScopeHolder,
        onFinished: Function0<*>,
        caseIndex: Int,
    ) : this(flag, animator, spec, onFinished, caseIndex)

    /**
     * This constructor fixes caseIndex to 1. categoryId is the selected category, and collectorKey
     * is passed on to the collector.
     */
    constructor(
        viewModel: BookingDetailsViewModel,
        categoryId: String,
        collectorKey: String,
        flag: Boolean,
    ) : this(flag, viewModel, categoryId, collectorKey, 1)

    /**
     * This constructor fixes caseIndex to 0, with the event in firstArgument and the owner in
     * secondArgument.
     */
    constructor(
        cache: Cache,
        event: ErrorEvent,
        flag: Boolean,
        owner: ViewModelOwner,
    ) : this(flag, cache, event, owner, 0)

    /**
     * This constructor fixes caseIndex to 6. firstArgument stays null because case6 reads only
     * target and secondArgument, and the Cache itself may be null.
     */
    constructor(
        holder: MutableValueHolder,
        flag: Boolean,
        cache: Cache?,
    ) : this(flag, cache, null, holder, 6)

    override suspend fun invoke(scope: Any?) {
        // Any caseIndex other than 0 to 5 falls through to case6.
        return when (caseIndex) {
            0 -> case0()
            1 -> case1()
            2 -> case2()
            3 -> case3()
            4 -> case4()
            5 -> case5()
            else -> case6()
        }
    }

    private suspend fun case0() {
        val network = target as Cache
        val error = firstArgument as ErrorEvent
        val viewmodel = secondArgument as ViewModelOwner
        // The event is emitted and stored only after this delay returns.
        CoroutineDelays.delayMillis(DelayDefaults.initialDelay)
        network.emit(error)
        // flag decides which owner field receives the same event, and the other field is left
        // unchanged.
        if (flag) viewmodel.alternateEvent = error else viewmodel.primaryEvent = error
    }

    private suspend fun case1() {
        val viewmodel = target as BookingDetailsViewModel
        val selectedCategoryId = firstArgument as String
        val repository = viewmodel.repository
        val subcategories = ConversationEntriesFlow(
            ActionSuspendLambda5(
                selectedCategoryId,
                repository,
                null,
                19,
            ),
        )
        // The subcategory flow is collected through withDispatcher with IoScheduler.
        // MultiCaseCollector receives the view model, the collector key, flag and a fixed 1.
        FlowHelpers.withDispatcher(subcategories, IoScheduler.INSTANCE).collect(
            MultiCaseCollector(viewmodel, secondArgument as String, flag, 1),
        )
    }

    private suspend fun case2() {
        val animateProgress = target as AnimationSpec2
        val onResume = firstArgument as ProgressAnimationSpec
        val onPause = secondArgument as AnimationHandle
        // The running state is reset however the animation ends.
        try {
            // With flag set, progress restarts from 0 before animating to 1. Otherwise it
            // continues from its current value.
            if (flag) animateProgress.progress.snapTo(0.0f)
            val progress = animateProgress.progress
            val actualAnimationSpec = BooleanNotNullHolder(onPause, animateProgress, 0)
            progress.animateTo(1.0f, onResume, block = actualAnimationSpec)
        } finally {
            animateProgress.setRunning(false)
        }
    }

    private suspend fun case3() {
        val event = secondArgument as String
        val product = firstArgument as Product15
        val viewModel = target as SelectionViewModel
        try {
            if (flag) {
                viewModel.enable(product)
            } else {
                viewModel.disable(product)
            }
            viewModel.finish(event, false)
        } catch (e: Exception) {
            // Cancellation is rethrown without reporting and without calling finish. Otherwise
            // finish gets false after success and true after a reported failure.
            if (e is CancellationException) throw e
            viewModel.reportError(e)
            viewModel.finish(event, true)
        }
    }

    private suspend fun case4() {
        val effect = target as ProgressAnimator
        // A true flag fades to 1 and a false one to 0. The callback runs only after animateTo
        // returns normally.
        val targetFade = if (flag) 1.0f else 0.0f
        val effect2 = firstArgument as ScopeHolder
        val effect3 = secondArgument as Function0<Unit>
        effect.animateTo(targetFade, effect2)
        effect3.invoke()
    }

    private suspend fun case5() {
        val effect = target as ProgressAnimator
        val targetFade = if (flag) 1.0f else 0.0f
        val effect2 = firstArgument as FadeSpec
        val effect3 = secondArgument as Function0<Unit>
        effect.animateTo(targetFade, effect2)
        effect3.invoke()
    }

    private suspend fun case6() {
        val callback = secondArgument as MutableValueHolder
        val network = target as Cache?
        val error = callback.value as ErrorEvent?
        if (error != null) {
            // flag chooses the wrapper type. A null Cache skips emitting, but the holder is still
            // cleared so a later invocation does not handle the same error again.
            val product: InteractionEvent =
                if (flag) ProductErrorEvent(error) else ProductEventWrapper(error)
            if (network != null) {
                network.emit(product)
            }
            callback.value = null
        }
    }
}
