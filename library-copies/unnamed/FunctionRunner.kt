// Library copy of R8-merged library lambdas (Compose layout placement kinds 0/2/5, SQLDelight cursor read and bind kinds 1/3, androidx.paging RemoteMediatorAccessor's retry kind 4); nothing in the app names or builds it, out of the build: the build uses the libraries themselves.
package unnamed

// A single function object whose behaviour is selected by [kind], working on [items].
class FunctionRunner(@JvmField val kind: Int, @JvmField val items: ArrayList<Any?>) : (Any?) -> Any?
{
    /**
     * Picks the branch from kind and casts the argument to that branch's receiver type, so an
     * argument of another type throws ClassCastException. Kinds 0, 2, 3 and 5 only read items.
     * Kinds 1 and 4 append to items, and so does any other kind, which appends the argument as a
     * String. Every branch returns Unit except kind 1, which returns QueryResult.Unit.
     */
    override fun invoke(rc:Any?): Any? =
            when(kind) {
                // Places every placeable in list order at offset 0,0.
                0 -> { val rc = rc as PlacementScope
                    for (item in items)
                        rc.place(item as Placeable, 0, 0)
                    Unit
                }
                1 -> { val rc = rc as CursorReader
                    // Reads rows until advance reports false. A null in column 0 is stored as "",
                    // so items gains exactly one entry per row.
                    while (rc.advance().value)
                        items += rc.readNullableString(0) ?: ""
                    QueryResult.Unit
                }
                2 -> { val rc = rc as PlacementScope
                    for (item in items)
                    {
                        item as MeasuredItem
                        val placeables = item.placeables;
                        val isVertical = item.isVertical
                        // Int.MIN_VALUE marks an item that has not been positioned yet, so this
                        // throws before any of its placeables is placed.
                        if (item.mainAxisLayoutSize == Int.MIN_VALUE)
                            Preconditions.throwIllegalStateException("position() should be called first")

                        // Offsets are stored as two ints per placeable, so placeable i reads slots
                        // 2i and 2i+1.
                        val itemsSize = placeables.size
                        for (i in 0 until  itemsSize)
                        {
                            val placeable = placeables[i];
                            // Each offset is stored as two ints: high word first, low word second
                            val offset = (item.placeableOffsets[i * 2].toLong() shl 32) or (item.placeableOffsets[i * 2 + 1].toLong() and 0xFFFFFFFFL);
                            // In reverse layout, a horizontal item mirrors x along the main axis:
                            // with a size of 100, x 10 and width 20, x becomes 100 - 10 - 20 = 70.
                            // A vertical item keeps x.
                            val offsetX = if (item.reverseLayout) {
                                if (isVertical) (offset shr 32).toInt() else item.mainAxisLayoutSize - (offset shr 32).toInt() - (if (isVertical) placeable.height else placeable.width)
                            } else {
                                (offset shr 32).toInt()
                            }
                            // In reverse layout, a vertical item mirrors y the same way: with a
                            // size of 100, y 30 and height 20, y becomes 50. A horizontal item
                            // keeps y.
                            val offsetY = if (item.reverseLayout) {
                                if (isVertical) item.mainAxisLayoutSize - (offset and 0xFFFFFFFFL).toInt() - (if (isVertical) placeable.height else placeable.width) else (offset and 0xFFFFFFFFL).toInt()
                            } else {
                                (offset and 0xFFFFFFFFL).toInt()
                            }
                            // Packs x into the high word and y into the low word, then adds
                            // visualOffset. Vertical items use setOffsetForward and horizontal
                            // items use setOffsetReverse.
                            if (isVertical)
                                rc . setOffsetForward (placeable, IntOffsets.plus(((offsetX.toLong() shl 32) or (offsetY.toLong() and 0xFFFFFFFFL)),item.visualOffset))
                            else
                                rc. setOffsetReverse (placeable, IntOffsets.plus(((offsetX.toLong() shl 32)or (offsetY.toLong() and 0xFFFFFFFFL)), item.visualOffset));
                        }
                    }
                    Unit
                }
                3 -> { val c = rc as PreparedStatement
                    // Binds each item as a long at its zero-based list index. A non-Number item
                    // throws ClassCastException.
                    for ((index,item) in items.withIndex())
                        c.bindLong(index,(item as (Number)).toLong())
                    Unit
                }
                4 -> { val accessorState = rc as LoadStateTracker
                    val newRefreshLoad = accessorState.getLoadResult(LoadType.REFRESH)
                    val newAppendLoad = accessorState.getLoadResult(LoadType.APPEND)
                    val newPrependLoad = accessorState.getLoadResult(LoadType.PREPEND)
                    val newLoadStates = LoadStates(
                        refresh = newRefreshLoad,
                        prepend = newPrependLoad,
                        append = newAppendLoad
                    )
                    // Only a refresh error counts as a failed load. Append and prepend errors are
                    // handled separately below.
                    val hadFailedLoad = newRefreshLoad is PagingError

                        accessorState.loadResults.fill(null)

                    // A refresh error is recorded and unblocks refresh.
                    if (hadFailedLoad) {
                        items += LoadType.REFRESH
                        accessorState.setLoadState(LoadType.REFRESH, BlockState.UNBLOCKED)
                    }

                    // An append error is always enqueued again, but it is recorded in items only
                    // when refresh did not fail.
                    if (newLoadStates.append is PagingError) {
                        if (!hadFailedLoad) {
                            items += LoadType.APPEND
                        }

                        accessorState.enqueueLoad(LoadType.APPEND)
                    }

                    // Prepend follows the same rule as append.
                    if (newLoadStates.prepend is PagingError) {
                        if (!hadFailedLoad) {
                            items += LoadType.PREPEND
                        }
                        accessorState.enqueueLoad(LoadType.PREPEND)
                    }
                    Unit
                }
                // Same as kind 0, but places each placeable with placeRelative.
                5 -> { val rc = rc as PlacementScope
                    for (item in items)
                        rc.placeRelative(item as Placeable, 0, 0)
                    Unit
                }
                else -> { items.add(rc as String)
                    Unit
                 }
            }
}
