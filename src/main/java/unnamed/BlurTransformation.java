/*
 * Blurs a bitmap into a new ARGB_8888 bitmap. The source is first drawn at 1/sampling scale, then
 * blurred through TravelerComposables.blurBitmap; if that throws RSRuntimeException, a CPU stack
 * blur runs on the same pixels instead. The constructor fixes radius at 15 and sampling at 1, so
 * the output keeps the source size. The source bitmap is recycled before blur returns, so callers
 * must not draw it afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

public final class BlurTransformation {
   public final Context appContext;
   public final int radius;
   public final int sampling;

   public BlurTransformation(Context context) {
      // Keeps the application context, so the transformation does not hold on to the caller's
      // context.
      this.appContext = context.getApplicationContext();
      this.radius = 15;
      this.sampling = 1;
   }

   /**
    * With the fixed values this gives "BlurTransformation(radius=15, sampling=1)".
    */
   public final String describe() {
      StringBuilder builder = new StringBuilder("BlurTransformation(radius=");
      builder.append(this.radius);
      builder.append(", sampling=");
      return builder.append(this.sampling).append(")").toString();
   }

   public final Bitmap blur(Bitmap source) {
      int radius = this.radius;
      int width = source.getWidth();
      int sampling = this.sampling;
      // With sampling 1 the output matches the source size; a sampling of 2 would halve each side,
      // and the canvas scale below shrinks the drawing to fit.
      Bitmap output = Bitmap.createBitmap(width / sampling, source.getHeight() / sampling, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(output);
      float scale = 1.0F / (float)sampling;
      canvas.scale(scale, scale);
      Paint paint = new Paint();
      // Flag 2 is Paint.FILTER_BITMAP_FLAG, so the bitmap is filtered while it is scaled.
      paint.setFlags(2);
      canvas.drawBitmap(source, 0.0F, 0.0F, paint);

      try {
         TravelerComposables.blurBitmap(this.appContext, output, radius);
      } catch (RSRuntimeException e) {
         // RenderScript failed, so blur on the CPU with a stack blur instead.
         if (radius < 1) {
            // A radius below 1 gives null; with the fixed radius of 15 the stack blur always runs.
            output = null;
         } else {
            int w = output.getWidth();
            int h = output.getHeight();
            int size = w * h;
            int[] pixels = new int[size];
            output.getPixels(pixels, 0, w, 0, 0, w, h);
            int widthMax = w - 1;
            int heightMax = h - 1;
            // For radius 15 the sliding window holds div = 31 pixels.
            int doubleRadius = radius + radius;
            int div = doubleRadius + 1;
            int[] reds = new int[size];
            int[] greens = new int[size];
            int[] blues = new int[size];
            int[] offsets = new int[Math.max(w, h)];
            int divHalf = doubleRadius + 2 >> 1;
            // The weights run 1, 2, ..., r+1, ..., 2, 1 and add up to (r+1)^2; for r = 15 that is
            // 16 * 16 = 256.
            int divSum = divHalf * divHalf;
            int tableSize = divSum * 256;
            // Maps a weighted channel sum back to a channel value.
            int[] divTable = new int[tableSize];

            // For r = 15 the table has 65536 entries and entry i is i / 256, so a full-white
            // weighted sum of 255 * 256 = 65280 maps back to 255 and stays in range.
            for (int i = 0; i < tableSize; ++i) {
               divTable[i] = i / divSum;
            }

            // Circular buffer holding the window's RGB values, one three-entry row per window
            // slot.
            int[][] stack = new int[div][3];
            int radiusPlusOne = radius + 1;
            int index = 0;
            int rowOffset = 0;

            // Horizontal pass: blur each row into the channel arrays.
            for (int y = 0; y < h; ++y) {
               int rSum = 0;
               int gSum = 0;
               int bSum = 0;
               int rOutSum = 0;
               int gOutSum = 0;
               int bOutSum = 0;
               int rInSum = 0;
               int gInSum = 0;
               int bInSum = 0;

               // Fills the window for x = 0, repeating the row's first pixel in the slots left of
               // the edge. outSum takes the centre and left slots and inSum the right ones.
               for (int i = -radius; i <= radius; ++i) {
                  int pixel = pixels[Math.min(widthMax, Math.max(i, 0)) + index];
                  int[] entry = stack[i + radius];
                  entry[0] = (pixel & 0xff0000) >> 16;
                  entry[1] = (pixel & 0xff00) >> 8;
                  entry[2] = pixel & 0xff;
                  int weight = radiusPlusOne - Math.abs(i);
                  rSum += entry[0] * weight;
                  gSum += entry[1] * weight;
                  bSum += entry[2] * weight;
                  if (i > 0) {
                     rInSum += entry[0];
                     gInSum += entry[1];
                     bInSum += entry[2];
                  } else {
                     rOutSum += entry[0];
                     gOutSum += entry[1];
                     bOutSum += entry[2];
                  }
               }

               int stackPointer = radius;

               for (int x = 0; x < w; ++x) {
                  // Writes the current weighted average, then slides the window one pixel.
                  // Subtracting outSum drops one weight from every left-side entry, and the oldest
                  // slot is reused for the incoming pixel.
                  reds[index] = divTable[rSum];
                  greens[index] = divTable[gSum];
                  blues[index] = divTable[bSum];
                  rSum -= rOutSum;
                  gSum -= gOutSum;
                  bSum -= bOutSum;
                  int[] entry = stack[(stackPointer - radius + div) % div];
                  rOutSum -= entry[0];
                  gOutSum -= entry[1];
                  bOutSum -= entry[2];
                  if (y == 0) {
                     // Clamped right-edge positions depend only on x, so they are computed on the
                     // first row and reused for every later row.
                     offsets[x] = Math.min(x + radius + 1, widthMax);
                  }

                  int pixel = pixels[rowOffset + offsets[x]];
                  entry[0] = (pixel & 0xff0000) >> 16;
                  entry[1] = (pixel & 0xff00) >> 8;
                  entry[2] = pixel & 0xff;
                  rInSum += entry[0];
                  gInSum += entry[1];
                  bInSum += entry[2];
                  // Adding inSum raises every right-side weight by one; the slot that becomes the
                  // new centre then moves from inSum to outSum.
                  rSum += rInSum;
                  gSum += gInSum;
                  bSum += bInSum;
                  stackPointer++;
                  stackPointer %= div;
                  int[] next = stack[stackPointer % div];
                  rOutSum += next[0];
                  gOutSum += next[1];
                  bOutSum += next[2];
                  rInSum -= next[0];
                  gInSum -= next[1];
                  bInSum -= next[2];
                  ++index;
               }

               rowOffset += w;
            }

            // Vertical pass: blur each column and write the result, keeping alpha.
            for (int x = 0; x < w; ++x) {
               int i = -radius;
               int rowStart = i * w;
               int rSum = 0;
               int gSum = 0;
               int bSum = 0;
               int rOutSum = 0;
               int gOutSum = 0;
               int bOutSum = 0;
               int rInSum = 0;
               int gInSum = 0;
               int bInSum = 0;

               for (; i <= radius; ++i) {
                  // rowStart begins r rows above the top and is clamped to 0, so the first row
                  // repeats. It stops advancing once i reaches heightMax, so an image shorter than
                  // the window repeats its last row.
                  int position = Math.max(0, rowStart) + x;
                  int[] entry = stack[i + radius];
                  entry[0] = reds[position];
                  entry[1] = greens[position];
                  entry[2] = blues[position];
                  int weight = radiusPlusOne - Math.abs(i);
                  rSum += reds[position] * weight;
                  gSum += greens[position] * weight;
                  bSum += blues[position] * weight;
                  if (i > 0) {
                     rInSum += entry[0];
                     gInSum += entry[1];
                     bInSum += entry[2];
                  } else {
                     rOutSum += entry[0];
                     gOutSum += entry[1];
                     bOutSum += entry[2];
                  }

                  if (i < heightMax) {
                     rowStart += w;
                  }
               }

               int target = x;
               int stackPointer = radius;

               for (int y = 0; y < h; ++y) {
                  // Keeps the original alpha byte and replaces only the RGB bytes with the
                  // vertically blurred values.
                  pixels[target] = pixels[target] & ~0xffffff | divTable[rSum] << 16 | divTable[gSum] << 8 | divTable[bSum];
                  rSum -= rOutSum;
                  gSum -= gOutSum;
                  bSum -= bOutSum;
                  int[] entry = stack[(stackPointer - radius + div) % div];
                  rOutSum -= entry[0];
                  gOutSum -= entry[1];
                  bOutSum -= entry[2];
                  if (x == 0) {
                     // The horizontal pass has finished with offsets, so the array is reused here
                     // for clamped row starts, filled on the first column.
                     offsets[y] = Math.min(y + radiusPlusOne, heightMax) * w;
                  }

                  int position = offsets[y] + x;
                  entry[0] = reds[position];
                  entry[1] = greens[position];
                  entry[2] = blues[position];
                  rInSum += entry[0];
                  gInSum += entry[1];
                  bInSum += entry[2];
                  rSum += rInSum;
                  gSum += gInSum;
                  bSum += bInSum;
                  stackPointer++;
                  stackPointer %= div;
                  int[] next = stack[stackPointer];
                  rOutSum += next[0];
                  gOutSum += next[1];
                  bOutSum += next[2];
                  rInSum -= next[0];
                  gInSum -= next[1];
                  bInSum -= next[2];
                  target += w;
               }
            }

            output.setPixels(pixels, 0, w, 0, 0, w, h);
         }
      }

      // Recycled on the stack-blur path as well, even when output is null.
      source.recycle();
      return output;
   }
}
