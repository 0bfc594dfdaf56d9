/*
 * Layout node passing all five arguments to BaseLayoutNode while also keeping the TaggedHolder in
 * owner.
 */
package unnamed;

public final class SizedLayoutNode extends BaseLayoutNode {
    public final TaggedHolder owner;

    public SizedLayoutNode(TaggedHolder taggedHolder, int i, int i2, LayoutSpec layoutSpec, LayoutParamsSpec paramsSpec) {
        super(taggedHolder, i, i2, layoutSpec, paramsSpec);
        this.owner = taggedHolder;
    }
}
