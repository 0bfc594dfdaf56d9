// Library copy of Ktor KotlinxSerializationConverter.deserialize's continuation (content type, charset, TypeInfo, body); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.nio.charset.Charset

import kotlin.coroutines.jvm.internal.ContinuationImpl

class BCallContinuation(
    val reader: BodyReader,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {

    var client: MimeType? = null
    var charset: Charset? = null
    var request: CoroutineContextHolder? = null
    var bodyBuffer: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks a resumption, so read continues from its saved state instead
        // of starting over.
        this.label = label or Int.MIN_VALUE
        return reader.read(null, null, null, null, this)
    }
}
