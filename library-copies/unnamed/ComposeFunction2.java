// Library copy of Material 3 TooltipStateImpl/TooltipBox internals over the BusyStateHolder (TooltipStateImpl) copy: ComposeFunction2 kind 6 (a tooltip content restart lambda) and the constructor that alone builds it; nothing constructs ComposeFunction2, out of the build: the build uses the library itself.
// From invoke's switch:
            case 6:
                {
                    BusyStateHolder firstArg = (BusyStateHolder) first;
                    MutableState secondArg = (MutableState) this.second;
                    ComposableLambda thirdArg = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    BookingUiUtils2.BusyContent(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
// Constructor:
    public ComposeFunction2(BusyStateHolder first, MutableState second, ComposableLambda third, int capturedInt) {
        this.kind = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.capturedInt = capturedInt;
    }

