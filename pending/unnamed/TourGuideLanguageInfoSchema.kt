package unnamed

object TourGuideLanguageInfoSchema {
    /**
     * Type info for "TourGuideLanguageInfo", with all three lists empty.
     */
    val tourGuideLanguageInfoType = ObjectTypeInfo(
        "TourGuideLanguageInfo",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
