/*
 * A single `holder` field changes its role by `kind`, set by the constructor: a transaction driver
 * for query and table change notices, a case-insensitive map from names to value lists, a capped
 * event deque, an int-keyed cache of measured item lists, a chain of further instances, or a node
 * builder for a range-based tree. Each method casts `holder` to the type it needs, so callers must
 * pair each method with a constructor that set up a matching holder. Query and table registrations
 * go into the driver's current transaction, and endTransaction either flushes them or merges them
 * into the enclosing one. Subclasses supply node creation, empty chain links, item creation and
 * the read/write operations.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import org.intellij.markdown.MarkdownParsingException
import java.util.Collections
import kotlinx.serialization.KSerializer

// Library copies moved out of pending/unnamed/SqlQueryBase.kt unchanged (never compiled): SQLDelight
// TransacterImpl, Ktor StringValuesBuilderImpl, intellij-markdown TreeBuilder, Apollo NormalizedCache chain,
// Compose lazy measure cache, kotlinx-datetime format. The app's own part stays in the pending file.
public abstract class SqlQueryBase : StaticAware, SerializerProvider, ValuesMapBuilder {

    /**
     * Kinds 3, 4, 7, 13 and 16 get their own holder. Every other kind falls back to a
     * LinkedHashMap, which is what the name/value methods cast to. The java deque starts with room
     * for 20, the same as the cap in enqueueEvent.
     */
    public constructor(kind: Int) {
        this.kind = kind
        holder = when (kind) {
            3 -> java.util.ArrayDeque<Any?>(20)
            4 -> ArrayDeque<Any?>()
            7 -> IntObjectCache()
            13 -> DefaultHolderState()
            16 -> mutableStateOf(false)
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    public constructor(nodeBuilder: NodeBuilder) {
        kind = 17
        holder = nodeBuilder
    }

    public constructor(mapper: Function1<*, *>) {
        kind = 12
        holder = mapper
    }

    /**
     * Kinds 14 and 15 keep a driver whose `transactions.get()` returns the open transaction, or
     * null when none is open.
     */
    public constructor(driver: QueryDriver) {
        kind = 14
        holder = driver
    }

    public constructor(driver: TableDriver) {
        kind = 15
        holder = driver
    }

    /**
     * Inside a transaction, the supplier is stored under its id only the first time that id
     * appears, and it is not called yet. Outside a transaction, the supplier runs at once and
     * every query it yields is notified.
     */
    public fun registerQueryList(suspending: Int, queryList: () -> Iterable<ObservableQuery>) {
        val bridge = holder as QueryDriver
        val cached = bridge.transactions.get()
        if (cached != null) {
            val queryCache = cached.queryListsById
            if (!queryCache.containsKey(suspending)) {
                val trackedKey = suspending
                queryCache[trackedKey] = queryList
            }
        } else {
            for (log in queryList()) {
                log.notifyDataChanged()
            }
        }
    }

    /**
     * Inside a transaction, `tableProvider` runs only when `i` is newly added to
     * registeredQueries, and its names go to pendingTables. Outside a transaction, names are
     * gathered in an insertion-ordered set, so a provider emitting "a", "b", "a" causes one
     * notification for "a" and "b".
     */
    public fun notifyTableChanges(i: Int, tableProvider: ((String) -> Unit) -> Unit) {
        val bridge = holder as TableDriver
        val cached = bridge.transactions.get()
        if (cached != null) {
            val changedTables = cached.registeredQueries
            if (changedTables.add(i)) {
                tableProvider { table -> cached.pendingTables.add(table) }
            }
        } else {
            val accumulator = LinkedHashSet<String>()
            tableProvider { table -> accumulator.add(table) }
            bridge.notifyTablesChanged(*accumulator.toTypedArray())
        }
    }

    /**
     * Once 20 tags are queued, further tags are dropped without any signal.
     */
    public fun enqueueEvent(tag: PoolKey) {
        val deque = holder as java.util.ArrayDeque<PoolKey>
        if (deque.size < 20) {
            deque.offer(tag)
        }
    }

    /**
     * A top-level transaction commits only if it and every merged child succeeded. Pending tables
     * are then notified once, the sets are cleared, and commit hooks run. A nested transaction
     * defers everything to its parent.
     */
    public fun endTransaction(transaction: TableTransaction, previous: TableTransaction?, e: Throwable?, t: Any?) {
        val changedTables = transaction.registeredQueries
        val updatedTableIds = transaction.pendingTables
        val onSuccess = transaction.postCommitHooks
        val onFailure = transaction.postRollbackHooks
        if (previous == null) {
            if (transaction.successful && transaction.childrenSuccessful) {
                if (updatedTableIds.isNotEmpty()) {
                    val bridge = holder as TableDriver
                    bridge.notifyTablesChanged(*updatedTableIds.toTypedArray())
                }
                // The sets are cleared even when no notification was sent.
                updatedTableIds.clear()
                changedTables.clear()
                onSuccess.forEach { callback -> callback.invoke() }
                onSuccess.clear()
            } else {
                // If a rollback hook throws, the remaining hooks are skipped and onFailure is not
                // cleared.
                try {
                    onFailure.forEach { callback -> callback.invoke() }
                } catch (rollbackError: Throwable) {
                    // With an original exception, the new Throwable's message describes both
                    // errors and its cause is the rollback error. Without one, the rollback error
                    // propagates unchanged.
                    if (e != null) {
                        // Keep the original exception while surfacing rollback failure context.
                        throw Throwable(
                            message = buildString {
                                append("Exception while rolling back from an exception.")
                                append("\nOriginal exception: ")
                                append(e)
                                append("\nwith cause ")
                                append(e.cause)
                                append("\n\nRollback exception: ")
                                append(rollbackError)
                            },
                            cause = rollbackError
                        )
                    }
                    throw rollbackError
                }
                onFailure.clear()
            }
        } else {
            // The child's combined outcome is copied to the parent. Its hooks, query ids and
            // tables are appended, so they run or notify only when the outermost transaction ends.
            previous.childrenSuccessful = transaction.successful && transaction.childrenSuccessful
            previous.postCommitHooks.addAll(onSuccess)
            previous.postRollbackHooks.addAll(onFailure)
            previous.registeredQueries.addAll(changedTables)
            previous.pendingTables.addAll(updatedTableIds)
        }
        // This rethrow is reached only when the hooks finished without throwing.
        if (e != null) {
            throw e
        }
    }

    /**
     * The name resolves to the stored key ignoring case, so "Accept" removes an entry stored as
     * "accept".
     */
    public fun removeEntry(name: String) {
        val map = holder as MutableMap<String, MutableList<String>>
        map.remove(keyFor(map, name))
    }

    public open fun onNameAdded(name: String) {
    }

    public open fun validateValue(value: String) {
    }

    /**
     * Keys are returned with the case they were stored with.
     */
    override fun names(): Set<String> = (holder as Map<String, List<String>>).keys

    /**
     * The view is read-only, but it reflects later changes to the map.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> {
        val entries = (holder as MutableMap<String, MutableList<String>>).entries
        return Collections.unmodifiableSet(entries)
    }

    override fun isCaseInsensitive(): Boolean = true

    /**
     * A linear scan finds the first key equal to `name` ignoring case. On a miss it falls back to
     * `name` itself, so lookups on absent names simply find nothing.
     */
    private fun keyFor(map: Map<String, *>, name: String): String =
        map.keys.firstOrNull { it.equals(name, ignoreCase = true) } ?: name

    override fun get(name: String): List<String>? {
        val map = holder as Map<String, List<String>>
        return map[keyFor(map, name)]
    }

    override fun clear() {
        (holder as MutableMap<String, MutableList<String>>).clear()
    }

    override fun contains(name: String): Boolean {
        val map = holder as Map<String, List<String>>
        return map.containsKey(keyFor(map, name))
    }

    /**
     * All values are validated before any is added, so a failed check leaves the list unchanged.
     * The entry, and the onNameAdded call, may already exist by then.
     */
    override fun appendValues(name: String, values: List<String>) {
        val list = getOrCreateValues(name)
        for (value in values) {
            validateValue(value)
        }
        list.addAll(values)
    }

    override fun inputStream(): List<Any?> = holder as List<Any?>

    override fun createSerializer(useCase: BookingUrlsUseCase): KSerializer<*> =
        SerializerAdapter(holder as SerialSource, 2)

    public fun append(name: String, value: String) {
        validateValue(value)
        getOrCreateValues(name).add(value)
    }

    /**
     * Each name's values go through appendValues, so validation and case matching apply to every
     * one.
     */
    public fun forEachValue(stringValues: KeyValueStore) {
        stringValues.forEach { name, values -> appendValues(name, values) }
    }

    override fun isEmpty(): Boolean = (holder as Map<String, List<String>>).isEmpty()

    /**
     * True for an empty element list or for exactly one constant element. Two constants give
     * false.
     */
    override fun isStatic(): Boolean {
        val flows = holder as List<FormatElement>
        return flows.isEmpty() || (flows.size == 1 && flows[0].isConstant())
    }

    /**
     * Each node adds a marker at range.first and, unless the range is a single offset, another at
     * range.last. The sorted markers then drive a stack of open nodes, each with its list of
     * finished children.
     */
    public fun buildTree(production: List<ProductionNode>): TypedElement {
        val markers = ArrayList<RangeEdge>()
        production.forEachIndexed { idx, node ->
            val typeStart = node.range.first
            val typeEnd = node.range.last
            markers.add(RangeEdge(typeStart, idx, node))
            if (typeEnd != typeStart) {
                markers.add(RangeEdge(typeEnd, idx, node))
            }
        }
        markers.sort()
        val stack = ComposeListWrapper<RangeEdge, MutableList<Any?>>()
        val markersStack = stack.items as ArrayList<*>
        // The first and last sorted markers must belong to the same node, the root. An empty list
        // or two different outer nodes are rejected.
        if (markers.isEmpty()) {
            throw MarkdownParsingException("nonsense")
        } else if (markers.first().info != markers.last().info) {
            throw MarkdownParsingException(
                "more than one root?\nfirst: ${markers.first().info}\nlast: ${markers.last().info}"
            )
        }
        // Before each marker, attachChildren sees the children list of the innermost open node, or
        // null at top level.
        markers.forEachIndexed { i, curMarker ->
            val children = if (markersStack.isEmpty()) null else stack.last().second
            attachChildren(curMarker, children)
            val prevType = curMarker.info
            if (curMarker.isOpen()) {
                stack.add(curMarker to ArrayList<Any?>())
            } else {
                // An empty marker closes without popping and gets a fresh child list.
                val curElements: MutableList<Any?> = if (curMarker.isEmpty()) {
                    ArrayList<Any?>()
                } else {
                    // The popped node must be the one this marker closes. A mismatch means two
                    // ranges overlap without nesting.
                    val closed = stack.pop()
                    val info = closed.first.info
                    if (info != prevType) {
                        throw MarkdownParsingException(
                            "Intersecting parsed nodes detected: ${info} vs $prevType"
                        )
                    }
                    closed.second
                }
                val isRoot = markersStack.isEmpty()
                val node = createNode(curMarker, curElements, isRoot)
                // The stack empties only when the root closes, and that must happen at the last
                // marker.
                if (isRoot) {
                    if (i != markers.size - 1) {
                        throw MarkdownParsingException("")
                    }
                    return node.astNode
                }
                // A finished non-root node becomes a child of the node now on top of the stack.
                stack.last().second.add(node)
            }
        }
        // This is reached when the loop ends without the root closing.
        throw AssertionError("markers stack should close some time thus would not be here!")
    }

    /**
     * Copies the chain recursively. Each level makes a fresh instance, copies the rest, walks to
     * the end of the fresh instance's own chain and hangs the copy there. A chain A→B gives two
     * fresh instances linked in the same way.
     */
    public fun copyForward(): SqlQueryBase {
        val prev = holder as SqlQueryBase?
        if (prev != null) {
            val result = createEmpty()
            val rest = prev.copyForward()
            // Attach the copied remainder to the end of the new chain.
            var tail = result
            while (true) {
                val next = tail.holder as SqlQueryBase? ?: break
                tail = next
            }
            tail.holder = rest
            return result
        }
        return createEmpty()
    }

    /**
     * Same recursion as copyForward, but each link comes from createEmptyLinked.
     */
    public fun copyBackward(): SqlQueryBase {
        val prev = holder as SqlQueryBase?
        if (prev != null) {
            val result = createEmptyLinked()
            val rest = prev.copyBackward()
            // Attach the copied remainder to the end of the new chain.
            var tail = result
            while (true) {
                val next = tail.holder as SqlQueryBase? ?: break
                tail = next
            }
            tail.holder = rest
            return result
        }
        return createEmptyLinked()
    }

    /**
     * A miss creates a new list and calls onNameAdded before storing it under the name exactly as
     * given.
     */
    public fun getOrCreateValues(s: String): MutableList<String> {
        val map = holder as MutableMap<String, MutableList<String>>
        var list = map[keyFor(map, s)]
        if (list == null) {
            list = mutableListOf()
            onNameAdded(s)
            map[s] = list
        }
        return list
    }

    public fun toList(): List<Any?> = queryWith(DatabaseDispatcher(this, 3)).value as List<Any?>

    /**
     * Returns null both for an absent name and for an empty value list.
     */
    public fun getFirstValue(name: String): String? = get(name)?.firstOrNull()

    /**
     * The cache key is `commands` alone, so a list built with one `gfxCmds` is returned for later
     * calls with a different one.
     */
    public fun getCachedList(source: ItemSource, commands: Int, gfxCmds: Long): List<Any?> {
        val map = holder as IntObjectCache
        val cached = map.get(commands) as List<Any?>?
        if (cached != null) {
            return cached
        }
        val cmds = source.itemsAt(commands)
        val size = cmds.size
        val list = ArrayList<Any?>(size)
        var idx = 0
        // measureInto returns the index to continue from
        while (idx < size) {
            idx = ItemMeasuring.measureInto(cmds[idx] as MeasurableItem, gfxCmds, list, idx, 1)
        }
        map.set(commands, list)
        return list
    }

    public abstract fun readEntry(name: String, options: ReadOptions): ReadEntry

    public abstract fun writeEntry(name: String, options: WriteOptions): WriteEntry

    public abstract fun readAll(items: Collection<*>, options: ReadOptions): Collection<*>

    public abstract fun writeAll(items: Collection<*>, options: WriteOptions): Collection<*>

    public abstract fun readDistinct(items: Collection<*>, options: ReadOptions): Set<*>

    public abstract fun writeDistinct(items: Collection<*>, options: WriteOptions): Set<*>

    public abstract fun accept(value: Any?)

    public abstract fun applyChange(change: StateChange)

    public abstract fun reset()

    /**
     * copyForward may get back an instance that already has a chain, and walks to its end before
     * attaching.
     */
    public abstract fun createEmpty(): SqlQueryBase

    public abstract fun createEmptyLinked(): SqlQueryBase

    /**
     * buildTree calls this for each closing marker, passing the collected children and whether the
     * node is the root.
     */
    public abstract fun createNode(marker: RangeEdge, children: MutableList<Any?>, isRoot: Boolean): BuiltNode

    public abstract fun snapshot(): Map<*, *>

    public abstract fun queryWith(action: Function1<*, *>): QueryResult

    public abstract fun attachChildren(marker: RangeEdge, children: List<Any?>?)

    public abstract fun createItem(index: Int, start: Int, end: Int, constraints: Long): PositionedItem

    public abstract fun currentValue(): Any?

    public abstract fun build(): Any?
}
