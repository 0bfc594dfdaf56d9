/*
 * Analytics item for a tag: a required id plus an optional title, list name, customer geo and
 * index. toString labels it Tag.
 */
package unnamed

public data class TagData(
    public val id: String,
    public val title: String?,
    public val itemListName: AnalyticsListName?,
    public val customerGeo: String?,
    public val index: Int?,
) : AnalyticsItem() {

    override fun toString(): String {
        return "Tag(id=" + id + ", title=" + title + ", itemListName=" + itemListName + ", customerGeo=" + customerGeo + ", index=" + index + ")"
    }

    override fun hashCode(): Int {
        // Each null field adds 0, and the running sum is multiplied by 31 before every field after
        // id. For example, an id hash of 1 with all else null gives 31^4 = 923521.
        val i: Int = id.hashCode() * 31
        val i1: Int = title?.hashCode() ?: 0
        val i2: Int = (i + i1) * 31
        val i3: Int = itemListName?.hashCode() ?: 0
        val i4: Int = (i2 + i3) * 31
        val i5: Int = customerGeo?.hashCode() ?: 0
        val i6: Int = (i4 + i5) * 31
        val i7: Int = index?.hashCode() ?: 0
        return i6 + i7
    }
}
