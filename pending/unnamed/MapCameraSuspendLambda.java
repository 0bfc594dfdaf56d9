/*
 * Runs one of four suspend jobs against an ElementNode, chosen by kind. Kind 0 animates the node's
 * sizeAnimatable to a resolved ColorValue, kind 1 animates sizeAnimatable2 to a collapsed or
 * expanded Dimension, and kinds 2 and 3 both await collectInteractions. create copies the node and
 * kind into a fresh instance, and invoke runs that instance's invokeSuspend. label records whether
 * the one suspension point has been passed, so a resume only checks the result and returns Unit. A
 * disabled node gets an instant spec, so both animations jump to their target instead of moving.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MapCameraSuspendLambda extends SuspendLambda
    implements Function2<Object, Object, Object> {

  /**
   * 0 before the first run and 1 once the awaited call has started; any other value on entry means
   * a resume arrived without a matching invoke.
   */
  public int label;

  // Selects which of the node's animations this lambda runs.
  public final int kind;

  public final ElementNode node;

  public MapCameraSuspendLambda(ElementNode elementNode, Continuation continuation, int kind) {
    // Arity 2 matches Function2: a coroutine scope plus the continuation.
    super(2, continuation);
    this.kind = kind;
    this.node = elementNode;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Each call returns a new instance so label starts at 0. The scope argument is dropped, and
    // every kind above 2 maps to 3, whose body matches kind 2.
    switch (kind) {
      case 0:
        return new MapCameraSuspendLambda(node, continuation, 0);
      case 1:
        return new MapCameraSuspendLambda(node, continuation, 1);
      case 2:
        return new MapCameraSuspendLambda(node, continuation, 2);
      default:
        return new MapCameraSuspendLambda(node, continuation, 3);
    }
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    // Every branch does the same thing: it creates a new instance and runs its body immediately
    // with Unit.
    switch (kind) {
      case 0:
        return ((MapCameraSuspendLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 1:
        return ((MapCameraSuspendLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 2:
        return ((MapCameraSuspendLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((MapCameraSuspendLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ElementNode elementNode = this.node;
    switch (kind) {
      case 0:
        {
          // A label of 1 on entry means animateTo suspended and has now resumed, so rethrowing any
          // failure is the only work left.
          Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
          int i = this.label;
          if (i != 0) {
            if (i != 1) {
              throw new IllegalStateException("call to \'resume\' before \'invoke\' with coroutine");
            }
            ResultKt.throwOnFailure(obj);
          } else {
            ResultKt.throwOnFailure(obj);
            Animatable3 sizeAnimatable = elementNode.sizeAnimatable;
            // With no sizeAnimatable nothing animates and the call finishes with Unit without
            // suspending.
            if (sizeAnimatable != null) {
              TokenColorScheme colorScheme = elementNode.sizeSpec;

              // An explicit sizeSpec takes priority. Otherwise a scheme is built from the palette
              // and theme tokens read through the node's composition locals at the moment the
              // coroutine runs.
              if (colorScheme == null) {
                colorScheme = ColorSchemeFactory.create(
                    (ColorPalette) NodeLocals.currentValueOf(elementNode, PaletteLocals.localPalette),
                    (ThemeTokens) NodeLocals.currentValueOf(elementNode, ThemeTokenLocals.localTokens));
              }

              // The target depends on the enabled, elevated and animating flags together, so
              // changing any of them takes effect only on a new run.
              final long leftThumbOpacity =
                  colorScheme.resolveColor(
                      elementNode.enabled,
                      elementNode.elevated,
                      elementNode.animating);

              ColorValue colorValue2 = new ColorValue(leftThumbOpacity);

              final TokenSpatialScheme colorSlideEffectStartTime;

              // An enabled node uses the FastEffects spec from the current motion local.
              if (elementNode.enabled) {
                colorSlideEffectStartTime =
                    BarcodeUtils.selectSpatialSpec(
                        (SpatialHolder) NodeLocals.currentValueOf(elementNode, MotionLocals.localMotion),
                        SpatialType.FastEffects);
              } else {
                colorSlideEffectStartTime = AnimationFactory.instantSpec();
              }

              // label is set before the call, so if animateTo suspends, the resume enters the
              // label 1 branch instead of starting a second animation.
              this.label = 1;

              obj =
                  Animatable3.animateTo(
                      sizeAnimatable,
                      colorValue2,
                      colorSlideEffectStartTime,
                      null,
                      this,
                      12);

              if (obj == coroutine_suspended) {
                return coroutine_suspended;
              }
            }
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
          int i = this.label;
          if (i != 0) {
            if (i != 1) {
              throw new IllegalStateException("call to \'resume\' before \'invoke\' with coroutine");
            }
            ResultKt.throwOnFailure(obj);
          } else {
            ResultKt.throwOnFailure(obj);
            Animatable3 sizeAnimatable2 = elementNode.sizeAnimatable2;

            float size;
            // The collapsed size applies only when the node is both animating and enabled; for
            // example, animating with enabled false still targets expandedSize.
            if (elementNode.animating && elementNode.enabled) {
              size = elementNode.collapsedSize;
            } else {
              size = elementNode.expandedSize;
            }

            Dimension dimension = new Dimension(size);

            final TokenSpatialScheme dismissAtElapsedRealtime;

            // Size changes use FastSpatial rather than FastEffects, and a disabled node again
            // snaps instantly.
            if (elementNode.enabled) {
              dismissAtElapsedRealtime =
                  BarcodeUtils.selectSpatialSpec(
                      (SpatialHolder) NodeLocals.currentValueOf(elementNode, MotionLocals.localMotion),
                      SpatialType.FastSpatial);
            } else {
              dismissAtElapsedRealtime = AnimationFactory.instantSpec();
            }

            this.label = 1;
            if (Animatable3.animateTo(
                    sizeAnimatable2,
                    dimension,
                    dismissAtElapsedRealtime,
                    null,
                    this,
                    12) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          return Unit.INSTANCE;
        }
      case 2:
        {
          Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
          int i = this.label;
          if (i != 0) {
            if (i != 1) {
              throw new IllegalStateException("call to \'resume\' before \'invoke\' with coroutine");
            }
            ResultKt.throwOnFailure(obj);
          } else {
            ResultKt.throwOnFailure(obj);
            // label moves to 1 before awaiting, so a later resume returns Unit instead of
            // collecting again.
            this.label = 1;
            if (ElementNode.collectInteractions(elementNode, this) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          return Unit.INSTANCE;
        }
      default:
        {
          Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
          int i = this.label;
          if (i != 0) {
            if (i != 1) {
              throw new IllegalStateException("call to \'resume\' before \'invoke\' with coroutine");
            }
            ResultKt.throwOnFailure(obj);
          } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (ElementNode.collectInteractions(elementNode, this) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          return Unit.INSTANCE;
        }
    }
  }
}
