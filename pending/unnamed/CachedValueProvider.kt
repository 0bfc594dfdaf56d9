package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.runtime.mutableStateOf

class CachedValueProvider(
    val parent: AnimationScope<*, *>,
    val vectorizer: ComputeContext,
    label: String
) {

    val valueState: MutableValueState = mutableStateOf(null)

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
