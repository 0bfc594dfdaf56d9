package unnamed

class CacheQueryLambda(
  val label: String,
  val arguments: List<Any?>,
  val variables: Map<String, Any?>
) {
  suspend fun invokeSuspend(): Any? {
    // Returns whatever invokeInternal yields for these inputs.
    return ContextServices.queryClient().invokeInternal(9223, label, variables, arguments)
  }
}
