// Library copy of Lottie (com.airbnb.lottie.model.animatable) AnimatableSplitDimensionPathValue, out of the build: the build uses the library itself.
package unnamed;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableSource {
   public final AnimatableDimension xDimension;
   public final AnimatableDimension yDimension;

   public SplitDimensionPathValue(AnimatableDimension xDimension, AnimatableDimension yDimension) {
      this.xDimension = xDimension;
      this.yDimension = yDimension;
   }

   @Override
   public final KeyframeAnimation createAnimation() {
      // Each axis gets its own animation built from its own dimension, and SplitDimensionAnimation
      // receives both, so x and y keep separate keyframes.
      return new SplitDimensionAnimation(this.xDimension.createAnimation(), this.yDimension.createAnimation());
   }

   @Override
   public final List getKeyframes() {
      // There is no single keyframe list, because x and y are animated separately; callers must go
      // through createAnimation instead.
      throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
   }

   @Override
   public final boolean isStatic() {
      // Static only when both axes are static; if either axis moves, the whole value animates.
      return this.xDimension.isStatic() && this.yDimension.isStatic();
   }
}
