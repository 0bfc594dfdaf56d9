/*
 * Keeps a mutable set in two parallel arrays, hashes and values, where slot i of each belongs to
 * the same element and size counts the slots in use. Lookups go through indexOfKey. When add gets
 * a negative result from it, add inverts that result to get the slot to insert at and moves later
 * slots one step right. Capacity grows by half once every slot is full and shrinks when a removal
 * leaves under a third in use; the old contents are copied into the arrays that initArrays leaves.
 * Each mutation compares size before and after and throws ConcurrentModificationException if it
 * changed in between.
 */
package unnamed

public class ArraySet<T> constructor(capacity: Int) : MutableSet<T> {
    // Hash codes and their elements, kept at the same indices.
    internal var hashes: IntArray = EmptyIntArray
    internal var values: Array<Any?> = EmptyArray

    /**
     * Count of slots in use; the arrays may be longer than this.
     */
    public override var size = 0

    init {
        if (capacity > 0) initArrays(this, capacity)
    }

    public override fun isEmpty(): Boolean = size <= 0

    /**
     * For a null T, element.hashCode() resolves to Kotlin's Any?.hashCode(), which gives 0, the
     * same hash add stores for null.
     */
    public override fun contains(element: T): Boolean = indexOfKey(this, element, element.hashCode()) >= 0

    public override fun add(element: T): Boolean {
        var index: Int
        var hash: Int
        val oSize = size
        when {
            element == null -> {
                hash = 0
                index = indexOfKey(this, null, hash)
            }
            else -> {
                hash = element.hashCode()
                index = indexOfKey(this, element, hash)
            }
        }
        // A non-negative index means the element is already present, so the set is left unchanged.
        if (index >= 0) return false

        // A miss comes back as the inverted insertion slot, so -3 becomes slot 2.
        index = index.inv()

        val oArray = this@ArraySet.hashes
        when {
            oSize >= oArray.size -> {
                // Growth happens only when every slot is taken: 8 or more grows by half (8 becomes
                // 12), 4 to 7 goes to 8, and anything smaller goes to 4.
                val n = when {
                    oSize >= 8 -> oSize + (oSize shr 1)
                    oSize >= 4 -> 8
                    else -> 4
                }

                // The old value array is held here before initArrays replaces the fields, so its
                // contents can be copied back.
                val oValues = this@ArraySet.values

                initArrays(this, n)

                if (oSize != size) {
                    throw ConcurrentModificationException()
                }

                if (this@ArraySet.hashes.isNotEmpty()) {
                    oArray.copyInto(destination = this@ArraySet.hashes, destinationOffset = 0, startIndex = 0, endIndex = oArray.size)
                    oValues.copyInto(destination = this@ArraySet.values, destinationOffset = 0, startIndex = 0, endIndex = oValues.size)
                }
            }
        }

        // When inserting before the end, slots index to oSize-1 move one step right to open the
        // slot.
        if (index < oSize) {
            hashes.copyInto(
                destination = hashes,
                destinationOffset = index + 1,
                startIndex = index,
                endIndex = oSize
            )

            values.copyInto(
                destination = values,
                destinationOffset = index + 1,
                startIndex = index,
                endIndex = oSize
            )
        }

        // This also checks that the chosen slot lies inside the arrays before writing to it.
        if (oSize != size || index >= hashes.size) {
            throw java.util.ConcurrentModificationException()
        }

        hashes[index] = hash
        values[index] = element
        size++

        return true
    }

    public override fun remove(element: T): Boolean {
        val index = indexOfKey(this, element, element.hashCode())
        if (index >= 0) {
            removeAt(index)
            return true
        }
        return false
    }

    public override fun removeAll(elements: Collection<T>): Boolean {
        var result = false
        elements.forEach {
            // Boolean or does not short-circuit, so remove runs for every element even after
            // result turns true.
            result = result or remove(it)
        }
        return result
    }

    public override fun addAll(elements: Collection<T>): Boolean {
        var result = false
        // Sized for the case where no element is already present; duplicates leave spare slots.
        val N = elements.size + size
        val oldSize = size

        if (hashes.size < N) {
            val oldhashes = hashes
            val oldvalues = values
            initArrays(this, N)
            if (size > 0) {
                oldhashes.copyInto(destination = hashes, destinationOffset = 0, startIndex = 0, endIndex = size)
                oldvalues.copyInto(destination = values, destinationOffset = 0, startIndex = 0, endIndex = size)
            }
        }
        if (size != oldSize) {
            throw ConcurrentModificationException()
        }
        elements.forEach {
            // As in removeAll, add runs for each element whatever result already is.
            result = result or add(it)
        }
        return result
    }

    public override fun retainAll(elements: Collection<T>): Boolean {
        var result = false
        // Walking from the end means the left shift in removeAt only moves slots already checked.
        for (i in size - 1 downTo 0) {
            if (!elements.contains(values[i])) {
                removeAt(i)
                result = true
            }
        }
        return result
    }

