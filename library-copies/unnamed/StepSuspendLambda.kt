package unnamed

// Library copy of Compose material3 sheet modifier node's show animation (kind 23; launched only by DeferredAction3's copy of that node), out of the build: the build uses the library itself.
            23 -> {
                val node = captured as SheetModifierNode
                // The mode is reset only when resetOnStart is set. Otherwise the current mode is
                // kept.
                if (node.resetOnStart) {
                    node.sheetState.setMode(1)
                }
                // With no anchors the sheet targets its hidden offset; with anchors it targets the
                // expanded one.
                node.sheetState.offsetFor(
                    if (node.sheetState.anchors.anchorCount() == 0) node.sheetState.hiddenTarget else node.sheetState.expandedTarget,
                ).also {
                    // PreventUserInput gives this animation priority over user-driven drags while
                    // it runs.
                    node.sheetState.mutator.mutate(
                        MutationPriority.PreventUserInput,
                        AnimateBlock(node.sheetState, it, node.animationSpec, null, 1),
                    )
                }
                return Unit
            }

// Library copy of Compose's delayed-callback modifier node timeout (kind 24), out of the build: the build uses the library itself.
            24 -> {
                val handler = captured as DelayedCallbackNode
                // The wait length comes from the timing config. If onTimeout is null, nothing
                // happens after the wait.
                Delays.delayFor((LocalValues.read(handler, LocalKeys.timingConfig) as TimingConfig).timeoutMillis())
                handler.onTimeout?.invoke()
                return Unit
            }
