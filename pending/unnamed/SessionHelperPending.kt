package unnamed

// SessionHelper's snapshotFlow, moved out unchanged as an extension: it needs FlowTransformer (kind 6),
// SharedSuspendLambda (kind 24) and FlowCollectingLambda2 over a MultiActionSuspendLambda, merged flow classes that
// no file holds in that shape; nothing outside calls it, so SessionHelper can enter the build without it.
fun SessionHelper.snapshotFlow(request: LoadRequest): FlowTransformer {
    val lambda = MultiActionSuspendLambda(request, null, 3)

    val flowLambda = FlowCollectingLambda2(lambda)

    val result = scopedFlow(flowLambda, SharedSuspendLambda(this, null, 24))

    return FlowTransformer(result, 6)
}
