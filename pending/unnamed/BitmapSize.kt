package unnamed

/** Number reading for vector path data. */
object BitmapSize {
    /**
     * Reads one number of path data from [start] up to [limit]: an optional sign, digits with at
     * most one '.', and an optional exponent. Returns the index after it in the high 32 bits and
     * the float's bits in the low 32 bits; the float is NaN when no number starts at [start].
     */
    @JvmStatic
    fun nextFloat(start: Int, limit: Int, data: String): Long {
        var i = start
        if (i < limit && (data[i] == '-' || data[i] == '+')) i++
        var digits = 0
        while (i < limit && data[i].isDigit()) { i++; digits++ }
        if (i < limit && data[i] == '.') {
            i++
            while (i < limit && data[i].isDigit()) { i++; digits++ }
        }
        val value = if (digits == 0) {
            i = start
            Float.NaN
        } else {
            if (i < limit && (data[i] == 'e' || data[i] == 'E')) {
                var j = i + 1
                if (j < limit && (data[j] == '-' || data[j] == '+')) j++
                val expStart = j
                while (j < limit && data[j].isDigit()) j++
                if (j > expStart) i = j
            }
            data.substring(start, i).toFloat()
        }
        return (i.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
    }
}
