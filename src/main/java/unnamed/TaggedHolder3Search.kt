package unnamed

// TaggedHolder3's search repository role (tag 11), which the view-model map builds over the search repository
// (MultiRoleAdapter, named SearchRepository): its factory.
fun TaggedHolder3(searchRepository: SearchRepository): TaggedHolder3 = TaggedHolder3(searchRepository, 11)
