package unnamed

/** Marker type of a dismiss setting (Dismissible narrows it, ValueHolder holds one); nothing calls a member of it. */
interface Dismissibility
