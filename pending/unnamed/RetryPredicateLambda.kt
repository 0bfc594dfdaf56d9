package unnamed

import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.FlowCollector

// Retries the first two attempts, each only while the check accepts the failure.
public fun attemptLimitedRetry(
  check: suspend (Throwable) -> Boolean,
): suspend FlowCollector<*>.(Throwable, Long) -> Boolean = { cause, attempt ->
  attempt < 2L && check(cause)
}

// Retries only Apollo failures, leaving the decision to the policy.
public fun apolloRetry(
  policy: RetryPolicy,
): suspend FlowCollector<*>.(Throwable, Long) -> Boolean = { cause, attempt ->
  if (cause !is ApolloException) {
    // Anything other than an ApolloException is never retried, whatever the attempt.
    false
  } else {
    // The attempt count passes through unchanged; any limit lies in the policy.
    policy.shouldRetry(cause, attempt)
  }
}
