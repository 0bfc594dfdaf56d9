// Library copy of a session-replay SDK's DOM mutation payload (adds, removes, attributes as Gson-named fields); nothing in the app names it, out of the build.
package unnamed

// The fields are read by the JSON serializer through their annotations.
internal class DomMutationPayload(
    @JsonField("adds")
    private val adds: List<NodeRelation>,
    removes: ArrayList<RemovedNode>,
    attributes: ArrayList<ResourcePayload>
) {
    @JsonField("removes")
    private val removes: List<RemovedNode> = removes

    @JsonField("attributes")
    private val attributes: List<ResourcePayload> = attributes

    /**
     * Source is always the mutation type, texts always empty and isAttachIframe always null.
     */
    @JsonField("source")
    private val source = TouchMoveType.Mutation.value

    @JsonField("texts")
    private val texts: List<Any> = emptyList()

    @JsonField("isAttachIframe")
    private val isAttachIframe: Boolean? = null
}