    public override fun clear() {
        when {
            size != 0 -> {
                // Dropping both arrays also drops their capacity, so the next add starts again at
                // 4 slots.
                hashes = EmptyIntArray
                values = EmptyArray
                size = 0
            }
        }

        if (size != 0) {
            throw java.util.ConcurrentModificationException()
        }
    }

    @Suppress("UNCHECKED_CAST")
    public fun removeAt(index: Int): T {
        val oHashes = hashes
        val oValues = values
        val oSize = size
        val old = oValues[index]
        when {
            // Removing the only element clears the set and drops the arrays.
            oSize <= 1 -> {
                // Now empty.
                clear()
                return old as T
            }
            // Shrinks when capacity is above 8 and under a third is used: capacity 30 holding 9
            // gives n = 9 + 4 = 13, and never less than 8.
            oHashes.size > 8 && oSize < oHashes.size / 3 -> {
                // Shrunk enough to reduce size of arrays.
                val n = when {
                    oSize > 8 -> oSize + (oSize shr 1)
                    else -> 8
                }

                initArrays(this, n)

                // Slots before index are copied first, then those after it move one step left,
                // which skips the removed element.
                when {
                    index > 0 -> {
                        oHashes.copyInto(
                            destination = hashes,
                            destinationOffset = 0,
                            startIndex = 0,
                            endIndex = index
                        )
                        oValues.copyInto(
                            destination = values,
                            destinationOffset = 0,
                            startIndex = 0,
                            endIndex = index
                        )
                    }
                }

                when {
                    index < oSize - 1 -> {
                        oHashes.copyInto(
                            destination = hashes,
                            destinationOffset = index,
                            startIndex = index + 1,
                            endIndex = oSize
                        )

                        oValues.copyInto(
                            destination = values,
                            destinationOffset = index,
                            startIndex = index + 1,
                            endIndex = oSize
                        )
                    }
                }
            }
            else -> {
                when {
                    index < oSize - 1 -> {
                        hashes.copyInto(
                            destination = hashes,
                            destinationOffset = index,
                            startIndex = index + 1,
                            endIndex = oSize
                        )

                        values.copyInto(
                            destination = values,
                            destinationOffset = index,
                            startIndex = index + 1,
                            endIndex = oSize
                        )
                    }
                }
                // The vacated last slot is nulled so the array stops holding the moved reference.
                values[oSize - 1] = null
            }
        }
        if (oSize != size) {
            throw java.util.ConcurrentModificationException()
        }
        size = oSize - 1

        return old as T
    }

    override fun iterator(): MutableIterator<T> = ArraySetIterator<T>(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Equal to any Set of the same size that contains each element held here, whatever that
        // Set's class.
        if (other is Set<*>) {
            if (size != other.size) {
                return false
            }
            // If the other set's contains throws NullPointerException or ClassCastException, the
            // sets count as not equal.
            return try {
                @Suppress("UNCHECKED_CAST")
                for (i in 0 until size) {
                    val mine =  values[i] as T
                    if (!other.contains(mine)) {
                        return false
                    }
                }
                true
            } catch (ignored: NullPointerException) {
                false
            } catch (ignored: ClassCastException) {
                false
            }
        }
        return false
    }

    /**
     * The sum of stored hashes, which matches the Set rule that its hash is the sum of element
     * hashes, with null counted as 0.
     */
    override fun hashCode(): Int {
        val oHashes = hashes
        var result = 0
        for (i in 0 until size) {
            result += oHashes[i]
        }
        return result
    }

    fun toArray(): Array<Any?> = values.copyOfRange(0, size)

    @Suppress("UNCHECKED_CAST")
    fun <E> toArray(array: Array<E>): Array<E> {
        var result = array
        if (result.size < size) {
            // If the array is too small, a new one of the same component type and exactly size
            // long is made.
            result = java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<E>
        } else if (result.size > size) {
            // If the array is larger, a null placed after the last element marks where the
            // contents end.
            result[size] = null as E
        }
        values.copyInto(destination = result as Array<Any?>, destinationOffset = 0, startIndex = 0, endIndex = size)
        return result
    }

    override fun toString(): String {
        when {
            isEmpty() -> return "{}"
        }

        // The starting capacity assumes about 14 characters per element.
        val buffer = StringBuilder(size * 14)
        buffer.append('{')
        for (i in 0 until size) {
            when {
                i > 0 -> buffer.append(", ")
            }

            @Suppress("UNCHECKED_CAST")
            val value: T = values[i] as T
            // A set that holds itself prints a marker here instead of recursing into its own
            // toString.
            when {
                (value !== this) -> buffer.append(value)
                else -> buffer.append("(this Set)")
            }
        }
        buffer.append('}')
        return buffer.toString()
    }
}
