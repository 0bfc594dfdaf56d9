package unnamed

import dagger.hilt.internal.GeneratedComponentManager

/** What the Hilt fragment bases implement under this name: a holder of the fragment's component. */
interface ComponentSource : GeneratedComponentManager<Any>
