// Library copy of Material 3 TooltipStateImpl/TooltipBox internals over the BusyStateHolder (TooltipStateImpl) copy: SwitchSuspendLambda caseIndex 0 (resets the tooltip state when not visible; no caller passes 0), from invokeSuspend, out of the build: the build uses the library itself.
            0 -> {
                // Rethrows any failure handed in before the body runs. Every branch does this.
                result.getOrThrow()
                // Reset happens only when the flag is false.
                if (!enabled) {
                    (receiver as BusyStateHolder).reset()
                }
                return Unit
            }
// Library copy of Material 3 TooltipStateImpl/TooltipBox internals over the BusyStateHolder (TooltipStateImpl) copy: SwitchSuspendLambda caseIndex 0 (resets the tooltip state when not visible; no caller passes 0), from create, out of the build: the build uses the library itself.
        0 -> SwitchSuspendLambda(receiver as BusyStateHolder, completion, 0).also { it.enabled = value as Boolean }
// Library copy of Material 3 TooltipStateImpl/TooltipBox internals over the BusyStateHolder (TooltipStateImpl) copy: SwitchSuspendLambda caseIndex 0 (resets the tooltip state when not visible; no caller passes 0), from invoke, out of the build: the build uses the library itself.
        0 -> (create(value as Boolean, completion as Continuation<*>) as SwitchSuspendLambda)
            .invokeSuspend(Result.success(Unit))
