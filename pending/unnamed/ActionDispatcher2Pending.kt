/*
 * Runs the action bound to an ActionDispatcher2 by switching on targetType. Each case casts target
 * to the type it expects and returns what that case yields. Results range from Unit after a side
 * effect to a Boolean, a saved Bundle or null, a list of resource roots, or a transformed size.
 * Types handled by ActionDispatcher2 itself are rejected with an error. Any targetType not named
 * falls into the RemoteAction branch at the end.
 */
package unnamed

import android.app.Activity
import android.app.RemoteAction
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.SavedStateHandleSupport
import com.velvizo.android.debugpanel.search.SearchPipelineActivity
import com.velvizo.android.login.ui.resetpassword.ResetPasswordFragment
import com.velvizo.android.login.ui.signup.SignupFragment
import com.velvizo.android.report.ui.ReportFragment
import com.velvizo.android.reviews.ui.filter.ReviewFilterSortActivity
import com.velvizo.android.useractivity.work.SyncUserActivityWorker
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.concurrent.Callable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelStoreOwner

// ActionDispatcher2's target types that need classes or members no file holds yet (review report form, resource
// scanner, search results, Compose and snapshot internals, the user activity worker's service lookup, holders of another
// version, ...), moved unchanged so that the class and its callers (ReviewFilterSortContent 5, SearchPipelineContent 17,
// SavedStateOwnerImpl 13) can come in. Type 15 (SavedStateOwnerImpl) needs LifecycleOwnerHolder, which no file holds,
// and a LifecycleEventHandler built from the owner alone.
// Types 0 (ReportFragment), 3 (ResetPasswordFragment), 17 (SearchPipelineActivity, whose composables no file holds), 13 (SavedStateOwnerImpl's save), 24 (SignupFragment) and the
// RemoteAction branch (AndroidCompatHelpers) moved here too, unchanged, so that ActionDispatcher2 names no file that does
// not build yet.
internal object ActionDispatcher2Pending {
    @Suppress("UNCHECKED_CAST")
    fun ActionDispatcher2.invokePending(): Any? {
        return when (targetType) {
            1 -> {
                val handler = target as CartFailureHandler
                val trackingHolder = handler.trackingHolder
                val eventType = AnalyticsEventType.REVIEW_REPORT_SUBMIT
                val b = handler.state.value.selected
                val element = ReviewFieldAccessor.fieldValue(b as ReviewFormField)
                val value = element.getValue()
                // The submit event is tracked with the selected field's value before the follow-up
                // coroutine is launched. That value must be a String, or the cast throws.
                trackingHolder.trackEvent(
                    AnalyticsCtaTapEvent(
                        eventType, 0, null,
                        null, null, null, ContactSupportCtaEventDetails(value as String, null), 62,
                    ),
                )
                handler.viewModelScope.launch(block = DispatchingSuspendLambda7(handler, null, 19) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            4 -> {
                val scanner = target as ResourceScanner
                val classLoader = scanner.classLoader
                val fileSystem = scanner.fileSystem

                val directoryRoots = ArrayList<Pair<*, *>>()
                // Resources under the empty name give the class loader's root locations. Only
                // file: URLs become directory roots, each paired with the scanner's file system.
                val resourceIterator: Iterator<*> = Collections.list(classLoader.getResources("")).iterator()

                while (resourceIterator.hasNext()) {
                    val url = resourceIterator.next() as URL
                    if (url.protocol == "file") {
                        val entry = fileSystem to UrlAdapter2.fromFile(File(url.toURI()))
                        if (entry != null) {
                            directoryRoots.add(entry)
                        }
                    }
                }

                // Jar roots come from every META-INF/MANIFEST.MF the class loader can see.
                val jarRoots = ArrayList<Pair<*, *>>()
                val manifestIterator: Iterator<*> = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).iterator()

                // The outer loop has no exit of its own. The inner do-while skips manifest URLs
                // that are not jar:file: and returns the directory roots followed by the jar roots
                // once the manifests run out.
                while (true) {
                    var url: String
                    do {
                        if (!manifestIterator.hasNext()) {
                            return directoryRoots + jarRoots
                        }

                        url = (manifestIterator.next() as URL).toString()
                    } while (!url.startsWith("jar:file:"))

                    val index = url.indexOf("!")
                    if (index != -1) {
                        // For "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF", index points at "!",
                        // and substring(4, index) drops "jar:" to leave "file:/libs/a.jar". A URL
                        // with no "!" adds nothing.
                        val classpathUrl = UrlAdapter2.fromFile(File(URI.create(url.substring(4, index))))
                        // Each jar root pairs the located jar with ResourceScanner.defaultSource,
                        // not with the file system.
                        val entry2 = JarLocator.locate(classpathUrl, fileSystem, ValueMapperLambda(8)) to ResourceScanner.defaultSource
                        jarRoots.add(entry2)
                    }
                }
            }

            6 -> {
                (target as SearchResultItem).searchResultData.onClick.invoke()
                Unit
            }

            12 -> {
                // A null value stops with IllegalArgumentException before the saver runs.
                // Otherwise the case returns whatever save returns.
                val holder = target as ValueHolder2
                val saver = holder.saver
                val value = holder.value
                    ?: throw IllegalArgumentException("Value should be initialized")
                saver.save(holder, value)
            }

            14 -> SavedStateHandleSupport.c(target as ViewModelStoreOwner)
            15 -> {
                val owner = target as LifecycleOwnerHolder
                owner.lifecycle.a(LifecycleEventHandler(owner))
                Unit
            }

            16 -> {
                val holder = target as ContextHolder6
                val storageConfig = AppUtilsKt.readCompositionLocal(holder, ContextKey3.local) as StorageConfig?
                holder.storage = storageConfig
                // Both fields follow the composition local. With no StorageConfig present, storage
                // and overscrollNode are both reset to null.
                val stretchOverscrollNode = if (storageConfig != null) {
                    p50(storageConfig.context, storageConfig.config, storageConfig.maxSize, storageConfig.policy)
                } else {
                    null
                }
                holder.overscrollNode = stretchOverscrollNode
            }

            18 -> {
                val state = target as cbh
                // Without a scope, the frame time falls back to 0. Otherwise the scope's value is
                // read as a Number and widened to Long.
                val g = state.scope
                state.frameTime = if (g != null) (g.valueState.getValue() as Number).toLong() else 0L
            }

            19 -> (target as StateHolder).let {
                it.updateState(it.stateValue)
            }

            20 -> {
                val collector = target as FlowCollector2
                val sizeState = collector.sizeState
                val packedSize = ((sizeState as MutableValueHolder).getValue() as PackedSize).packedValue
                // The transform runs only when the packed size differs from the constant and
                // passes PackedSize.isSpecified. Any other size yields null.
                if (packedSize != 9205357640488583168L && PackedSize.isSpecified(packedSize)) {
                    collector.sizeTransform.transform(packedSize)
                } else {
                    null
                }
            }

            21 -> (target as ScrollState2).offset
            22 -> {
                val operation = target as OperationHolder
                val featureFlagStore = operation.store as FeatureFlagStore
                val buildInfo = operation.payload as AppBuildInfo
                // Records the running build's version name under "last_review_version" in the
                // feature flag store's preferences.
                val stringPreference = buildInfo.versionName
                MiscUtils3.putStringPreference(
                    featureFlagStore.preferences.getValue() as SharedPreferences,
                    "last_review_version",
                    stringPreference,
                )
                Unit
            }

            25 -> {
                val holder = target as CallbackHolder2
                val b = holder.suppressState as MutableValueHolder
                // The callback runs only while the suppress flag is false. A null callback makes
                // the case a no-op either way.
                if (!(b.getValue() as Boolean)) {
                    val callback = holder.callback
                    callback?.invoke()
                }
                Unit
            }

            26 -> {
                val collector = target as SnapshotCollector
                // Repeats a full pass as long as drainChanges reports more work, so changes that
                // arrive during one pass are delivered by the next.
                do {
                    synchronized(collector.lock) {
                        // isNotifying stops a nested call made from inside onChanged from starting
                        // a second pass over the same sets. The finally block clears the flag even
                        // when a callback throws.
                        if (!collector.isNotifying) {
                            collector.isNotifying = true
                            try {
                                val entries = collector.entries
                                val content = entries.content
                                val size = entries.size
                                for (index in 0 until size) {
                                    val entry = content[index] as ObserverEntry
                                    val changed = entry.changed
                                    val onChanged = entry.onChanged as Function1<Any?, Any?>
                                    val elements = changed.elements
                                    val metadata = changed.metadata
                                    // lastGroup is metadata.size - 2, so with fewer than two words
                                    // nothing is scanned.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // Each group packs eight one-byte slots; a byte below 0x80 marks a filled slot
                                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // count is 8 for every group before lastGroup and 7
                                                // for lastGroup itself. When group < lastGroup, the
                                                // inverted difference is non-negative and shifts to
                                                // 0. When group == lastGroup, it is -1 and shifts to
                                                // 1.
                                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (offset in 0 until count) {
                                                    if ((slots and 0xffL) < 128L) {
                                                        // Slot offset in a group maps to element index group
                                                        // * 8 + offset, so group 1, offset 2 reads
                                                        // elements[10].
                                                        onChanged.invoke(elements[(group shl 3) + offset])
                                                    }
                                                    slots = slots shr 8
                                                }
                                                // A count below 8 means the last group was just
                                                // scanned, so the scan ends here.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Each set is cleared after its callbacks run, so the same
                                    // changes are not delivered again on the next pass.
                                    changed.clear()
                                }
                            } finally {
                                collector.isNotifying = false
                            }
                        }
                    }
                } while (collector.drainChanges())
                Unit
            }

            // Returns the consent store created by the worker's service module.
            27 -> ((target as SyncUserActivityWorker).contextHelper.getValue() as WorkerSource as ServiceModule).createConsentStore()
            28 -> {
                val layoutNode = target as LayoutNode2
                // Clears the override, then invalidates semantics and measurements and resets the
                // layout. The case returns true.
                layoutNode.measureOverride = null
                NodeUtils.nodeOf(layoutNode).invalidateSemantics()
                NodeUtils.nodeOf(layoutNode).invalidateMeasurements()
                ComposableLambdas.resetLayout(layoutNode)
                true
            }

            0 -> {
                androidx.navigation.fragment.NavHostFragment.findNavController(target as ReportFragment).navigateUp()
                Unit
            }

            13 -> {
                // With no saved-state controller, the case returns null without building a bundle.
                val controller = (target as SavedStateOwnerImpl).savedStateController
                if (controller != null) {
                    val saveBundle = emptyMap<String, Any?>()
                    val bundleToSave: Array<Pair<String, Any?>> = when {
                        saveBundle.isEmpty() -> arrayOf()
                        else -> {
                            val pairList = ArrayList<Pair<String, Any?>>(saveBundle.size)
                            val entryIterator = saveBundle.entries.iterator()
                            while (entryIterator.hasNext()) {
                                val entry = entryIterator.next()
                                addEntry(entry, entry.key, pairList)
                            }
                            pairList.toTypedArray()
                        }
                    }
                    // bundleOf receives no pairs while the map is empty, so the bundle's contents
                    // come only from controller.onSave.
                    val bundleWithArgs = androidx.core.os.bundleOf(*bundleToSave)
                    controller.onSave(bundleWithArgs)
                    // A bundle that is still empty after onSave is reported as null instead of
                    // being returned.
                    if (!bundleWithArgs.isEmpty) {
                        bundleWithArgs
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            24 -> {
                androidx.navigation.fragment.NavHostFragment.findNavController(target as SignupFragment).popBackStack()
                Unit
            }

            // If any of these types reaches here, error throws IllegalStateException naming the
            // type.
            2, 5, 7, 8, 9, 10, 11, 17, 23 -> error("ActionDispatcher2 targetType $targetType stays in ActionDispatcher2.kt")
            else -> {
                val remoteAction = target as RemoteAction
                // On API 34 and above, the send goes through AndroidCompatHelpers. Older versions
                // call send on the action's PendingIntent directly.
                if (Build.VERSION.SDK_INT >= 34) {
                    AndroidCompatHelpers.sendWithBackgroundActivityStart(remoteAction.actionIntent)
                } else {
                    remoteAction.actionIntent.send()
                }
                Unit
            }
        }
    }
}

