package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class FreeSearchProductCountResponse(
    /** Точное количество найденных товаров */
    public val preciseCount: Int,
    
    /** Количество найденных товаров, готовое к отображению */
    public val displayCount: String,
) {
    /**
     * Left empty on purpose; the serialization plugin adds serializer() to this companion.
     */
    public companion object {}
    
    /**
     * Two responses are equal only when both the precise count and the display text match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is FreeSearchProductCountResponse) return false
        
        if (preciseCount != other.preciseCount) return false
        if (displayCount != other.displayCount) return false
        
        return true
    }
    
    /**
     * Built from the same two fields as equals.
     */
    override fun hashCode(): Int {
        var result = preciseCount.hashCode()
        result = 31 * result + displayCount.hashCode()
        return result
    }
    
    override fun toString(): String = "FreeSearchProductCountResponse(preciseCount=$preciseCount, displayCount=$displayCount)"
}
