/*
 * Dispatches one call to invoke to one of many independent behaviours chosen by kind, casting the
 * captured target and payload and the argument o to the types that behaviour expects. The
 * behaviours cover: building lazy-list items; forwarding a toggle; removing listeners or
 * callbacks; resolving a typeface by weight matching with a shared cache; bulk-inserting entity
 * lists over a SQLite connection; moving between form sections; toggling select options; recording
 * regex match bounds; writing a preference; drawing a highlight outline; registering entries that
 * return dispose lambdas; splitting an instant into date, time and offset fields; building paging
 * keys; and measuring grid lines. Calls share no state beyond the captured objects, so each kind's
 * branch can be read on its own. A kind paired with the wrong captured types fails with a
 * ClassCastException at its first cast.
 */
package unnamed

import android.graphics.Typeface
import android.view.View

import androidx.paging.compose.PagingPlaceholderKey

import androidx.sqlite.SQLiteConnection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

import java.time.DateTimeException
import java.time.LocalDateTime

import kotlin.jvm.internal.Ref
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.toJavaInstant

import kotlinx.datetime.DateTimeArithmeticException
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Runs one of several small lambdas; [kind] selects which one, [target] and [payload] are its captured values.
 */
@OptIn(ExperimentalTime::class)
class LambdaDispatcher6(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Function1<Any?, Any?> {

    /**
     * Side-effect branches return Unit. Kind 15 returns null. The insert, typeface, key, measuring
     * and dispose-producing branches return their computed value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Kinds 0 through 28 each have their own branch. Any other value, negative ones included,
        // falls to the else branch, which builds a StateHolderEntry.
        when (kind) {
            0 -> {
                val items = target as ItemList
                val content = payload as Function2<Any?, Any?, Any?>
                val scope = o as LazyColumnContent
                // Kind 0 registers one entry per element of the captured list on the lazy column
                // scope. The key, content-type and item-content lambdas all capture the same
                // ItemList, so per-index lookups read from it.
                val keyLambda = IndexKeyLambda(4)
                val size = items.size
                val key = KeyLambda(18, keyLambda, items)
                val contentType = ContentTypeLambda(items, 12)
                val itemContent = ItemContentLambda(2, items, content)
                // The composable wrapper is created with a fixed key and tracked set to true,
                // which is the Compose runtime signature for composableLambdaInstance.
                scope.items(size, key, contentType, composableLambdaInstance(802480018, true, itemContent))
                return Unit
            }
            1 -> {
                val callback = payload as Function2<Any?, Any?, Any?>
                val feature = target as FeatureData
                val checked = o as Boolean
                // The callback receives the feature first and the new checked state second. The
                // secondary constructor at the end of the class builds this kind.
                callback.invoke(feature, checked)
                return Unit
            }
            2 -> {
                val registry = target as ListenerRegistry
                val listener = payload as RegisteredListener
                registry.remove(listener)
                return Unit
            }
            3 -> {
                // Kind 3 resolves a typeface for the query. A ListedFontFamily goes through weight
                // matching, the cache and the loader. Every other family is handled by the
                // platform block further down.
                val resolver = target as TypefaceResolver
                val query = payload as TypefaceQuery
                val onAsyncCompletion = o as Function1<Any?, Any?>
                val adapter = resolver.listAdapter
                val loader = resolver.fontLoader
                val fallback = resolver.fallback
                val family = query.family
                var result: Any?
                if (family !is ListedFontFamily) {
                    result = null
                } else {
                    var fonts: List<*> = family.fonts
                    val weight = query.weight
                    val style = query.style
                    // The first pass keeps only fonts whose weight equals the requested weight.
                    // When it finds any, the nearest-weight search below is skipped.
                    var matching = ArrayList<Any?>(fonts.size)
                    for (index in 0 until fonts.size) {
                        val font = fonts[index]
                        if ((font as FontSpec).weight == weight && style == 0) {
                            matching.add(font)
                        }
                    }
                    if (matching.isEmpty()) {
                        // No exact match: prefer fonts of the requested style, then pick the nearest weight.
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (index in 0 until fonts.size) {
                            val font = fonts[index]
                            if (style == 0) {
                                sameStyle.add(font)
                            }
                        }
                        // The font list is narrowed only when the style pass kept something, so an
                        // empty style match never empties the candidates.
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        // The requested weight is compared with lowerMiddle and then with
                        // upperMiddle, which selects the light, heavy or middle search.
                        val order = weight.compareWeight(WeightSpec.lowerMiddle)
                        val requested = weight.value
                        if (order < 0) {
                            // Light request: closest lighter weight first, otherwise closest heavier one.
                            var below: WeightSpec? = null
                            var above: WeightSpec? = null
                            for (index in 0 until fonts.size) {
                                val candidate = (fonts[index] as FontSpec).weight
                                val candidateValue = candidate.value
                                // Each search keeps the closest lighter weight (the largest value
                                // below the request) and the closest heavier weight (the smallest
                                // value above it).
                                if (candidateValue < requested) {
                                    if (below == null || candidateValue > below.value) {
                                        below = candidate
                                    }
                                } else {
                                    // candidateValue is already at least the requested value here,
                                    // so this test means equal. An exact weight ends the search
                                    // with both bounds set to it.
                                    if (candidateValue <= requested) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || candidateValue < above.value) {
                                        above = candidate
                                    }
                                }
                            }
                            // A light request prefers the lighter neighbour. For example, a
                            // request of 300 with fonts at 200 and 500 picks 200. With only 500
                            // available, below is null and 500 is used.
                            if (below == null) {
                                below = above
                            }
                            // Every font whose weight equals the chosen one is collected. If the
                            // family has no fonts, matching stays empty.
                            matching = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val font = fonts[index]
                                if ((font as FontSpec).weight == below) {
                                    matching.add(font)
                                }
                            }
                        } else {
                            val upperMiddle = WeightSpec.upperMiddle
                            if (weight.compareWeight(upperMiddle) > 0) {
                                // Heavy request: closest heavier weight first, otherwise closest lighter one.
                                var below: WeightSpec? = null
                                var above: WeightSpec? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as FontSpec).weight
                                    val candidateValue = candidate.value
                                    if (candidateValue < requested) {
                                        if (below == null || candidateValue > below.value) {
                                            below = candidate
                                        }
                                    } else {
                                        if (candidateValue <= requested) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || candidateValue < above.value) {
                                            above = candidate
                                        }
                                    }
                                }
                                // A heavy request prefers the heavier neighbour. For example, a
                                // request of 800 with fonts at 700 and 900 picks 900. With only
                                // 700 available, that weight is used.
                                if (above != null) {
                                    below = above
                                }
                                matching = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as FontSpec).weight == below) {
                                        matching.add(font)
                                    }
                                }
                            } else {
                                // Middle request: search up to the upper middle weight, then above it.
                                var below: WeightSpec? = null
                                var above: WeightSpec? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as FontSpec).weight
                                    // The middle search first looks only at weights no heavier
                                    // than upperMiddle, and within that range it prefers the
                                    // heavier neighbour.
                                    if (candidate.value <= upperMiddle.value) {
                                        val candidateValue = candidate.value
                                        if (candidateValue < requested) {
                                            if (below == null || candidateValue > below.value) {
                                                below = candidate
                                            }
                                        } else {
                                            if (candidateValue <= requested) {
                                                below = candidate
                                                above = below
                                                break
                                            }
                                            if (above == null || candidateValue < above.value) {
                                                above = candidate
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matching = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as FontSpec).weight == below) {
                                        matching.add(font)
                                    }
                                }
                                // When no font at or below upperMiddle qualified, a second search
                                // runs over weights at or above upperMiddle, again preferring the
                                // heavier neighbour.
                                if (matching.isEmpty()) {
                                    val lowerLimit = WeightSpec.upperMiddle
                                    var lower: WeightSpec? = null
                                    var upper: WeightSpec? = null
                                    for (index in 0 until fonts.size) {
                                        val candidate = (fonts[index] as FontSpec).weight
                                        if (lowerLimit == null || candidate.value >= lowerLimit.value) {
                                            val candidateValue = candidate.value
                                            if (candidateValue < requested) {
                                                if (lower == null || candidateValue > lower.value) {
                                                    lower = candidate
                                                }
                                            } else {
                                                if (candidateValue <= requested) {
                                                    lower = candidate
                                                    upper = lower
                                                    break
                                                }
                                                if (upper == null || candidateValue < upper.value) {
                                                    upper = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (upper != null) {
                                        lower = upper
                                    }
                                    matching = ArrayList(fonts.size)
                                    for (index in 0 until fonts.size) {
                                        val font = fonts[index]
                                        if ((font as FontSpec).weight == lower) {
                                            matching.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val cache = adapter.cache
                    val pair: Pair<List<*>?, Any?>
                    // Only the first matching font is loaded. When nothing matched, the fallback
                    // is used without loading.
                    if (matching.size > 0) {
                        val font = matching[0] as FontSpec
                        val loaded: Any? = run loadFont@{
                            // Under the cache lock, the result cache is checked first and then the
                            // permanent cache. A hit returns the stored result, which can be null,
                            // and skips loading.
                            synchronized(cache.lock) {
                                val key = TypefaceCacheKey(font)
                                var cached = cache.resultCache.get(key) as CachedTypeface?
                                if (cached == null) {
                                    cached = cache.permanentCache.lookup(key) as CachedTypeface?
                                }
                                if (cached != null) {
                                    return@loadFont cached.result
                                }
                            }
                            // The blocking load runs outside the lock. Any Exception it throws is
                            // replaced by the fallback typeface for the query.
                            val typeface = try {
                                loader.loadBlocking(font)
                            } catch (e: Exception) {
                                fallback.invoke(query)
                            }
                            val key = TypefaceCacheKey(font)
                            // A null typeface is recorded in the permanent cache. Any other value,
                            // including a fallback produced after a failed load, goes into the
                            // result cache under the same font key.
                            synchronized(cache.lock) {
                                if (typeface == null) {
                                    cache.permanentCache.store(key, CachedTypeface(null))
                                } else {
                                    cache.resultCache.put(key, CachedTypeface(typeface))
                                }
                            }
                            typeface
                        }
                        // A cached null, or a load that produced null, still yields a typeface
                        // through the fallback.
                        val typeface = loaded ?: fallback.invoke(query)
                        // Synthesis adjusts the loaded typeface toward the requested weight and
                        // style according to query.synthesis.
                        pair = null to TypefaceSynthesis.synthesize(query.synthesis, typeface, font, query.weight, query.style)
                    } else {
                        pair = null to fallback.invoke(query)
                    }
                    val (pending, value) = pair
                    if (pending == null) {
                        result = ImmediateTypefaceResult(value, true)
                    } else {
                        val asyncCache = adapter.cache
                        val asyncLoad = AsyncFontLoad(pending, value, query, asyncCache, onAsyncCompletion, loader)
                        adapter.scope.launch(start = LaunchMode.UNDISPATCHED, block = SuspendBlock(asyncLoad, null, 10) as suspend CoroutineScope.() -> Unit)
                        result = AsyncTypefaceResult(asyncLoad)
                    }
                }
                // This platform path runs only when the family was not a ListedFontFamily.
                if (result == null) {
                    val platformPayload = resolver.platformAdapter.payload
                    val requestedFamily = query.family
                    val style = query.style
                    val weight = query.weight
                    val immediate: ImmediateTypefaceResult? = run resolvePlatform@{
                        val typeface: Typeface
                        // A null or default family asks the factory for the platform default at
                        // the requested weight and style. A named family is created by name, and a
                        // loaded family supplies its own typeface. Any other family type yields
                        // null, which leads to the exception below.
                        if (requestedFamily != null && requestedFamily !is DefaultTypefaceFamily) {
                            if (requestedFamily is NamedTypefaceFamily) {
                                typeface = TypefaceFactory.create(requestedFamily.name, weight, style)
                            } else {
                                if (requestedFamily !is LoadedTypefaceFamily) {
                                    return@resolvePlatform null
                                }
                                typeface = requestedFamily.loaded.typeface as Typeface
                            }
                        } else {
                            typeface = TypefaceFactory.create(null, weight, style)
                        }
                        ImmediateTypefaceResult(typeface, true)
                    }
                    if (immediate == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = immediate
                }
                return result
            }
            4 -> {
                // Kind 4 inserts the captured entity list through the DAO's insert adapter on the
                // given connection and returns the adapter's result. Kinds 5, 6, 8, 9, 10, 11 and
                // 19 follow the same pattern with other DAOs.
                val dao = target as RecordDao
                val entities = payload as List<*>
                val connection = o as SQLiteConnection
                return dao.insertAdapter.insertAll(connection, entities)
            }
            5 -> {
                val dao = target as EntryDao
                val entities = payload as List<*>
                val connection = o as SQLiteConnection
                return dao.insertAdapter.insertAll(connection, entities)
            }
            6 -> {
                val dao = target as ItemDao
                val entities = payload as List<*>
                val connection = o as SQLiteConnection
                return dao.insertAdapter.insertAll(connection, entities)
            }
            7 -> {
                // Kind 7 moves through form sections. current holds a Pair of the section index
                // and the section at that index, and each move writes a new pair.
                val navigator = target as FormNavigator
                val onLeave = payload as Function1<Any?, Any?>
                val direction = o as FormDirection
                val current = navigator.currentSection
                val sections = navigator.sections
                // z keeps the outcome of leave or submit. It only matters for Leave, because
                // onLeave is gated on that direction below.
                var z = true
                when (direction) {
                    FormDirection.CancelLeave -> {
                        val showLeaveDialog = navigator.showLeaveDialog
                        showLeaveDialog.n(null, false)
                    }
                    FormDirection.Leave -> z = navigator.leave()
                    FormDirection.Back -> {
                        // Back from the first section (index 0) asks the navigator to leave. From
                        // any later index it steps to the previous section.
                        if (((current.value as Pair<*, *>).first as Number).toInt() == 0) {
                            z = navigator.leave()
                        } else {
                            val previous = ((current.value as Pair<*, *>).first as Number).toInt() - 1
                            var index: Int? = previous
                            // If the previous index were negative it would fall back to 0. For
                            // example, current index 3 becomes 2.
                            if (previous < 0) {
                                index = null
                            }
                            var newIndex = 0
                            if (index != null) {
                                newIndex = index
                            }
                            // getOrNull gives a null section when sections is null or the index is
                            // out of range.
                            val inputSection = sections?.getOrNull(newIndex) as InputSection?
                            current.n(null, Pair(newIndex, inputSection))
                        }
                    }
                    FormDirection.Next -> {
                        val second = (current.value as Pair<*, *>).second
                        val section = second as? InputSection.SingleInputSection
                        val jumpIndex: Int?
                        val nextSectionInputId = section?.nextSectionInputId
                        // A jump happens only when the current section is a SingleInputSection
                        // that names a nextSectionInputId and the section list is known.
                        if (section != null && nextSectionInputId != null && sections != null) {
                            // Jump to the section whose input id the current section names (-1 if none matches).
                            var found = -1
                            var position = 0
                            for (inputSection in sections as List<InputSection>) {
                                val singleInputSection = inputSection as? InputSection.SingleInputSection
                                val id = singleInputSection?.input?.id
                                if (id == nextSectionInputId) {
                                    found = position
                                    break
                                }
                                position++
                            }
                            jumpIndex = found
                        } else {
                            jumpIndex = null
                        }
                        val intValue: Int
                        if (jumpIndex != null) {
                            intValue = jumpIndex
                        } else {
                            // Without a jump, the index advances by one but never past lastIndex.
                            // For example, with lastIndex 4, index 2 becomes 3, while index 4
                            // computes 5, which is dropped, so the index stays 4.
                            val next = ((current.value as Pair<*, *>).first as Number).toInt() + 1
                            var candidate: Int? = next
                            var lastIndex = navigator.lastIndex
                            if (next > lastIndex) {
                                candidate = null
                            }
                            if (candidate != null) {
                                lastIndex = candidate
                            }
                            intValue = lastIndex
                        }
                        val inputSection = sections?.getOrNull(intValue) as InputSection?
                        current.n(null, Pair(intValue, inputSection))
                    }
                    // Submit stores the boolean result of onSubmit in z.
                    FormDirection.Submit -> z = navigator.onSubmit.invoke() as Boolean
                }
                // onLeave runs only for an explicit Leave that navigator.leave() accepted. Back
                // from index 0 also calls leave but does not trigger onLeave.
                if (direction == FormDirection.Leave && z) {
                    onLeave.invoke(null)
                }
                return Unit
            }
            8 -> {
                val dao = target as EventDao
                val entities = payload as List<*>
                val connection = o as SQLiteConnection
                return dao.insertAdapter.insertAll(connection, entities)
            }
            9 -> {
                val dao = target as EntityDao
                val entities = payload as List<*>
                val connection = o as SQLiteConnection
                return dao.insertAdapter.insertAll(connection, entities)
            }
            10 -> {
                val dao = target as RowDao
                val entities = payload as List<*>
                val connection = o as SQLiteConnection
                return dao.insertAdapter.insertAll(connection, entities)
            }
            11 -> {
                val dao = target as ObjectDao
                val entities = payload as List<*>
                val connection = o as SQLiteConnection
                return dao.insertAdapter.insertAll(connection, entities)
            }
            12 -> {
                // Kind 12 toggles a title option in a select input and writes the new list to the
                // captured state.
                val input = target as Input.SelectInput
                val selection = payload as ValueState
                val titleOptionItem = o as OptionItem.TypedOptionItem.TitleOptionItem
                val list = input.value.toMutableList()
                var index = 0
                val iterator = list.iterator()
                // The option is found by optionId rather than by equality. index becomes -1 when
                // no selected option matches.
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    if ((iterator.next() as OptionItem.TypedOptionItem.TitleOptionItem).optionId == titleOptionItem.optionId) {
                        break
                    }
                    index++
                }
                if (index == -1) {
                    // Selecting a new option appends it in multi-select mode and replaces the
                    // whole list in single-select mode. Tapping an option that is already selected
                    // removes it. For example, single-select [A] becomes [B] on tapping B, and
                    // becomes an empty list on tapping A.
                    when (input.multipleSelection) {
                        true -> list.add(titleOptionItem)
                        false -> {
                            list.clear()
                            list.add(titleOptionItem)
                        }
                    }
                } else {
                    list.removeAt(index)
                }
                // input.value itself is not changed, because toMutableList produced a separate
                // list.
                selection.value = list
                return Unit
            }
            13 -> {
                val host = target as CallbackHost
                val callback = payload as PendingCallback
                host.handler.removeCallbacks(callback)
                return Unit
            }
            14 -> {
                // Kind 14 works as a per-match replacement callback. start keeps the first match's
                // start (-1 means unset) and end tracks the last match's exclusive end. For
                // example, matches at 2..4 and 7..9 give start 2 and end 10.
                val start = target as Ref.IntRef
                val end = payload as Ref.IntRef
                val result = o as MatchResult
                if (start.element == -1) {
                    start.element = result.range.first
                }
                end.element = result.range.last + 1
                // Returning an empty string means each match is replaced with nothing.
                return ""
            }
            15 -> {
                val store = target as PreferenceStore
                val token = payload as String
                val editPrefs = o as PrefsEditor
                // The token is put under PreferenceStore.KEY before the store is notified, and the
                // editor is passed along. The branch returns null.
                editPrefs.putString(PreferenceStore.KEY, token)
                store.onValueWritten(editPrefs, token)
                return null
            }
            16 -> {
                val path = target as OutlinePath
                val state = payload as HighlightState
                val drawer = o as ContentDrawer
                // Content is drawn first so the outline path is painted over it. The colour is
                // read from the state on every draw.
                drawer.drawContent()
                val color = (state.colorState.current() as ColorValue).packed
                DrawHelpers.drawPath(drawer, path, SolidPaint(color), 0.0f, null, 60)
                return Unit
            }
            17 -> {
                val controller = target as VisibilityController
                val entry = payload as TrackedEntry
                // Kind 17 adds the entry and marks the controller visible. The returned
                // DisposeLambda captures both the controller and the entry.
                controller.entries.add(entry)
                val visibleState = controller.visibleState
                (visibleState as SnapshotValueState).value = true
                return DisposeLambda(6, controller, entry)
            }
            18 -> {
                // Kind 18 fills the date, time and offset fields of the format target from the
                // instant seen at the given UTC offset.
                val instant = target as Instant
                val offset = payload as UtcOffsetValue
                val formatTarget = o as FormatTarget
                val fields = formatTarget.fields
                // 315569520000 s are 10,000 years; the time is computed within that range and the whole
                // multiples of 10,000 years are added back to the year afterwards.
                val shifted = Instant.fromEpochSeconds(instant.epochSeconds % 315569520000L, instant.nanosecondsOfSecond)
                val time: LocalDateTime
                val localDateTime: LocalDateTimeValue
                try {
                    // A DateTimeException from the conversion is rethrown as
                    // DateTimeArithmeticException.
                    time = LocalDateTime.ofInstant(shifted.toJavaInstant(), offset.zoneOffset)
                    localDateTime = LocalDateTimeValue(time)
                } catch (e: DateTimeException) {
                    throw DateTimeArithmeticException(e)
                }
                val date = fields.date
                date.setDate(LocalDateValue(time.toLocalDate()))
                val yearHolder = date.yearHolder
                fields.time.setTime(LocalTimeValue(time.toLocalTime()))
                fields.offset.setOffset(offset)
                // For example, 700000000000 epoch seconds divide to 2, and the remainder
                // 68860960000 s is about 2182 years, so the local year is about 4152 and becomes
                // 24152. Kotlin's % and / truncate toward zero, so negative instants split the
                // same way.
                yearHolder.year = (yearHolder.year as Int) + (instant.epochSeconds / 315569520000L * 10000).toInt()
                return Unit
            }
            19 -> {
                val dao = target as ElementDao
                val entities = payload as List<*>
                val connection = o as SQLiteConnection
                return dao.insertAdapter.insertAll(connection, entities)
            }
            20 -> {
                val item = target as LabeledItem
                val text = payload as String
                val receiver = o as AccessibilityReceiver
                // The description is the item's label, one space, then the captured text.
                AccessibilityProperties.setDescription(receiver, "${item.label} $text")
                return Unit
            }
            21 -> {
                val view = target as View
                val state = payload as ValueState
                // The layout watcher is added to the view's tree observer. The returned
                // DisposeLambda captures the view and the listener.
                val listener = GlobalLayoutWatcher(view, state, 1)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                return DisposeLambda(7, view, listener)
            }
            22 -> {
                val prompt = target as EmailPrompt
                val action = payload as EmailSubmitAction
                val email = o as String
                // The prompt is closed before the address is submitted. Kind 23 does the same with
                // confirmation instead of submission.
                EmailPrompt.close(prompt)
                EmailSubmission.submit(email, action)
                return Unit
            }
            23 -> {
                val prompt = target as EmailPrompt
                val action = payload as EmailConfirmAction
                val email = o as String
                EmailPrompt.close(prompt)
                EmailConfirmation.confirm(email, action)
                return Unit
            }
            24 -> {
                val keySelector = target as KeySelector
                val items = payload as PagedItems
                val index = o as Int
                // Kind 24 reads the item at the index from the paging snapshot. A null item, which
                // is a placeholder, gets the shared PlaceholderType.marker, and any other item is
                // passed to keySelector.
                val item = items.snapshot().get(index)
                return if (item == null) PlaceholderType.marker else keySelector.invoke(item)
            }
            25 -> {
                val keySelector = target as KeySelector
                val items = payload as PagedItems
                val index = o as Int
                val item = items.snapshot().get(index)
                // Unlike kind 24, each placeholder gets its own PagingPlaceholderKey built from
                // its index, so placeholder keys differ by position.
                return if (item == null) PagingPlaceholderKey(index) else keySelector.invoke(item)
            }
            26 -> {
                val spanLayout = target as GridSpanLayout
                val measurer: GridMeasurerBase = payload as GridLineMeasurer
                // Kind 26 pairs each item of line o with constraints for its slot range. For
                // example, spans [2, 1] starting at item 10 give item 10 slots 0 to 2 and item 11
                // slot 2.
                val line = spanLayout.lineConfiguration(o as Int)
                var itemIndex = line.firstItemIndex
                val spans = line.spans
                val list = ArrayList<Any?>(spans.size)
                var startSlot = 0
                for (i in 0 until spans.size) {
                    val span = (spans.get(i) as SpanSize).packed.toInt()
                    val index = itemIndex
                    val constraints = measurer.childConstraints(startSlot, span)
                    list.add(index to ConstraintsValue(constraints))
                    itemIndex++
                    startSlot += span
                }
                return list
            }
            27 -> {
                val measurer: GridMeasurerBase = target as GridLineMeasurer
                val provider = payload as MeasuredItemProvider
                val index = o as Int
                val spanLayout = measurer.spanLayout
                val slotsPerLine = spanLayout.slotsPerLine
                val span = spanLayout.spanOf(index)
                // Kind 27 measures the item as if it starts at slot 0 with its own span, using the
                // provider's spacing.
                val constraints = measurer.childConstraints(0, span)
                return provider.measure(index, 0, span, provider.spacing, constraints)
            }
            28 -> {
                val holder = target as StateHolderEntry
                val key = payload
                // Kind 28 retains the key in the holder. The returned DisposeLambda captures the
                // holder and the key.
                holder.retainedKeys.retain(key)
                return DisposeLambda(8, holder, key)
            }
            else -> {
                // The else branch builds a StateHolderEntry from the registry, the restored map
                // and the parent.
                val registry = target as RestorableRegistry
                val parent = payload as RegistryParent
                val restored = o as Map<*, *>
                return StateHolderEntry(registry, restored, parent)
            }
        }
    }

    /**
     * The secondary constructor builds kind 1 with the feature as target and the callback as
     * payload, which is the reverse of its parameter order.
     */
    constructor(callback: Function2<*, *, *>, feature: FeatureData) : this(1, feature, callback)
}
