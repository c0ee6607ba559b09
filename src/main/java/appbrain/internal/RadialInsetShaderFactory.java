/*
 * Builds a radial gradient for a ShapeDrawable: a solid color band ends inset pixels before the
 * edge and then blends into the last color.
 */
package appbrain.internal;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class RadialInsetShaderFactory extends ShapeDrawable.ShaderFactory {
  final InterstitialLayout owner;
  final int inset;

  RadialInsetShaderFactory(InterstitialLayout owner, int inset) {
    this.owner = owner;
    this.inset = inset;
  }

  @Override
  public final Shader resize(int w, int h) {
    float r = (float) w / 2;
    // Stops sit at 0, 1 - inset/r and 1; with width 200 and inset 20, r is 100, so the color holds
    // to 0.8 of the radius.
    RadialGradient gradient = new RadialGradient(w / 2, h / 2, r, new int[]{-1879048192, -1879048192, 0}, new float[]{0, 1 - (float) this.inset / r, 1}, Shader.TileMode.CLAMP);
    return gradient;
  }
}
