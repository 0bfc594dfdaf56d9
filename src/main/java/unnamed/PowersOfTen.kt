package unnamed

/**
 * Powers of ten that fit in an Int: table[i] is 10^i for i in 0..9 (DecimalFraction scales by them).
 */
object PowersOfTen {
    val table: IntArray = IntArray(10).also { t ->
        t[0] = 1
        for (i in 1 until t.size) t[i] = t[i - 1] * 10
    }
}
