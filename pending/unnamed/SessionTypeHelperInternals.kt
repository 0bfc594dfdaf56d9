/*
 * Extensions on SessionTypeHelper for several unrelated jobs: a workspec table update, reading the
 * Firebase installation id and token, writing a ByteBuffer to a file, adding Ktor pipeline
 * interceptors, small converters, binding an Epoxy model, and building a data store. Only
 * installHandler reads the receiver's type. createDataStore picks the storage coordinator by
 * whether a native library loads.
 */
package unnamed

import io.ktor.client.HttpClient
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase
import com.airbnb.epoxy.EpoxyViewHolder
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.file.Files
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function5
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.CoroutineScope

fun SessionTypeHelper.onDatabase(db: SupportSQLiteDatabase) {
    // The bulk update runs first, then the current wall-clock time in milliseconds is written as
    // last_enqueue_time through db.update with an empty argument array.
    db.execSql("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
    val contentValues = ContentValues(1)
    contentValues.put("last_enqueue_time", System.currentTimeMillis())
    db.update(contentValues, arrayOf<Any?>())
}

/**
 * Each lookup has its own try, so a failed token still lets the id come back, and the reverse. A
 * failure yields an empty string rather than an exception.
 */
suspend fun SessionTypeHelper.fetchIdAndScope(tokenApi: TokenApiType): IdAndScope {
    val tokenResult = try {
        (ComposeUiUtils3.awaitTask((tokenApi as FirebaseInstallations).getToken(false)) as InstallationTokenResult).token
    } catch (e: Exception) {
        ""
    }
    val installResult = try {
        // A null id is turned into an empty string, the same as a failure.
        ComposeUiUtils3.awaitTask((tokenApi as FirebaseInstallations).id) as String? ?: ""
    } catch (e: Exception) {
        ""
    }
    // The id goes first and the token second, the reverse of the order they were fetched.
    return IdAndScope(installResult, tokenResult)
}

fun SessionTypeHelper.encodeToFile(value: Any?, file: File?, requestOptions: RequestOptions2?): Boolean {
    // A value that is not a ByteBuffer throws here, outside the try, so only an IOException while
    // writing turns into false.
    val byteBuffer = value as ByteBuffer
    return try {
        ByteBufferUtils.writeToFile(byteBuffer, file)
        true
    } catch (e: IOException) {
        Log.isLoggable("ByteBufferEncoder", 3)
        false
    }
}

fun SessionTypeHelper.installHandler(client: HttpClient, lambda: Any) {
    when (type) {
        1 -> {
            // With type 1 the lambda must take three arguments. Any other type needs five, and a
            // lambda of another arity fails the cast.
            val handler = lambda as Function3<*, *, *>
            // A new phase named ObservableContent is added next to observableContentPhase, and the
            // interceptor is attached to that new phase.
            val responsePhase = PrefetchPhase("ObservableContent")
            client.pipeline.addPhase(PipelinePhases.observableContentPhase, responsePhase)
            client.pipeline.addInterceptor(responsePhase, TransformCollectLambda(handler, null, 0))
        }

        else -> {
            val handler = lambda as Function5<*, *, *, *, *>
            client.pipeline.addInterceptor(PipelinePhases.installPhase, TaskSuspendLambda(handler, null, 13))
        }
    }
}

fun SessionTypeHelper.createSortedSet(): Any {
    // A TreeSet with natural ordering, so every element added must be mutually Comparable.
    return TreeSet<Any>()
}

fun SessionTypeHelper.parseShort(value: Any?): Any {
    // The whole body is read as text. Text that is not a number, or one outside -32768..32767 such
    // as "40000", throws NumberFormatException.
    return (value as ResponseBody).string().toShort()
}

fun SessionTypeHelper.bindModel(model: EpoxyModelBuilder?, holder: EpoxyViewHolder?, position: Int) {
    ModelHelper.attach(holder, model)
    // attach runs before the null check, so a null holder fails only after the model has been
    // attached.
    holder!!.bind(model, null, Collections.EMPTY_LIST, position)
}

fun SessionTypeHelper.Companion.createDataStore(
        serializer: SessionSerializer,
        dispatcher: TaggedHolder3,
        scope: CoroutineScope,
        produceFile: () -> File
): CountTracker {
    // If the native counter library loads, storage is coordinated through ScopedHandler over the
    // given scope.
    try {
        System.loadLibrary("datastore_shared_counter")
    } catch (e: UnsatisfiedLinkError) {
        // Native counter unavailable: fall back to the single-process storage
        val storage = SessionStorage(serializer, StorageDefaults.singleProcessCoordinator, produceFile)
        return CountTracker(storage, listOf(BranchingSuspendLambda(emptyList(), null, 22)), dispatcher, scope)
    } catch (e: SecurityException) {
        // A SecurityException while loading takes the same single-process fallback as a missing
        // library.
        val storage = SessionStorage(serializer, StorageDefaults.singleProcessCoordinator, produceFile)
        return CountTracker(storage, listOf(BranchingSuspendLambda(emptyList(), null, 22)), dispatcher, scope)
    }

    // All three paths build the CountTracker the same way and differ only in the storage
    // coordinator.
    val storage = SessionStorage(serializer, ScopedHandler(scope, 29), produceFile)
    return CountTracker(storage, listOf(BranchingSuspendLambda(emptyList(), null, 22)), dispatcher, scope)
}
