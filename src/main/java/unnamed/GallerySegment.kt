package unnamed

internal class GallerySegment(override val title: String) : Tab() {

    /**
     * Every segment reports the same test id, whatever its title.
     */
    override val testResId: String get() {
        return "gallery_segment_0"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality rests on title alone, since the test id never varies.
        if (other !is GallerySegment) return false
        return title == other.title
    }

    // The test resource id is constant, so its hash is folded in as a literal.
    override fun hashCode(): Int {
        return title.hashCode() * 31 + 1272946039
    }

    override fun toString(): String {
        return "User(title=" + title + ", testResId=gallery_segment_0)"
    }
}
