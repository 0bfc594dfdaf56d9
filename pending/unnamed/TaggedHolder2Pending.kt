package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.widget.EditText
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.AdapterContext
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.Flow

// TaggedHolder2 members moved out unchanged so that TaggedHolder2 can enter the build without the names no file
// holds; nothing outside this file calls them in these forms. The role constructors of kind 27 (the lazy pair,
// IndexedInitializer), kinds 0, 2, 1 and 25 (the Apollo queries: ApolloRequest1-3, GraphQLQuery1, ExploreQuery2,
// ExploreRequest and the explore list/map/booking queries) are factory functions with the same call form
// (TaggedHolder2(x, y)) that run
// the same delegation and body on the built instance; getFeaturesByPrefix (FeatureFlagRepository has no
// getFeaturesByPrefix, FeatureType no prefix) is an extension.
    fun TaggedHolder2(dispatchers: DispatchersProvider): TaggedHolder2 = TaggedHolder2(
        27,
        null,
        null
    ).apply {
        // Both values are created on first access, not here.
        primary = lazy(IndexedInitializer(15))
        secondary = lazy(IndexedInitializer(16))
    }

    fun TaggedHolder2(apolloService: ApolloService, request: ApolloRequest1): TaggedHolder2 = TaggedHolder2(
        0,
        null,
        apolloService
    ).apply {
        // A null bound becomes the absent marker rather than a present null value.
        val absent = Optional.Absent
        val startValue = request.startValue
        val start = if (startValue == null) absent else Optional.Present(startValue)
        val endValue = request.endValue
        val end = if (endValue != null) Optional.Present(endValue) else absent
        secondary = GraphQLQuery1(QueryInput(FilterInput(start, end), PageInput(request.limit)))
    }

    fun TaggedHolder2(apolloService: ApolloService, request: ApolloRequest2): TaggedHolder2 = TaggedHolder2(
        2,
        null,
        apolloService
    ).apply {
        secondary = ExploreQuery2(ExploreInput(PageInput(request.limit)))
    }

    fun TaggedHolder2(apolloService: ApolloService, request: ApolloRequest3): TaggedHolder2 = TaggedHolder2(
        1,
        null,
        apolloService
    ).apply {
        secondary = NimbusConversationStartersQuery(
            request.argument,
            Optional.Absent
        )
    }

    fun TaggedHolder2(apolloService: ApolloService, request: ExploreRequest): TaggedHolder2 = TaggedHolder2(
        25,
        null,
        apolloService
    ).apply {
        secondary = when (request) {
            is ExploreListRequest -> ExploreListQuery(
                Optional.Present(DestinationMappers.toDestinationInput(request.destination)),
                ExploreListInput(
                    request.text,
                    Optional.Present(ExploreRequestMappers.toFeatureFlags(request)),
                    Optional.Present(ExploreRequestMappers.toDeviceLocation(request))
                ),
                request.enabled
            )
            is ExploreMapRequest -> ExploreMapQuery(
                Optional.Present(DestinationMappers.toDestinationInput(request.destination)),
                ExploreMapInput(
                    request.text,
                    Optional.Present(ExploreRequestMappers.toFeatureFlags(request)),
                    Optional.Present(ExploreRequestMappers.toDeviceLocation(request))
                ),
                request.enabled
            )
            is ExploreBookingRequest -> {
                DestinationMappers.toDestinationInput(request.destination)
                Optional.Present(ExploreRequestMappers.toFeatureFlags(request))
                Optional.Present(ExploreRequestMappers.toDeviceLocation(request))
                // the booking query is built without a timezone
                throw NullPointerException("Parameter specified as non-null is null: timezone")
            }
        }
    }

    fun TaggedHolder2.getFeaturesByPrefix(type: FeatureType): Map<String, String> {
        return (primary as FeatureFlagRepository).getFeaturesByPrefix(type.prefix)
    }

// TaggedHolder2.getFlow's branches whose operations no file holds (kinds 0 and 2: GraphQLQuery1, ExploreQuery2) and its
// explore branch (every other kind; only kind 25, built by the factory above that waits on ExploreRequest, sets an
// explore query: the list/map queries are ExploreQuery/ExploreWithGeoQuery, ExploreOperation.kt; the booking query
// is ExploreBookingQuery), moved here unchanged; TaggedHolder2.getFlow hands every kind but 1 on here.
fun TaggedHolder2.getPendingFlow(): Flow<*> = when (kind) {
        0 -> QueryResultFlow((primary as ApolloService).execute(secondary as GraphQLQuery1, null), 18)
        2 -> QueryResultFlow((primary as ApolloService).execute(secondary as ExploreQuery2, null), 20)
        else -> {
            val service = primary as ApolloService
            val query = secondary as ExploreOperation
            when (query) {
                is ExploreListQuery -> QueryResultFlow(service.execute(query, null), 23)
                is ExploreMapQuery -> QueryResultFlow(service.execute(query, null), 24)
                is ExploreBookingQuery -> QueryResultFlow(service.execute(query, null), 25)
                else -> throw IllegalArgumentException("Unexpected Explore query type")
            }
        }
}

// TaggedHolder2(kind)'s kind 19 containers, moved here unchanged (nothing builds kind 19; SynchronizedPool2.java waits on
// PooledObject, which no file holds); the constructor leaves kind 19's fields null until this moves back.
fun TaggedHolder2.initPendingContainers() {
        when (kind) {
            19 -> {
                primary = HashMap<String, LockEntry>()
                secondary = SynchronizedPool2(1)
            }
        }
}
