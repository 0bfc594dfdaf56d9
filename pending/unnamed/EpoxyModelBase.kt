package unnamed

import com.airbnb.epoxy.EpoxyModelWithHolder

/** The Epoxy models' base: Epoxy's own model with a view holder. */
typealias EpoxyModelBase<T> = EpoxyModelWithHolder<T>
