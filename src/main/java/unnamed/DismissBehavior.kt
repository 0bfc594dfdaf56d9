package unnamed

/** Marker type of a dismiss behaviour (ValueHolder holds a Dismissibility as one); nothing calls a member of it. */
interface DismissBehavior
