/*
 * A node element that pairs a ValueSource with a mapper function, and createNode builds a
 * MappedValueHolder from both. The source plays no part in equals or hashCode, so two wrappers
 * that differ only in source compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.NodeKind;

public final class ElementWrapper extends NodeBase implements NodeSource {
    public final Function1 mapper;
    public final ValueSource source;

    public ElementWrapper(ValueSource source, Function1 mapper) {
        // Hands NodeKind.DEFAULT to NodeBase before the two fields are stored.
        super(NodeKind.DEFAULT);
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object createNode() {
        ValueSource source = this.source;
        Function1 function1 = this.mapper;
        // Each call returns a new holder; nothing is kept between calls.
        MappedValueHolder holder = new MappedValueHolder(source, function1);
        return holder;
    }

    // Equal only when both wrap the very same mapper instance.
    @Override
    public final boolean equals(Object other) {
        ElementWrapper cast;
        Function1 otherMapper;
        boolean result;
        if (other instanceof ElementWrapper) {
            cast = (ElementWrapper) other;
        } else {
            cast = null;
        }
        if (cast != null) {
            otherMapper = cast.mapper;
        } else {
            otherMapper = null;
        }
        result = this.mapper == otherMapper;
        return result;
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals because both depend on mapper alone.
        return this.mapper.hashCode();
    }

}
