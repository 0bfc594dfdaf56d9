/*
 * Wraps a stream in a charset-bound reader or writer and hands it, through useResource, to a
 * StreamAction built on the transform; mode picks whether reading or writing runs.
 */
package unnamed

import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import kotlin.jvm.internal.Lambda
import ua.FeatureFlags

class StreamProcessor(
    private val charset: Charset,
    private val transform: (Any?) -> Any?,
    private val mode: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    // The branch is chosen by reducing the selector with a modulus supplied at runtime.
    fun readStream(t: Int, vararg opt: Any?): Any? {
        // Remainder 2 opens the reader, 3 re-enters with another selector, and anything else
        // returns null; a zero modulus makes the remainder throw ArithmeticException.
        when (t % (FeatureFlags.key() xor 0x8ee9e2a7.toInt())) {
            2 -> return ComposeScreens.useResource(
                InputStreamReader(
                    opt[0] as InputStream,
                    charset
                ),
                StreamAction(10, transform)
            )

            3 -> return readStream(16102, opt[0] as InputStream)
        }
        return null
    }

    fun writeStream(t: Int, vararg opt: Any?): Any? {
        // Same dispatch as readStream, but the stream must be a FileOutputStream and the action
        // tag is 11.
        when (t % (FeatureFlags.key() xor 0x8ee9e2a7.toInt())) {
            2 -> return ComposeScreens.useResource(
                OutputStreamWriter(
                    opt[0] as FileOutputStream,
                    charset
                ),
                StreamAction(11, transform)
            )

            3 -> return writeStream(10352, opt[0] as FileOutputStream)
        }
        return null
    }

    override fun invoke(p1: Any?): Any? {
        // Mode 0 reads from p1; every other mode writes to it.
        return when (mode) {
            0 -> readStream(1153, p1)
            else -> writeStream(106953, p1)
        }
    }
}
