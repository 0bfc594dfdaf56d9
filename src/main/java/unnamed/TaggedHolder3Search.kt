package unnamed

// TaggedHolder3's search repository role (tag 11), which the view-model map builds over the search repository
// (MultiRoleAdapter, named SearchRepository): its factory, moved unchanged from TaggedHolder3Pending.kt so that it
// comes into the build with the class and not with that file's other roles.
fun TaggedHolder3(searchRepository: SearchRepository): TaggedHolder3 = TaggedHolder3(searchRepository, 11)
