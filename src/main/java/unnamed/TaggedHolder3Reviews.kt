package unnamed

// TaggedHolder3's reviews repository role (tag 10), which the view-model map builds over the product cache
// (QueryFeature167, named ReviewsRepository): its factory, moved unchanged from TaggedHolder3Pending.kt so that it comes
// into the build with ReviewsRepository and not with that file's other roles.
fun TaggedHolder3(repository: ReviewsRepository): TaggedHolder3 = TaggedHolder3(repository, 10)
