/*
 * Supplies per-index item content to Compose: invoke receives an item scope, an index into groups,
 * the Composer and a changed-flags int, and variant picks how groups[index] is drawn. On the path
 * set up by the four-argument constructor, each group is read as a map entry of a name to a list.
 * That path draws a header labelled with the name and a count, and remembers a HeaderClickLambda
 * so the same click handler is reused across recompositions until one of its inputs changes. Both
 * paths first build dirty flags and skip the item when nothing it reads has changed and the
 * composer allows skipping.
 */
package unnamed

import java.util.ArrayList
import java.util.HashSet
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

// FILE: GroupedListContent.kt
class GroupedListContent : Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The five-argument constructor sets 0 and the four-argument one sets 1. invoke treats any
     * value other than 0 like 1.
     */
    @JvmField val variant: Int
    @JvmField val groups: List<*>
    /**
     * Holds the items list under the first constructor and the ShowkaseBrowserScreenMetaData under
     * the second. The variant-1 path casts it to the latter.
     */
    @JvmField val metaData: Any?
    @JvmField val onGroupClick: Function1<*, *>
    /**
     * Holds onItemClick (a Function1) or onItemHeaderClick (a Function0), depending on the
     * constructor. The variant-1 path casts it to Function0.
     */
    @JvmField val onItemHeaderClickWithComposable: Function<*>

    /**
     * super(4) gives the Lambda an arity of 4, matching the four parameters of invoke.
     */
    constructor(
        groups: List<*>,
        items: List<*>,
        onGroupClick: Function1<*, *>,
        metaData: ShowkaseBrowserScreenMetaData,
        onItemClick: Function1<*, *>
    ) : super(4) {
        variant = 0
        this.groups = groups
        this.metaData = items
        this.onGroupClick = onGroupClick
        this.onItemHeaderClickWithComposable = onItemClick
    }

    constructor(
        groups: List<*>,
        onGroupClick: Function1<*, *>,
        metaData: ShowkaseBrowserScreenMetaData,
        onItemHeaderClick: Function0<*>
    ) : super(4) {
        variant = 1
        this.groups = groups
        this.onGroupClick = onGroupClick
        this.metaData = metaData
        this.onItemHeaderClickWithComposable = onItemHeaderClick
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                val itemScope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val dirty = if ((changedFlags and 0xe) == 0) {
                    (if ((composer as Composer).changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                val flags = if ((changedFlags and 0x70) == 0) {
                    dirty or (if ((composer as Composer).changed(index)) 32 else 16)
                } else {
                    dirty
                }
                if ((flags and 0x2db) == 146) {
                    val state = composer as Composer
                    if (state.skipping) {
                        state.skipToGroupEnd()
                        return Unit
                    }
                }
                if (groups[index] == null) {
                    (composer as Composer).startReplaceGroup(-491014306)
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            else -> {
                val itemScope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val onItemHeaderClick = this.onItemHeaderClickWithComposable as Function0<*>
                val metaData = this.metaData as ShowkaseBrowserScreenMetaData
                // When the caller passed no state for itemScope (bits 0xe are 0), the composer is
                // asked: 4 means changed and 2 means unchanged. Bits 0x70 are filled the same way
                // for index, with 32 and 16.
                val dirty = if ((changedFlags and 0xe) == 0) {
                    (if ((composer as Composer).changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                val flags = if ((changedFlags and 0x70) == 0) {
                    dirty or (if ((composer as Composer).changed(index)) 32 else 16)
                } else {
                    dirty
                }
                // Worked numbers: with changedFlags 128 and neither argument changed, flags are
                // 128|2|16 = 146, so the mask matches and the item may skip. If itemScope changed,
                // flags are 148; masking with 0x2db gives 144, so the item is composed.
                if ((flags and 0x2db) == 146 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // groups[index] must be a Map.Entry whose key is a String or null and whose
                    // value is a List, or a ClassCastException is thrown.
                    val entry = groups[index] as Map.Entry<*, *>
                    val groupComposer = composer as Composer
                    groupComposer.startReplaceGroup(-296227296)
                    val groupName = entry.key as String?
                    val categories = entry.value as List<*>
                    val filtered = categories.filterIsInstance(Category::class.java)
                    val itemTotal: Int
                    if (!filtered.isEmpty()) {
                        HashSet<Any?>()
                        val distinct = ArrayList<Any?>()
                        val iterator = filtered.iterator()
                        if (iterator.hasNext()) {
                            throw ErrorHelpers.unexpectedElement(iterator)
                        }
                        itemTotal = distinct.size
                    } else {
                        // With no Category elements in the list, the count is the list's full
                        // size, so a name "Buttons" with 3 entries yields "Buttons (3)".
                        itemTotal = categories.size
                    }
                    val text = "$groupName ($itemTotal)"
                    groupComposer.startReplaceGroup(-1224400529)
                    val onGroupClick = this.onGroupClick
                    // Using or instead of || runs every changed() call each time, so the composer
                    // sees the same sequence of checks on every recomposition.
                    val changed = groupComposer.changed(onGroupClick) or
                        groupComposer.changed(metaData) or
                        groupComposer.changed(groupName) or
                        groupComposer.changed(onItemHeaderClick)
                    var remembered = groupComposer.rememberedValue()
                    // A new click lambda is built only on first composition, when the slot holds
                    // Composer.Empty, or when any of the four inputs changed. Otherwise the stored
                    // one is reused.
                    if (changed || remembered === Composer.Empty) {
                        val onClick = HeaderClickLambda(1, onGroupClick, metaData, groupName, onItemHeaderClick)
                        groupComposer.updateRememberedValue(onClick)
                        remembered = onClick
                    }
                    val onHeaderClick = remembered as Function0<*>
                    // This closes the inner group opened for the remember; the next
                    // endReplaceGroup closes the outer one. Start and end calls must pair in this
                    // nesting order.
                    groupComposer.endReplaceGroup()
                    ListHeaders.itemHeader(0, groupComposer, text, onHeaderClick)
                    groupComposer.endReplaceGroup()
                }
            }
        }
        return Unit
    }
}
