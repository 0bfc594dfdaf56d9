package unnamed

abstract class ExploreFilters
{
	companion object {
		val exploreShowMoreFilter: hvc

		init {
			// Built once with three empty lists and shared by every caller.
			exploreShowMoreFilter = hvc(
				"ExploreShowMoreFilter",
				emptyList(),
				emptyList(),
				emptyList()
			)
		}
	}
}
