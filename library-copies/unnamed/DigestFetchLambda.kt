// Library copy of the InMobile device-security SDK's log collection coroutine (the android_message_digest and other device logs gathered in a deferred batch, malware info left out, then sent), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs as a two-argument suspend lambda whose first argument is the scope. label records the
 * suspension point (1 to 4) at which invokeSuspend will resume.
 */
class DigestFetchLambda(
    val core: ApiCore,
    val parameters: Map<String, String>,
    val features: List<DigestFeature>,
    val key: String,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * spill holds the scope on the first run; later, spill and spillExtra carry the values the
     * next step needs across a suspension.
     */
    var spill: Any? = null
    var spillExtra: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each invocation gets a fresh instance with the same captured arguments, so label and the
        // spill fields start clean.
        val lambda = DigestFetchLambda(core, parameters, features, key, completion as Continuation<Any?>)
        lambda.spill = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as u85, p2 as Continuation<*>) as DigestFetchLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        // Each step below runs when resuming at its own label or an earlier one.
        val resumedAt = label
        var o: Any? = null
        lateinit var batch: DeferredBatch
        var messageDigest: ba6? = null
        var disabledLogs: Any? = null
        lateinit var renderer: ProtoConverterLogRenderer
        when (resumedAt) {
            0 -> {
                result.getOrThrow()
                val scope = spill as u85
                ApiCore.getStateManager(core).dispatch(35661)
                ApiCore.getStateManager(core).dispatch(109264, parameters)
                // Launched only when features contains ANDROID_MESSAGE_DIGEST; otherwise null goes
                // into the batch, and "android_message_digest" is not added to logs.
                val deferredDigest: ca6? =
                    if (features.contains(DigestFeature.ANDROID_MESSAGE_DIGEST)) {
                        g4i.j(scope, null, ResultSuspendLambda2(core, null), 3)
                    } else {
                        null
                    }
                // The other three lambdas are always launched through g4i.j with the same scope,
                // and a DeferredBatch groups all four entries.
                batch = DeferredBatch().dispatch(
                    100052,
                    arrayOf<ba6?>(
                        g4i.j(scope, null, DispatchingSuspendLambda(core, null), 3),
                        g4i.j(scope, null, CollectSuspendLambda(core, null), 3),
                        g4i.j(scope, null, ProbeSuspendLambda(core, null), 3),
                        deferredDigest,
                    ),
                ) as DeferredBatch
                // Converting to a set drops duplicates. For example, [ANDROID_MESSAGE_DIGEST,
                // MALWARE_INFO, ANDROID_MESSAGE_DIGEST] gives one name.
                val logNames = (features.toSet() - DigestFeature.MALWARE_INFO).map { it.logName }
                // Stored before suspending so that the label 1 branch can restore both values.
                spill = deferredDigest
                spillExtra = batch
                label = 1
                // The result must be a Pair of RendererInfoTask and RendererMapTask; the cast at
                // the pair step relies on this.
                o = ApiCore.dispatchStatic(8087, core, key, logNames, null, true, this, 4, null)
                if (o === coroutineSuspended) {
                    return coroutineSuspended
                }
                messageDigest = deferredDigest
            }
            1 -> {
                batch = spillExtra as DeferredBatch
                messageDigest = spill as ba6?
                o = result.getOrThrow()
            }
            // Only batch is restored here, because renderer and disabledLogs are assigned in the
            // step that follows.
            2 -> {
                batch = spill as DeferredBatch
                o = result.getOrThrow()
            }
            3 -> {
                renderer = spillExtra as ProtoConverterLogRenderer
                disabledLogs = spill
                o = result.getOrThrow()
            }
            4 -> {
                // The rendered bytes are decoded as UTF-8 text, the same as on the non-suspending
                // path.
                return (result.getOrThrow() as ByteArray).decodeToString()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (resumedAt <= 1) {
            val pair = o as Pair<*, *>
            val rendererInfos = pair.component1() as RendererInfoTask
            val rendererMap = pair.component2() as RendererMapTask
            // The returned batch is not used further.
            batch.dispatch(105801, arrayOf(rendererInfos)) as DeferredBatch
            // The log list is the key set of the renderer map, plus the digest name when the
            // digest task was launched.
            val logs = (rendererMap.dispatch(55207) as Map<*, *>).keys.toMutableList()
            if (messageDigest != null) {
                logs.add("android_message_digest")
            }
            val disabledLogsSource = ApiCore.dispatchStatic(60979, core) as DisabledLogs
            val bundle = DisabledLogsBundle(emptyList<Any?>())
            spill = batch
            spillExtra = null
            label = 2
            o = disabledLogsSource.dispatch(33352, key, bundle, logs, this)
            if (o === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        if (resumedAt <= 2) {
            // The result becomes the disabledLogs argument that the renderer receives in the final
            // step.
            disabledLogs = o
            renderer = ApiCore.dispatchStatic(16131, core) as ProtoConverterLogRenderer
            spill = disabledLogs
            spillExtra = renderer
            label = 3
            // The batch result must be a List, which the renderer consumes.
            o = batch.dispatch(60954, this)
            if (o === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        // Both fields are cleared before the last suspension, since resuming at label 4 needs
        // nothing more.
        spill = null
        spillExtra = null
        label = 4
        o = renderer.dispatch(109252, o as List<*>, true, disabledLogs, this)
        if (o === coroutineSuspended) {
            return coroutineSuspended
        }
        return (o as ByteArray).decodeToString()
    }
}
