package unnamed

import kotlin.jvm.internal.Ref

// The unset marker is emitted as null; the reference is cleared afterwards
suspend fun ValueEmitter.emitAndClear(ref: Ref.ObjectRef<Any?>) {
    val element = ref.element
    emit(if (element === UninitializedMarker.UNSET) null else element)
    // Cleared only after emit returns, so a suspended emit still holds the value.
    ref.element = null
}
