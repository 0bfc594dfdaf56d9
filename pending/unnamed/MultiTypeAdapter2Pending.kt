// SuspendLambda is internal to the Kotlin runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.ktor.client.HttpClient
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyViewHolder
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import java.io.File
import java.io.IOException
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.concurrent.Executor
import kotlin.coroutines.jvm.internal.SuspendLambda
import okhttp3.ResponseBody
import kotlinx.coroutines.asCoroutineDispatcher


// Members of MultiTypeAdapter2 whose interfaces exist nowhere and that no caller reads the class as
// (layout, data-matrix encoding, float animation, Glide encoder, executor resolver, Ktor handler,
// response parser and Epoxy binder roles): moved here unchanged as extensions (override dropped).

    fun MultiTypeAdapter2.readLong(i: Int, holder: LayoutResultHolder): Long =
        (holder.result as iqi).m(i)


    /**
     * Encodes from s.pos. A run of two or more ASCII digits takes the packed path. Otherwise
     * lookAheadMode chooses between encoding one character in place (mode 0) and writing a switch
     * marker for modes 1 to 5.
     */
    fun MultiTypeAdapter2.encode(s: EncoderState) {
        val input = s.input
        var pos = s.pos
        val length = input.length
        // Counts the digits that start at s.pos. Only whether the count reaches 2 matters below,
        // so "123" and "12" both pack just their first two digits in this call.
        var digitCount = 0
        if (pos < length) {
            var ch = input[pos]
            while (SharedUtils.isAsciiDigit(ch) && pos < length) {
                digitCount++
                pos++
                if (pos < length) ch = input[pos]
            }
        }
        if (digitCount >= 2) {
            var ch1 = input[s.pos].code
            var ch2 = input[s.pos + 1].code
            if (SharedUtils.isAsciiDigit(ch1.toChar())
                && SharedUtils.isAsciiDigit(ch2.toChar())
            ) {
                ch1 = ch1 - 48
                ch2 = ch2 - 48
                // Packs two digits into one output character. For "42" the value is 4 * 10 + 2 +
                // 130 = 172, and pos then moves past both digits.
                val n2 = ch1 * 10 + ch2 + 130
                s.write(n2.toChar())
                s.pos += 2
                return
            } else {
                throw IllegalArgumentException(
                    "not digits: " + ch1.toChar() + ch2.toChar())
            }
        }
        val ch = s.currentChar()
        val newMode = SharedUtils.lookAheadMode(input, s.pos, 0)
        when (newMode) {
            0 -> {
                if (SharedUtils.isLatin1Extended(ch.toChar())) {
                    s.write('\u00eb')
                    val n = ch - 127
                    s.write(n.toChar())
                    s.pos++
                } else {
                    val n = ch + 1
                    s.write(n.toChar())
                    s.pos++
                }
            }
            1 -> {
                // Modes 1 to 5 each write one marker character and set s.mode without advancing
                // pos, so this call consumes no input character.
                s.write('\u00e6')
                s.mode = 1
            }
            2 -> {
                s.write('\u00ef')
                s.mode = 2
            }
            3 -> {
                s.write('\u00ee')
                s.mode = 3
            }
            4 -> {
                s.write('\u00f0')
                s.mode = 4
            }
            5 -> {
                s.write('\u00e7')
                s.mode = 5
            }
            else -> {
                // Any mode outside 0 to 5 from lookAheadMode ends the call with an
                // IllegalStateException.
                throw IllegalStateException(
                    "Illegal mode: $newMode"
                )
            }
        }
    }


    /**
     * Returns 0 whatever the value and time.
     */
    fun MultiTypeAdapter2.evaluateFloat(value: Float, time: Long): Float =
        0f

    fun MultiTypeAdapter2.evaluateFloatRange(start: Float, end: Float, time: Long): Float =
        0f

    /**
     * Ignores dependencies and builds the same factory on every call.
     */
    fun MultiTypeAdapter2.createEncoder(dependencies: BookingUrlsUseCase): EncoderFactory =
        EncoderFactoryImpl(VariantAdapter(21), 0)

    /**
     * Reports ContentSource.SOURCE whatever the options are.
     */
    fun MultiTypeAdapter2.getEncodeStrategy(options: RequestOptions2): ContentSource =
        ContentSource.SOURCE

    /**
     * Looks the Executor up under the ExecutorQualifier key and wraps it as a coroutine
     * dispatcher. A missing or non-Executor instance fails at the cast.
     */
    fun MultiTypeAdapter2.resolve(container: ServiceHolder): Any? =
        (container.getInstance(ServiceKey(ExecutorQualifier::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()

    fun MultiTypeAdapter2.encodeToFile(o: Any?, file: File, options: RequestOptions2): Boolean {
        // Expects o to hold a GifImage whose frame source is a GifFrameSource. The raw GIF bytes
        // go to the file from a read-only view of the decoder's buffer, so the decoder's own
        // buffer position is left untouched.
        val drawable = (o as ResourceHolder<*>).get() as GifImage
        try {
            ByteBufferFiles.writeToFile(
                (drawable.state.frameSource as GifFrameSource).decoder.rawData.asReadOnlyBuffer(), file)
            return true
        } catch (iOException: IOException) {
            Log.isLoggable("GifEncoder", 5)
            return false
        }
    }

    fun MultiTypeAdapter2.registerHandler(client: HttpClient, lambda: SuspendLambda) {
        // Installs the lambda, wrapped in HandlerLambda, as an interceptor of the client's handler
        // phase.
        val function = lambda as Function2<*, *, *>
        client.pipeline.intercept(PipelinePhases.handlerPhase, HandlerLambda(function, null, 0))
    }

    fun MultiTypeAdapter2.parseLong(o: Any?): Any? =
        (o as ResponseBody).string().toLong()

    fun MultiTypeAdapter2.getLong(): Float =
        0f


    fun MultiTypeAdapter2.mixFloats(start: Float, stop: Float): Float =
        0f

    fun MultiTypeAdapter2.toLongValue(f: Float): Long =
        0L

    fun MultiTypeAdapter2.bindEpoxyModel(model: EpoxyModelBuilder, holder: EpoxyViewHolder, position: Int) {
        // Visibility is applied before binding, and the bind receives an empty payload list.
        ModelGroupHelper.applyVisibility(holder, model)
        holder.bind(model, null, Collections.EMPTY_LIST, position)
    }

// The companion's ADAPTER_3 slot (EventListenerFactories, written nowhere; nothing reads it).
@JvmField
val ADAPTER_3 = EventListenerFactories(28)
