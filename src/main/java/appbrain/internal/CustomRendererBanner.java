/*
 * AppBrainBanner subclass that passes '\0' to the superclass constructor and hands back the
 * supplied CustomRenderer from getCustomRenderer().
 */
package appbrain.internal;

import android.content.Context;

import com.appbrain.AppBrainBanner;

final class CustomRendererBanner extends AppBrainBanner {
  final CustomRenderer renderer;

  CustomRendererBanner(Context context, CustomRenderer customRenderer) {
    super(context, '\0');
    renderer = customRenderer;
  }

  @Override
  protected final CustomRenderer getCustomRenderer() {
    return renderer;
  }
}
