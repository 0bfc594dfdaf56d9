/*
 * Acts as a flow catch handler: every error is kept in error, an ApolloException goes into the
 * shared errorRef and is swallowed, and any other error is rethrown.
 */
package unnamed

import com.apollographql.apollo3.exception.ApolloException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ApolloErrorCatcher(private val errorRef: Ref.ObjectRef<Throwable?>) :
  suspend (FlowCollector<Any?>, Throwable) -> Unit {

  var error: Throwable? = null

  override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
    this.error = error
    if (error is ApolloException) {
      errorRef.element = error
    } else {
      throw error
    }
  }
}
