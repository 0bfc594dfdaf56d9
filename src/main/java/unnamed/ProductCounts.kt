package unnamed

/** The product counts of a things-to-do result (ThingsToDo2.products); nothing calls a member of it. */
interface ProductCounts
