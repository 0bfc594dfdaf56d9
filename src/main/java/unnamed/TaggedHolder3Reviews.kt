package unnamed

// TaggedHolder3's reviews repository role (tag 10), which the view-model map builds over the product cache
// (QueryFeature167, named ReviewsRepository): its factory.
fun TaggedHolder3(repository: ReviewsRepository): TaggedHolder3 = TaggedHolder3(repository, 10)
