package unnamed

// MultiRoleHolder's state-source chain, moved out of the class unchanged: nothing calls it, and its
// flow classes (FlowConfig, UpdateCollector, MappedFlow kind 4, StateSource kind 10) are not in the tree yet.
fun MultiRoleHolder.createStateSource(): StateSource {
    val config = FlowConfig(2, null, 15)
    val chained = FlowOps.chain(BlockFlow(config), UpdateCollector(this, null, 21))
    val mapped = MappedFlow(chained, 4)
    return StateSource(10, mapped, this)
}
