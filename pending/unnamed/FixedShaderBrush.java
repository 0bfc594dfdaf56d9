/*
 * A brush that ignores the requested size and returns the one Shader given at construction on
 * every createShader call.
 */
package unnamed;

import android.graphics.Shader;

public final class FixedShaderBrush extends ShaderBrush2 {
   public final Shader shader;

   public FixedShaderBrush(Shader shader) {
      super();
      this.shader = shader;
   }

   @Override
   public final Shader createShader(long size) {
      return this.shader;
   }
}
