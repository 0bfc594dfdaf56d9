package unnamed

// BackoffPolicy2.loginSuspending reads the DeepLinkResolution query's data under these names: the
// wrapper is the query's data (DeepLinkResult, as DeepLinkAdapter reads it), resolution its
// deepLinkResolution field, ttd and attraction its two screen results, and first..fourth the ttd
// result's ids in the document's order (destinationId groupId categoryId tagId), value the
// attraction's id.
typealias DeepLinkHolder = DeepLinkResult

val DeepLinkHolder.resolution: DeepLinkResolution? get() = deepLinkResolution

val DeepLinkResolution.ttd: OnTTDScreenResult? get() = onTTDScreenResult

val DeepLinkResolution.attraction: OnAttractionScreenResult? get() = onAttractionScreenResult

val OnTTDScreenResult.first: String get() = destinationId

val OnTTDScreenResult.second: String? get() = groupId

val OnTTDScreenResult.third: String? get() = categoryId

val OnTTDScreenResult.fourth: String? get() = tagId

val OnAttractionScreenResult.value: String get() = attractionId
