/*
 * A single extension method dispatches on ActionLambda3's mode and treats captured as the object
 * the lambda closed over and o as the call argument. Each branch casts both to the types it
 * expects and then does one small job: it toggles email notifications, maps database rows, builds
 * keys, detaches observers, hands back a calendar result, prunes settings, installs a client
 * plugin, finishes engine jobs, or builds a border path. State is shared only through the captured
 * object. The caller must set mode and captured together, since a mismatched pair fails at the
 * first cast.
 */
package unnamed

import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.sqlite.SQLiteStatement
import com.velvizo.android.calendar.DateSelection
import com.velvizo.android.calendar.compose.fullscreen.FullScreenCalendarFragment
import com.velvizo.android.consent.ui.emailnotifications.EmailNotificationsFragment
import com.velvizo.android.debugpanel.browser.InternalBrowserActivity
import com.velvizo.android.debugpanel.edgecaseproducts.ui.screen.EdgeCaseProductsActivity
import com.velvizo.android.debugpanel.remoteconfig.edit.EditRemoteConfigValueActivity
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import java.util.Objects
import java.util.concurrent.TimeUnit
import androidx.lifecycle.viewModelScope
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// ActionLambda3's modes that need classes or members no file holds yet (calendar, email notification, debug panel
// screens, the datastore and SQLite internals, ...), moved unchanged so that the class and the remote config settings
// initializer (mode 7, ThunkInvoker id 11's SettingsInitializer) can come in. The last mode binds a query argument.
internal object ActionLambda3Pending {
    /**
     * Branches return Unit for side effects, a computed value, or null in mode 16. Any mode
     * without its own case, including 7, falls through to the final else branch.
     */
    fun ActionLambda3.invokePending(o: Any?): Any? {
        when (mode) {
            // The Boolean argument only has its type checked. The branch is chosen from the view
            // model's current state: when it is enabled, a coroutine is launched in
            // viewModelScope, and otherwise updateNotifications(true) is called.
            2 -> {
                val fragment = captured as EmailNotificationsFragment
                o as Boolean
                val viewModel = fragment.emailNotificationsViewModel
                if ((viewModel.viewState.value as EmailNotificationsViewState).isEnabled) {
                    CoroutineLaunchers.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        ScopedSuspendBlock(viewModel, null, 10),
                        3,
                    )
                } else {
                    viewModel.updateNotifications(true)
                }
                return Unit
            }

            // Rows are collected by stepping the cursor until next() yields false and passing each
            // row through the query's mapper. A cursor with no rows gives a QueryResultValue
            // holding an empty list.
            3 -> {
                val query = captured as DatabaseQuery
                val cursor = o as DatabaseCursor
                val list = ArrayList<Any?>()
                while (cursor.next().value as Boolean) {
                    list.add((query.mapper as (DatabaseCursor) -> Any?).invoke(cursor))
                }
                return QueryResultValue(list)
            }

            // The key is the provider's prefix, followed by a dash and the suffix only for
            // SuffixedKeyItem. For example, prefix "a" with suffix "b" gives "a-b", while any
            // other item gives just "a".
            4 -> {
                val keyProvider = captured as KeyProvider
                val item = o as KeyItem
                return StringBuilder()
                    .append((keyProvider.prefixSource as DefaultPrefixSource).prefix())
                    .append(if (item is SuffixedKeyItem) "-" + item.suffix else "")
                    .toString()
            }

            // The match holds only when the section's id string equals the captured id's
            // toString() exactly.
            5 -> {
                val id = captured as ExploreSectionId
                val section = o as ExploreSection
                return section.id == id.toString()
            }

            // The option at the given index is looked up, and its value, not the option itself, is
            // passed to the callback.
            6 -> {
                val viewHolder = captured as DurationOptionsViewHolder
                val index = o as Int
                viewHolder.onOptionSelected.invoke((viewHolder.options.get(index) as DurationOption).value)
                return Unit
            }

            // The snapshot starts from the serializer's default value, created with a null
            // argument, and leaves its other two fields null.
            8 -> {
                val serializer = captured as PreferencesSerializer
                return PreferencesSnapshot(serializer.defaultValueFactory.create(null), null, null)
            }

            // Only the first size slots of entries are detached. Size is read once before the
            // loop, so slots past it are left alone.
            9 -> {
                val observers = captured as ObserverArray
                val entries = observers.entries
                val size = observers.size
                for (index in 0 until size) {
                    (entries[index] as ObserverEntry).detach()
                }
                return Unit
            }

            // The request is copied with its first field set to null while source, width, height
            // and extra are kept. The cache is queried with that copy, and the entry's value is
            // returned.
            10 -> {
                val cache = captured as RequestCache
                val request = o as CacheRequest
                val source = request.source
                val width = request.width
                val height = request.height
                val extra = request.extra
                return cache.get(CacheRequest(null, source, width, height, extra)).value
            }

            // The captured provider only has its type checked. The key is the date's hash code
            // written as a decimal string.
            11 -> {
                captured as CalendarDayKeyProvider
                val day = o as CalendarDay
                return day.date.hashCode().toString()
            }

            // The path is passed to the file system's result hook, tagged with the operation name
            // "listRecursively".
            12 -> {
                val fileSystem = captured as DelegatingFileSystem
                val path = o as FilePath
                return fileSystem.onPathResult(path, "listRecursively")
            }

            13 -> {
                val navigator = captured as EntryNavigator
                val entry = o as BackStackEntry
                return EntryBlock(1, navigator, entry)
            }

            // The chosen DateSelection is sent back to the parent fragment manager as a fragment
            // result under the result key. It is delivered at once only when a listener is
            // registered for that key and its lifecycle is at least STARTED. In every other case
            // it is stored in mResults.
            14 -> {
                val fragment: Fragment = captured as FullScreenCalendarFragment
                val selection = o as DateSelection
                val bundle = Bundle()
                bundle.putParcelable("SELECTED_CALENDAR_DATA_KEY", selection)
                val parentFragmentManager = fragment.parentFragmentManager
                val listener = parentFragmentManager.mResultListeners
                    .get("FULL_SCREEN_CALENDAR_FRAGMENT_RESULT_KEY") as LifecycleAwareResultListener?
                if (listener != null) {
                    val started = LifecycleState.STARTED
                    if (listener.lifecycle.currentState.isAtLeast(started)) {
                        listener.listener.onResult(bundle)
                    } else {
                        parentFragmentManager.mResults.put("FULL_SCREEN_CALENDAR_FRAGMENT_RESULT_KEY", bundle)
                    }
                } else {
                    parentFragmentManager.mResults.put("FULL_SCREEN_CALENDAR_FRAGMENT_RESULT_KEY", bundle)
                }
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(bundle)
                }
                return Unit
            }

