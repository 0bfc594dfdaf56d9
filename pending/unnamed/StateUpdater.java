/*
 * Callback bound to a ScrollConfig whose kind picks its job. Kind 0 runs the onChanged hook, kind
 * 1 stores a packed pair into the viewport width and height, and any other kind stores it into the
 * content width and height.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final int kind;
    public final ScrollConfig owner;

    public StateUpdater(ScrollConfig scrollConfig, int i) {
        super();
        this.kind = i;
        this.owner = scrollConfig;
    }
    @Override   // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        switch(this.kind) {
            case 0: {
                ((Boolean)object).booleanValue();
                // The Boolean argument is unboxed but its value is ignored; a null onChanged means
                // nothing runs.
                Function0 function0 = this.owner.onChanged;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The high 32 bits hold the first value, the low 32 bits the second.
                PackedIntPair pair = (PackedIntPair)object;
                // Example: packedValue 0x00000064000000C8 gives 100 here and 200 on the next line.
                // A low half of 2^31 or more turns negative in the int cast.
                this.owner.viewportWidth.setFloatValue((int)(pair.packedValue >> 32));
                this.owner.viewportHeight.setFloatValue((int)(pair.packedValue & 0xffffffffL));
                return Unit.INSTANCE;
            }
            default: {
                PackedIntPair pair = (PackedIntPair)object;
                this.owner.contentWidth.setFloatValue((int)(pair.packedValue >> 32));
                this.owner.contentHeight.setFloatValue((int)(pair.packedValue & 0xffffffffL));
                return Unit.INSTANCE;
            }
        }
    }
}
