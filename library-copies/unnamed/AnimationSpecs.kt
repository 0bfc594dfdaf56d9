/*
 * Builds enter transitions (InitialTransition) and exit transitions (FinalTransition) for fade,
 * size-change and slide animations. Each fills one slot of a TransitionDataHolder: AlphaParams
 * first, SlideParams second or ChangeSizeParams third, with the other slots null. Every spring
 * comes from SpringSpecs.createSpring with the same first two arguments, 0.0f and 400.0f. In the
 * methods taking a mask, bit 1 replaces the passed spec with a fresh spring, and bit 2 selects an
 * alternative alignment, alpha or offset function.
 */
package unnamed

import androidx.compose.ui.Alignment

// Library copy of Compose Animation EnterExitTransition's factories (expandIn/expandHorizontally/expandVertically, fadeIn/fadeOut, shrinkOut/shrinkHorizontally/shrinkVertically, slideIn/slideInVertically/slideOut and their default springs), out of the build: the build uses the library itself.
   companion object {
      @JvmField
      val converter: ConverterPair

      @JvmField
      val defaultSpring: SpringAnimSpec

      @JvmField
      val offsetSpring: SpringAnimSpec

      @JvmField
      val sizeSpring: SpringAnimSpec

      /**
       * The shared fields are assigned here once. defaultSpring passes null as its third argument,
       * while offsetSpring and sizeSpring pass the packed value wrapped as IntPairValue and
       * IntSizeValue.
       */
      init {
         converter = ConverterPair(DispatchLambda13.forwardConverter, DispatchLambda13.backwardConverter)
         defaultSpring = SpringSpecs.createSpring(0.0f, 400.0f, null, 5)
         SpringSpecs.createSpring(0.0f, 400.0f, null, 5)
         // Packs 1 into both 32-bit halves
         val l = 1L
         // Worked value: 1 or (1 shl 32) = 4294967297 (0x100000001). The builders below rebuild
         // the same expression inline instead of reading these fields.
         val packed = (l and 0xffffffffL) or (l shl 32)
         offsetSpring = SpringSpecs.createSpring(0.0f, 400.0f, IntPairValue(packed), 1)
         sizeSpring = SpringSpecs.createSpring(0.0f, 400.0f, IntSizeValue(packed), 1)
      }

      /**
       * Always anchors at Alignment.CenterEnd, because end is fixed to Alignment.End and the chain
       * maps End to CenterEnd. The spring is built anew with the same arguments as sizeSpring.
       */
      @JvmStatic
      fun rotationSpec(): InitialTransition {
         val l = 1L
         val spec = SpringSpecs.createSpring(0.0f, 400.0f, IntSizeValue((l and 0xffffffffL) or (l shl 32)), 1)
         val sizeFunction = DispatchLambda13.centerExpandSize
         val end = Alignment.End
         return keyframeSpec(
            spec,
            if (end == Alignment.Start) Alignment.CenterStart
            else if (end == Alignment.End) Alignment.CenterEnd
            else Alignment.Center,
            FunctionAdapter(1, sizeFunction)
         )
      }

      /**
       * Shared by the size-change enter builders. It puts alignment, spec and function into
       * ChangeSizeParams and leaves the alpha and slide slots null.
       */
      @JvmStatic
      fun keyframeSpec(spec: AnimationState4?, alignment: AlignmentSpec?, function: Function1<*, *>?): InitialTransition {
         return InitialTransition(TransitionDataHolder(null, null, ChangeSizeParams(alignment, spec, function), null, null, 123))
      }

      /**
       * A fixed size-change enter anchored at Alignment3.bottomEnd.
       * DispatchLambda13.cornerExpandSize is passed as is, not through a FunctionAdapter.
       */
      @JvmStatic
      fun tweenSpec(): InitialTransition {
         val l = 1L
         return keyframeSpec(
            SpringSpecs.createSpring(0.0f, 400.0f, IntSizeValue((l and 0xffffffffL) or (l shl 32)), 1),
            Alignment3.bottomEnd,
            DispatchLambda13.cornerExpandSize
         )
      }

      /**
       * Example: mask 3 ignores spec, uses a new size spring and anchors at BottomCenter. Mask 0
       * keeps spec and anchors at TopCenter.
       */
      @JvmStatic
      fun edgeKeyframeSpec(spec: AnimationState4?, mask: Int): InitialTransition {
         val bottom = Alignment.Bottom
         val top = Alignment.Top
         var resolvedSpec = spec
         if ((mask and 1) != 0) {
            val l = 1L
            resolvedSpec = SpringSpecs.createSpring(0.0f, 400.0f, IntSizeValue((l and 0xffffffffL) or (l shl 32)), 1)
         }
         val edge = if ((mask and 2) != 0) bottom else top
         val sizeFunction = DispatchLambda13.edgeExpandSize
         return keyframeSpec(
            resolvedSpec,
            if (edge == top) Alignment.TopCenter
            else if (edge == bottom) Alignment.BottomCenter
            else Alignment.Center,
            FunctionAdapter(2, sizeFunction)
         )
      }

      /**
       * Bit 2 forces the starting alpha to 0 whatever initialAlpha is. For example, alphaSpec(s,
       * 0.5f, 2) keeps spec s but starts from 0.0f.
       */
      @JvmStatic
      fun alphaSpec(spec: AnimationState4?, initialAlpha: Float, mask: Int): InitialTransition {
         val resolvedSpec = if ((mask and 1) != 0) SpringSpecs.createSpring(0.0f, 400.0f, null, 5) else spec
         val alpha = if ((mask and 2) != 0) 0.0f else initialAlpha
         return InitialTransition(TransitionDataHolder(AlphaParams(alpha, resolvedSpec), null, null, null, null, 126))
      }

      /**
       * The target alpha is 0 in every case, and only bit 1 of mask is read.
       */
      @JvmStatic
      fun alphaOutSpec(spec: AnimationState4?, mask: Int): FinalTransition {
         val resolvedSpec = if ((mask and 1) != 0) SpringSpecs.createSpring(0.0f, 400.0f, null, 5) else spec
         return FinalTransition(TransitionDataHolder(AlphaParams(0.0f, resolvedSpec), null, null, null, null, 126))
      }

      /**
       * The exit counterpart of keyframeSpec. Here the alignment comes before the spec in the
       * parameter list.
       */
      @JvmStatic
      fun keyframeOutSpec(alignment: AlignmentBase?, spec: AnimationState4?, function: Function1<*, *>?): FinalTransition {
         return FinalTransition(TransitionDataHolder(null, null, ChangeSizeParams(alignment, spec, function), null, null, 123))
      }

      /**
       * Only bit 2 of mask is read. When set, the shrink anchors at Alignment3.bottomEnd; when
       * clear, at Alignment.Center. The spec is always a new size spring.
       */
      @JvmStatic
      fun tweenOutSpec(mask: Int): FinalTransition {
         val center = Alignment.Center
         val l = 1L
         val spec = SpringSpecs.createSpring(0.0f, 400.0f, IntSizeValue((l and 0xffffffffL) or (l shl 32)), 1)
         return keyframeOutSpec(if ((mask and 2) != 0) Alignment3.bottomEnd else center, spec, DispatchLambda13.cornerShrinkSize)
      }

      /**
       * Handles mask the same way as edgeKeyframeSpec, but shrinks with
       * DispatchLambda13.edgeShrinkSize and builds the result through keyframeOutSpec.
       */
      @JvmStatic
      fun edgeKeyframeOutSpec(spec: AnimationState4?, mask: Int): FinalTransition {
         val bottom = Alignment.Bottom
         val top = Alignment.Top
         var resolvedSpec = spec
         if ((mask and 1) != 0) {
            val l = 1L
            resolvedSpec = SpringSpecs.createSpring(0.0f, 400.0f, IntSizeValue((l and 0xffffffffL) or (l shl 32)), 1)
         }
         val edge = if ((mask and 2) != 0) bottom else top
         val sizeFunction = DispatchLambda13.edgeShrinkSize
         return keyframeOutSpec(
            if (edge == top) Alignment.TopCenter
            else if (edge == bottom) Alignment.BottomCenter
            else Alignment.Center,
            resolvedSpec,
            FunctionAdapter(4, sizeFunction)
         )
      }

      /**
       * slideSpec, bounceSpec and slideOutSpec differ only in the FunctionAdapter's first argument
       * and in building an enter or an exit transition.
       */
      @JvmStatic
      fun slideSpec(spec: AnimationState4?, function: Function1<*, *>?): InitialTransition {
         val adapter = FunctionAdapter(5, function)
         return InitialTransition(TransitionDataHolder(null, SlideParams(spec, adapter), null, null, null, 125))
      }

      @JvmStatic
      fun bounceSpec(spec: AnimationState4?, function: Function1<*, *>?): InitialTransition {
         val adapter = FunctionAdapter(6, function)
         return InitialTransition(TransitionDataHolder(null, SlideParams(spec, adapter), null, null, null, 125))
      }

      /**
       * Uses a newly built offset spring (IntPairValue) with the same arguments as offsetSpring.
       */
      @JvmStatic
      fun defaultBounceSpec(function: Function1<*, *>?): InitialTransition {
         val l = 1L
         return bounceSpec(SpringSpecs.createSpring(0.0f, 400.0f, IntPairValue((l and 0xffffffffL) or (l shl 32)), 1), function)
      }

      @JvmStatic
      fun slideOutSpec(spec: AnimationState4?, function: Function1<*, *>?): FinalTransition {
         val adapter = FunctionAdapter(7, function)
         return FinalTransition(TransitionDataHolder(null, SlideParams(spec, adapter), null, null, null, 125))
      }

      /**
       * Example: mask 3 drops both arguments, using a new offset spring and
       * DispatchLambda13.defaultSlideOffset. Mask 0 uses spec and offsetFunction as given.
       */
      @JvmStatic
      fun defaultSlideOutSpec(spec: FiniteAnimSpec?, offsetFunction: NoOpLambda?, mask: Int): FinalTransition {
         val function: Function1<*, *>? = offsetFunction
         var resolvedSpec: AnimationState4? = spec
         if ((mask and 1) != 0) {
            val l = 1L
            resolvedSpec = SpringSpecs.createSpring(0.0f, 400.0f, IntPairValue((l and 0xffffffffL) or (l shl 32)), 1)
         }
         val resolvedFunction = if ((mask and 2) != 0) DispatchLambda13.defaultSlideOffset else function
         val adapter = FunctionAdapter(8, resolvedFunction)
         return FinalTransition(TransitionDataHolder(null, SlideParams(resolvedSpec, adapter), null, null, null, 125))
      }
   }
