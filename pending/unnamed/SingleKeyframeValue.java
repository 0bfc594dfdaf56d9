/*
 * Keyframe source that holds exactly one keyframe, so isEmpty is always false and the start and
 * end progress come from that keyframe. The progress field remembers the last value passed to
 * isSameProgress, which lets callers skip work when the same progress comes again.
 */
package unnamed;

import java.util.List;

public final class SingleKeyframeValue implements KeyframeSource {
   public final Object keyframe;
   public float progress;

   public SingleKeyframeValue(StaticKeyframe keyframe, float initialProgress) {
      this.keyframe = keyframe;
      this.progress = initialProgress;
   }

   @Override
   public boolean isSameProgress(float progress) {
      // On a mismatch the new progress is stored, so two calls with the same new value return
      // false and then true.
      if (this.progress == progress) {
         return true;
      } else {
         this.progress = progress;
         return false;
      }
   }

   @Override
   public KeyframeData currentKeyframe() {
      return (KeyframeData)this.keyframe;
   }

   @Override
   public boolean hasChanged(float progress) {
      return !((KeyframeData)this.keyframe).isFixed();
   }

   @Override
   public float startProgress() {
      return ((KeyframeData)this.keyframe).startProgress();
   }

   @Override
   public float endProgress() {
      return ((KeyframeData)this.keyframe).endProgress();
   }

   @Override
   public boolean isEmpty() {
      return false;
   }

   public SingleKeyframeValue(List keyframes) {
      // Starting at -1 makes the first isSameProgress call with any non-negative progress return
      // false.
      this.progress = -1.0F;
      // Only the first list element is kept; an empty list throws IndexOutOfBoundsException.
      this.keyframe = (KeyframeData)keyframes.get(0);
   }
}
