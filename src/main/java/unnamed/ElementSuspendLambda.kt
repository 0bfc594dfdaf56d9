package unnamed

import kotlin.jvm.internal.Ref

// Runs the block with the value currently held in the reference.
internal suspend fun runElementBlock(block: suspend (Any?) -> Any?, item: Ref.ObjectRef<Any?>): Any? {
    // The element is read once, at the moment the block is invoked.
    return block.invoke(item.element)
}