            // The source's semantics value is copied onto the receiver.
            15 -> {
                val source = captured as SemanticsSource
                val receiver = o as SemanticsPropertyReceiver
                SemanticsSetters.applyValue(receiver, source.semanticsValue)
                return Unit
            }

            // Set-valued settings are pruned against today's day key, which is recomputed from the
            // clock for each entry. A set holding that key is replaced by a one-element set and
            // counted, and any other set's key is removed. For example, if two of three sets hold
            // today's key, two singletons remain, one key is gone, and the metric becomes 2.
            16 -> {
                val tracker = captured as EntitlementTracker
                val settings = o as MutableSettings
                val metricKey = EntitlementTracker.metricKey
                var count = 0L
                for (entry in settings.asMap().entries as Set<Map.Entry<*, *>>) {
                    if (entry.value is Set<*>) {
                        val key = entry.key as SettingsKey
                        val value = entry.value as Set<*>
                        val dayKey = tracker.dayKey(System.currentTimeMillis())
                        if (value.contains(dayKey)) {
                            settings.set(key, java.util.Set.of(dayKey))
                            count += 1L
                            continue
                        }
                        settings.remove(key)
                    }
                }
                // When no set survives, the metric key is dropped instead of being stored as zero.
                // Settings whose values are not sets are never touched by the loop.
                if (count == 0L) {
                    settings.remove(metricKey)
                } else {
                    settings.set(metricKey, count)
                }
                return null
            }

            // The installed-plugins map is fetched from the scope's attributes, or created there
            // if absent. The plugin is prepared with its configuration block, which is null when
            // none is registered under its key, and then installed. Its data is recorded only
            // after install returns, so a throwing install leaves no entry.
            17 -> {
                val plugin = captured as ClientPlugin
                val scope = o as ClientScope
                val installed = scope.attributes.computeIfAbsent(
                    PluginAttributes.installedPlugins,
                    FactoryBlock(3),
                ) as AttributeMap
                val pluginData = plugin.prepare(
                    scope.config.pluginConfigurations.get(plugin.key) as ((Any?) -> Unit)?,
                )
                plugin.install(pluginData, scope)
                installed.put(plugin.key, pluginData)
                return Unit
            }

            // The captured resource is closed; the argument is ignored.
            18 -> {
                val resource = captured as CloseableResource
                resource.close()
                return Unit
            }

            // This reacts to the engine job finishing. A non-null cause cancels the request job
            // with a cancellation that wraps that cause, and a null cause completes it normally,
            // with each case traced first.
            19 -> {
                val job = captured as RequestJob
                val cause = o as Throwable?
                val logger = EngineLogging.logger
                if (cause != null) {
                    logger.trace("Cancelling request because engine Job failed with error: $cause")
                    job.cancel(Cancellations.create("Engine failed", cause))
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    job.complete()
                }
                return Unit
            }

            // The captured handle is released; the argument is ignored.
            20 -> {
                val handle = captured as ReleasableHandle
                handle.release()
                return Unit
            }

            // A null cause completes the request's job. Otherwise the job moves to completing with
            // a failure that carries the cause.
            21 -> {
                val request = captured as EngineRequest
                val cause = o as Throwable?
                val job = request.job
                if (cause == null) {
                    job.complete()
                } else {
                    job.makeCompleting(CompletedWithFailure(cause, false))
                }
                return Unit
            }

