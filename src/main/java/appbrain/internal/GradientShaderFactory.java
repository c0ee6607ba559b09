/*
 * Gives a ShapeDrawable a vertical linear gradient built from the colors array, and creates it
 * again each time the drawable is resized.
 */
package appbrain.internal;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
  final InterstitialLayout owner;
  final int[] colors;

  GradientShaderFactory(InterstitialLayout info, int[] intArray) {
    this.owner = info;
    this.colors = intArray;
  }

  @Override
  public final Shader resize(int w, int h) {
    // Runs from the top (y=0) to the drawable's height; null positions spread the colors evenly,
    // and CLAMP holds the end colors past both ends.
    LinearGradient gradient = new LinearGradient(0, 0, 0, h, this.colors, null, Shader.TileMode.CLAMP);
    return gradient;
  }
}
