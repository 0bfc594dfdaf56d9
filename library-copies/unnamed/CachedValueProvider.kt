// Library copy of Compose animation-core Transition.DeferredAnimation (createDeferredAnimation's lazily created child animation: resolveValue = animate(transitionSpec, targetValueByState)); named only by the TransitionKt copy AnimationUtilsKt.rememberDeferredAnimation (nothing calls it) and ListenerRemover case 17 (its dispose; nothing constructs ListenerRemover with 17), out of the build: the build uses the library itself.
package unnamed

class CachedValueProvider(
    val parent: AnimationScope<*, *>,
    val vectorizer: ComputeContext,
    label: String
) {

    val valueState: MutableValueState = androidx.compose.runtime.d.k(null)

    fun resolveValue(
        targetValue: (Any?) -> Any?,
        currentValue: (Any?) -> Any?
    ): CachedValue {
        var value = (valueState as SnapshotValueState).value as CachedValue?
        if (value == null) {
            val initialValue = currentValue(parent.slotTable.read())
            // Built from the current value so its shape matches, then cleared before being handed
            // to the entry.
            val initialVelocity = vectorizer.convertToVector(currentValue(parent.slotTable.read())) as ValueVector
            initialVelocity.clear()
            val entry = ValueEntry(
                parent,
                initialValue,
                initialVelocity,
                vectorizer
            )
            value = CachedValue(
                parent = this,
                entry = entry,
                targetValue = targetValue,
                currentValue = currentValue
            )
            (valueState as SnapshotValueState).value = value
            // Registered with the parent once, when created.
            parent.zoomHelper.add(entry)
        }

        // The newest lambdas replace the old ones on every call, then the value updates to the
        // parent's current time.
        value.currentValue = currentValue
        value.targetValue = targetValue
        value.update(parent.currentTime())

        return value
    }
}