            // The supervised job is cancelled without a cause.
            22 -> {
                val job: CancellableJob = captured as SupervisedJob
                job.cancel(null)
                return Unit
            }

            // The border path is built from the node's shape, or the theme's default shape when
            // that is null, and the stroke is scaled to pixels. For example, density 2 and width
            // 1.5 give a 3 px stroke.
            23 -> {
                val node = captured as ShapeBorderNode
                val scope = o as DrawCacheScope
                val width = (node.borderWidthState.currentValue() as StrokeSpec).width
                val strokeWidth = scope.density * width
                val outlinePath = PathFactory.createPath()
                val shape = node.shape
                val outline = (
                    shape ?: Shapes.fromTheme(
                        CompositionLocals.currentValueOf(node, Shapes.localShapeTheme) as ShapeTheme,
                        ShapeKey.DEFAULT,
                    )
                    ).createOutline(scope.drawScope.getSize_NH_jbRc(), scope.drawScope.layoutDirection, scope)
                // Each outline kind adds its own geometry to the path. Any kind other than
                // rectangle, rounded or generic throws NoWhenBranchMatchedException.
                if (outline is RectangleOutline) {
                    PathOutlines.addRect(outlinePath, outline.rect)
                } else if (outline is RoundedOutline) {
                    PathOutlines.addRoundRect(outlinePath, outline.roundRect)
                } else {
                    if (outline !is GenericOutline) {
                        throw NoWhenBranchMatchedException()
                    }
                    PathOutlines.addPath(outlinePath, outline.path)
                }
                val innerPath = PathFactory.createPath()
                // The size is packed into a Long with width in the high 32 bits and height in the
                // low 32 bits. For a 100 by 40 area and a 3 px stroke, the strip runs from (0, 37)
                // to (100, 40).
                val top = Float.fromBits((scope.drawScope.getSize_NH_jbRc() and 0xffffffffL).toInt()) - strokeWidth
                val right = Float.fromBits((scope.drawScope.getSize_NH_jbRc() shr 32).toInt())
                val bottom = Float.fromBits((scope.drawScope.getSize_NH_jbRc() and 0xffffffffL).toInt())
                val direction = PathDirection.CounterClockwise
                // The left edge is fixed at 0, so only top, right and bottom can be NaN.
                if (0.0f.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                    PathFactory.throwIllegalArgument("Invalid rectangle, make sure no value is NaN")
                }
                // The RectF is allocated on first use and reused on later calls.
                if (innerPath.rectF == null) {
                    innerPath.rectF = RectF()
                }
                innerPath.rectF!!.set(0.0f, top, right, bottom)
                innerPath.internalPath.addRect(innerPath.rectF!!, PathFactory.toPlatformDirection(direction))
                val resultPath = PathFactory.createPath()
                // Operation 1 subtracts the bottom strip from the outline.
                resultPath.op(innerPath, outlinePath, 1)
                return scope.onDrawWithContent(DrawBlock(16, resultPath, node))
            }

            // The cast only checks the type of the current state. The state is then replaced with
            // a fresh BrowserViewState that holds only the new URL.
            24 -> {
                val activity = captured as InternalBrowserActivity
                val url = o as String
                val viewModel: InternalBrowserViewModel = activity.viewModel
                val state = viewModel.state
                state.value as BrowserViewState
                state.value = BrowserViewState(url)
                return Unit
            }

            // The migration reads shared preferences stored under the data store's configured
            // name.
            25 -> {
                val config = captured as PreferencesDataStoreConfig
                val context = o as Context
                val name = config.name
                // There is one migration, from shared preferences under the data store's name (all
                // keys: the library's default key set, run check and migration function).
                return listOf(androidx.datastore.preferences.SharedPreferencesMigration(context, name))
            }

            // The first two columns are read as strings and passed to the mapper in column order.
            26 -> {
                val mapper = captured as TwoColumnMapper
                val cursor = o as DatabaseCursor
                return mapper.invoke(cursor.getString(0), cursor.getString(1))
            }

            // Column 0 is read as a long and columns 1 and 2 as strings, then passed to the mapper
            // in that order.
            27 -> {
                val mapper = captured as ThreeColumnMapper
                val cursor = o as DatabaseCursor
                return mapper.invoke(cursor.getLong(0), cursor.getString(1), cursor.getString(2))
            }

            // This reads rows the same way as mode 26 but under its own mode number.
            28 -> {
                val mapper = captured as TwoColumnMapper
                val cursor = o as DatabaseCursor
                return mapper.invoke(cursor.getString(0), cursor.getString(1))
            }

            else -> {
                // Every mode without a case of its own reaches this branch, not only the
                // query-binding mode.
                val query = captured as SingleArgumentQuery
                val statement = o as SQLiteStatement
                // The argument must be a String, or the cast throws. It is bound at index 1.
                statement.bindText(1, query.argument as String)
                return Unit
            }
        }
    }
}
