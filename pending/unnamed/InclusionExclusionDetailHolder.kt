package unnamed

abstract class InclusionExclusionDetailHolder {
    companion object {
        /**
         * One shared descriptor named InclusionExclusionDetail, with all three lists empty.
         */
        val inclusionExclusionDetail: ObjectTypeInfo =
            ObjectTypeInfo(
                "InclusionExclusionDetail",
                emptyList(),
                emptyList(),
                emptyList(),
            )
    }
}
