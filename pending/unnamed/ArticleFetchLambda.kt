/*
 * A two-argument suspend lambda that logs a breadcrumb and then asks the repository's data source
 * for articles. It finishes either at once or after one resume. `create` copies every captured
 * value into a fresh instance bound to the given completion. `invoke` builds that instance and
 * runs it from label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ArticleFetchLambda(@JvmField val locale: LocaleConfig?, @JvmField val url: ArticleRepository?, @JvmField val velvizoResponse: String?, @JvmField val currency: String?, @JvmField val ids: List<*>?, @JvmField val lang: Map<*, *>?, @JvmField val qparams: Map<*, *>?, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ArticleFetchLambda(locale, url, velvizoResponse, currency, ids, lang, qparams, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as LaunchScope?, p2 as Continuation<*>) as ArticleFetchLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                ArticleRepository.getLogger(url).log(BreadcrumbEvent(currency, 10))
                val dataSource = ArticleRepository.getDataSource(url)
                // A null or empty id list skips the mapper, and the data source then receives null
                // instead of a set.
                val listToSet = ids?.takeIf { it.isNotEmpty() }?.let {
                    ArticleRepository.getIdMapper(url).call(20702, it) as Set<*>?
                }
                // The label is set before the call so that, if the call suspends, the resume lands
                // in branch 1 rather than repeating the log and fetch.
                label = 1
                val fetched = dataSource.call(56374, listToSet, lang, velvizoResponse, qparams, locale, this)
                if (fetched === suspended) {
                    return suspended
                }
                return fetched
            }
            // On resume this returns the fetched value, or rethrows the failure carried in the
            // result.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
