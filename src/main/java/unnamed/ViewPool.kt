package unnamed

/** RecyclerView's pool of recycled view holders, under the name the epoxy helpers use. */
typealias ViewPool = androidx.recyclerview.widget.RecyclerView.RecycledViewPool
