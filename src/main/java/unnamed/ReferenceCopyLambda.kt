/*
 * A two-argument suspend function that copies the value out of a ValueHolder into a shared
 * Ref.ObjectRef and never suspends. create makes a fresh instance over the same ref, so every call
 * writes the same slot and the last call's value stays; e.g. holders with "a" then "b" leave "b".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class ReferenceCopyLambda(
    val ref: Ref.ObjectRef<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = ReferenceCopyLambda(ref, completion as Continuation<Any?>)
        copy.value = value
        return copy
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ValueHolder?, p2 as Continuation<*>) as ReferenceCopyLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val holder = value as ValueHolder
        ref.element = holder.value
        return Unit
    }
}
