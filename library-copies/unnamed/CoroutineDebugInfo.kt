// Library copy of kotlinx.coroutines' StackTraceRecovery static names (the artificial _COROUTINE frame, BaseContinuationImpl and StackTraceRecoveryKt class names); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

internal object CoroutineDebugInfo {
    @JvmField
    val state: Int

    init {
        state = 0
        val exception = Exception()
        val simpleName = UiHelpers2::class.java.simpleName
        val element = exception.stackTrace[0]
        StackTraceElement("_COROUTINE.$simpleName", "_", element.fileName, element.lineNumber)
        // If the class cannot be loaded, the literal name is used, so initialisation does not fail
        // here.
        val parent = runCatching {
            Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
        }.getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
        val child = runCatching {
            CoroutineDebugInfo::class.java.canonicalName
        }.getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
    }
}
