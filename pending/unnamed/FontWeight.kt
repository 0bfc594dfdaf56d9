package unnamed

class FontWeight(weight: Int) : Comparable<FontWeight> {
    val weight = weight

    init {
        // Accepts 1 to 1000 inclusive; 0 or 1001 are rejected.
        if (!(1 <= weight && weight < 1001)) {
            throw IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight)
        }
    }

    public override fun compareTo(other: FontWeight): Int {
        return compareValues(this.weight, other.weight)
    }
    open public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FontWeight) {
            return false
        }
        val finalweight: Int = other.weight
        if (this.weight != finalweight) {
            return false
        }
        return true
    }
    /**
     * The weight alone is the hash, consistent with equals and compareTo.
     */
    open public override fun hashCode(): Int {
        return weight
    }
    open public override fun toString(): String {
        var tmpBuilder: StringBuilder = StringBuilder()
        tmpBuilder = tmpBuilder.append("FontWeight(weight=")
        tmpBuilder = tmpBuilder.append(this.weight)
        tmpBuilder = tmpBuilder.append(")")
        return tmpBuilder.toString()
    }
    companion object {
        val W400: FontWeight = FontWeight(400)
        val W500: FontWeight = FontWeight(500)
        val W600: FontWeight = FontWeight(600)
        val Light: FontWeight = FontWeight(300)
        /**
         * Aliases reuse the same instances, so Normal === W400.
         */
        val Normal: FontWeight = W400
        val Medium: FontWeight = W500
        val SemiBold: FontWeight = W600
        val Bold: FontWeight = FontWeight(700)
        val Black: FontWeight = FontWeight(900)
        /**
         * Ordered from 100 to 900 in steps of 100.
         */
        val allWeights: List<FontWeight> = listOf(FontWeight(100), FontWeight(200), Light, Normal, Medium, SemiBold, Bold, FontWeight(800), Black)
    }
}
