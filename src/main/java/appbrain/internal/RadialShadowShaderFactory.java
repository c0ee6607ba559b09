/*
 * Builds a five-stop radial gradient centered on the drawable, with a radius of half its width,
 * and uses it as the shader each time the drawable is resized.
 */
package appbrain.internal;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class RadialShadowShaderFactory extends ShapeDrawable.ShaderFactory {
  final InterstitialLayout owner;

  RadialShadowShaderFactory(InterstitialLayout info) {
    this.owner = info;
  }

  @Override
  public final Shader resize(int w, int h) {
    int[] colors = new int[]{-1593835521, 1358954495, 687865855, 150994943, 16777215};
    float[] positions = new float[]{0, 0.3f, 0.56f, 0.82f, 1};
    // The center uses integer division, so an odd width like 101 centers at 50 while the radius is
    // 50.5; beyond the radius, CLAMP keeps the last color.
    RadialGradient gradient = new RadialGradient(w / 2, h / 2, (float) w / 2, colors, positions, Shader.TileMode.CLAMP);
    return gradient;
  }
}
