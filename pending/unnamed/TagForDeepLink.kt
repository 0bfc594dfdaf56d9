package unnamed

import unnamed.DeepLinkTagType as ChooseCreatorProfileEvent2

data class TagForDeepLink(val id: String, val type: ChooseCreatorProfileEvent2) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagForDeepLink) return false

        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    /**
     * This is the usual 31-multiplier combination. Keep id and type in both equals and hashCode.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "TagForDeepLink(id=$id, type=$type)"
    }
}
