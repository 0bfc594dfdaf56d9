// Library copy of Material 3 TooltipStateImpl/TooltipBox internals over the BusyStateHolder (TooltipStateImpl) copy: BranchingLambda case 16 (tooltip ViewHandle factory; no caller passes 16), out of the build: the build uses the library itself.
            16 -> {
                val holder = captured as BusyStateHolder
                p1 as ViewScope
                ViewHandle(holder, 7)
            }
