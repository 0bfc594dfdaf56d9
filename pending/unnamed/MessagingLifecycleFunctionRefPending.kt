@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

// MessagingLifecycleFunctionRef's other kind moved here unchanged, so that the class (kinds 0-3,
// MessagingLifecycleObserver's reactions) can come in: it needs UserInputEmitter (its scopeProvider),
// mck and a UserInputEmitterLambda that takes an emitter; nothing constructs this kind yet.
internal object MessagingLifecycleFunctionRefBodies {
    fun MessagingLifecycleFunctionRef.invokeOther(first: Any?, second: Any?): Any {
        // Only the a field of the mck is read and handed to the emitter task.
        val position = (first as mck).a
        val emitter = this.receiver as UserInputEmitter
        CoroutineLauncher.C(
            emitter.scopeProvider.scope(),
            null,
            null,
            UserInputEmitterLambda(emitter, position, null, 1),
            3
        )
        return Unit
    }
}
