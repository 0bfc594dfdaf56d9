/*
 * Pairs an integer kind with a target object and, depending on how it was built, acts as an Apollo
 * adapter between LocalDate values and ISO date strings or as a Sprig initializer. The
 * kind-and-marker constructor picks the target from the kind, while the other constructors fix
 * both together. toJson and fromJson cast target to DateTimeFormatter, and initialize casts it to
 * SprigDependencies, so a target of another type makes that method throw ClassCastException.
 */
package unnamed

import io.ktor.client.HttpClient
import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.teldaro.Sprig
import com.velvizo.android.viatorql.dtos.payment.PaymentDetailsResponse
import com.velvizo.mobile.android.R
import java.io.IOException
import java.io.InputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.MissingFormatArgumentException
import org.json.JSONArray
import org.json.JSONException
import org.slf4j.LoggerFactory
import coil3.request.CachePolicy

class MultiRoleHandler2 : Adapter<Any> {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Each single-argument constructor sets its own fixed kind: 24, 29, 26 or 14.
     */
    constructor(selectedSearchRepository: StateHolder4) {
        kind = 24
        target = selectedSearchRepository
    }

    constructor(repository: DataRepository) {
        kind = 29
        target = repository
    }

    constructor(sprigSdkRepository: SprigDependencies) {
        kind = 26
        target = sprigSdkRepository
    }

    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        // Kinds other than 5, 8, 9 and 16 hold the ISO local date formatter used by toJson and fromJson.
        target = when (kind) {
            5 -> LoggerFactory.getLogger(HttpClient::class.java)
            8 -> LinkedHashSet<Any?>(2500, 0.75f)
            9 -> com.bumptech.glide.util.LruCache<Any, Any>(500L)
            16 -> TypefaceUtils
            else -> DateTimeFormatter.ISO_LOCAL_DATE
        }
    }

    constructor(parameters: Parameters) {
        kind = 14
        target = parameters.entries.toMutableMap()
    }

    fun initialize(context: Context) {
        val sprigDependency = this.target as SprigDependencies
        val sprigSdkProvider = sprigDependency.sprigSdkProvider
        // Because the flag lives on the shared provider, later calls after a successful setup
        // return here, and Sprig is configured only once.
        if (sprigSdkProvider.initialized) return
        val environmentId = context.getString(R.string.sprig_environment_id)
        // A blank environment id skips configuration and leaves the flag false.
        if (environmentId.isBlank()) return
        Sprig.configure(context, environmentId)
        // The flag is set only after configure returns, so if configure throws, the flag stays
        // false.
        sprigSdkProvider.initialized = true
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val date = value as LocalDate
        val formatter = this.target as DateTimeFormatter
        // With the ISO local date formatter, the date is written as year-month-day with a
        // zero-padded month and day.
        writer.value(date.format(formatter))
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        try {
            // Turning a null into an exception sends it through the same wrapping as parse errors.
            val value = reader.nextString() ?: throw NullPointerException("Value is null")
            return LocalDate.parse(value, this.target as DateTimeFormatter)
        } catch (e: Exception) {
            throw MiscUtils5.wrapException(e, "LocalDateAdapter", "Could not parse date value.", e)
        }
    }

}
