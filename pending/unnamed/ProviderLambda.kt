/*
 * Builds a mapper on demand from the receiver's shared logger and view cache: arity 0 yields a
 * ViewTreeMapper, and any other value yields a HazeNodeLocator.
 */
package unnamed

class ProviderLambda(val receiver: ReplayHierarchyMapper, val arity: Int) : Function0<Any> {
    override fun invoke(): Any =
        when (arity) {
            0 -> ViewTreeMapper(
                receiver.logger,
                receiver.viewCache,
                receiver.webViewMapper,
                receiver.flutterMapper,
            )
            else -> HazeNodeLocator(
                receiver.logger,
                receiver.viewCache,
                receiver.materialDetector.value,
            )
        }
}
