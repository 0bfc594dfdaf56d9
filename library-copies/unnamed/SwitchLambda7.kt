package unnamed

// Library copy of Compose foundation (androidx.compose.foundation.gestures) AnchoredDraggableNode drag (SwitchLambda7 kind 7), out of the build: the build uses the library itself.
      7 -> {
        val uiState = first as DensityTrackingNode
        val animatableValue = second as PlacementRecord
        val packed = (p1 as SlotTable4).packedValue
        // The sign is -1 only for a horizontal orientation in a right-to-left layout, so the
        // offset is mirrored there; a delta of 10 becomes -10.
        val convertValueToPixel =
          OffsetUtils.scale(
            if ((NodeUtils.requireLayoutNode(uiState).layoutDirection == LayoutDirection.Rtl) &&
              (uiState.orientation ==
                FloatAnimation.Horizontal)
            )
              -1.0f
            else
              1.0f,
            packed
          )
        // packed holds two 32-bit floats in one Long. Vertical reads the low 32 bits, any other
        // orientation the high 32 bits.
        val unpackFloat1 =
          Float.fromBits(
            (
              if (uiState.orientation == FloatAnimation.Vertical) convertValueToPixel and 0xFFFFFFFFL
              else convertValueToPixel shr 32
            )
              .toInt()
          )
        PlacementRecord.updateOffset(animatableValue, uiState.pointerInput.transform(unpackFloat1))
        return Unit
      }
// Library copy of Material 3 TooltipStateImpl/TooltipBox internals over the BusyStateHolder (TooltipStateImpl) copy: SwitchLambda7 case 22 (launches the tooltip show task; no caller passes 22), out of the build: the build uses the library itself.
      22 -> {
        val scope = first as CoroutineScope
        val timeHolder = second as BusyStateHolder
        val event = p1 as ActionReceiver
        scope.launch(block = CaseSuspendLambda(event, timeHolder, null, 21) as suspend CoroutineScope.() -> Unit)
        return Unit
      }
