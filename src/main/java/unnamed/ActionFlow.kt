package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * kotlinx.coroutines' onEach under the name its callers build it by (ArticlesViewModel,
 * TtdViewModel, OnboardingEffectHandler, PrefetchBookingsCoroutine): each value of [upstream] runs
 * [action] and then goes on downstream.
 */
fun <T> ActionFlow(upstream: Flow<T>, action: suspend (T) -> Unit): Flow<T> = upstream.onEach(action)
