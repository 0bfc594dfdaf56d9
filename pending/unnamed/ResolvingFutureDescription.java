/*
 * Describes a future by the tag of its CompleterHolder, or by a warning once completerRef no
 * longer yields that holder.
 */
package unnamed;

public final class ResolvingFutureDescription extends FutureDescriptionBase {
    public final CompleterRef completerRef;

    public ResolvingFutureDescription(CompleterRef completerRef) {
        this.completerRef = completerRef;
    }

    @Override
    public final String describe() {
        // A null here means the holder is gone, so this check has to come before tag is read.
        CompleterHolder completerHolder = (CompleterHolder) this.completerRef.reference.get();
        if (completerHolder == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completerHolder.tag + "]";
    }
}
