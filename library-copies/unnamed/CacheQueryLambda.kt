// Library copy of the InMobile device-security SDK's facade step (label, variables and arguments handed to the query client of ContextServices; ContextServices is the SDK's static facade over the InMobileOrchestrator); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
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
