/*
 * Handles a change of the carousel index as a two-argument suspend body. It does nothing when
 * isDisabled is set or when the index in source.indexRegistry matches the position kept in
 * indexState. Otherwise it clears the animating flag, calls onIdle if no animation was running,
 * and resets the offset of the page being left. It then launches a change task on the observer's
 * scope, restarts the debouncer and stores the new index. create copies every captured value into
 * a fresh instance, and invoke starts that instance at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import androidx.compose.material3.carousel.CarouselDefaults

@Suppress("UNCHECKED_CAST")
class CarouselPositionEffect(
    val source: CarouselController,
    val onIdle: (() -> Unit)?,
    val offsetsByIndex: OffsetMap<Int, Float>,
    val initialOffset: Float,
    val observer: LoadingViewModel,
    val onChange: suspend (Int) -> Unit,
    val isDisabled: MutableValueHolder,
    val indexState: CounterState,
    val isAnimating: MutableValueHolder,
    val debouncer: Debouncer,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CarouselPositionEffect(
            source,
            onIdle,
            offsetsByIndex,
            initialOffset,
            observer,
            onChange,
            isDisabled,
            indexState,
            isAnimating,
            debouncer,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as Continuation<*>) as CarouselPositionEffect)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val indexRegistry = this.source.indexRegistry
        result.getOrThrow()
        val threshold = CarouselDefaults.threshold
        if ((this.isDisabled.value as Boolean)) {
            return Unit
        }
        if (indexRegistry.getIntValue() == this.indexState.getPosition()) {
            return Unit
        }
        val isAnimating = this.isAnimating
        // The flag is read before it is cleared, so a change that ends an animation skips onIdle.
        // A stored position of -1 also skips it.
        val wasAnimating = isAnimating.value as Boolean
        if (isAnimating.value as Boolean) {
            isAnimating.value = false
        }
        if (!wasAnimating && this.indexState.getPosition() != -1) {
            val onIdle = onIdle
            onIdle?.invoke()
        }
        val position = this.indexState.getPosition()
        if (position != -1 && position != indexRegistry.getIntValue()) {
            // Example: the stored position is 2 and the registry now holds 5, so offsetsByIndex[2]
            // becomes initialOffset and indexState later moves to 5.
            offsetsByIndex.put(position, this.initialOffset)
        }
        CoroutineStarter.launch(
            this.observer.scope,
            null,
            null,
            ObserverChangeTask(this.observer, this.onChange, null, 29),
            3
        )
        this.debouncer.schedule(4000L)
        // The position is stored last, so a rerun with the same index returns at the equality
        // check above.
        this.indexState.setPosition(indexRegistry.getIntValue())
        return Unit
    }
}
