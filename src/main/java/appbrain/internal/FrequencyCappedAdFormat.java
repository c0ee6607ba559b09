/*
 * Supplies a promo-strip ad view under a frequency cap: createView returns nothing while the last
 * show lies within the configured number of seconds, and otherwise builds a PromoBannerFactory.
 * The cap comes from the provider's JSON config, while width, text color and a view factory are
 * shared statics set through the static configure. Each strip row is an icon-and-title view built
 * by createItemView. registerFeature adds this format's factory to the provider registry under a
 * fixed key.
 */
package appbrain.internal;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cmn.ImageLoader;
import cmn.DisplayUtils;

import org.json.JSONException;
import org.json.JSONObject;

import scm.R;

import ads.AdSize;
import ads.ManagedView;
import ads.ViewProvider;

public final class FrequencyCappedAdFormat extends ViewProvider {
  
  /**
   * Elapsed-realtime timestamp read by createView; being static, it applies to every instance, and
   * volatile makes a write on one thread visible to the others.
   */
  static volatile long lastShownTime;
  
  static int adWidth = -1;
  static int textColor = Color.WHITE;

  static ViewFactory listener;
  private int freqCapSeconds;
  
  protected FrequencyCappedAdFormat(Context context) {
    super(context);
  }

  // Builds a clickable row with an icon on the left and a title filling the rest.
  static View createItemView(FrequencyCappedAdFormat owner, Context context, String title,
      String iconUrl, Runnable onClick, int height) {
    int padding = DisplayUtils.dpToPx(4.0F);
    ImageView icon = new ImageView(context);
    icon.setScaleType(ImageView.ScaleType.FIT_XY);
    ImageLoader.getInstance().load(icon, iconUrl);
    // The icon is square and 16dp shorter than the row, leaving room for the padding above and
    // below it.
    int iconSize = height - DisplayUtils.dpToPx(16.0F);
    LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
    iconParams.rightMargin = padding;
    TextView text = new TextView(context);
    text.setText(title);
    text.setTextColor(textColor);
    // Text size scales with row height, e.g. a 76px row gets 20px text.
    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, height / 3.8F);
    // Zero width with weight 1 gives the title all the space left after the icon.
    LinearLayout.LayoutParams textParams =
        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
    textParams.weight = 1.0F;
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    layout.setBackgroundResource(R.drawable.transparent_button);
    layout.setPadding(padding, padding, padding, padding);
    layout.addView(icon, iconParams);
    layout.addView(text, textParams);
    layout.setClickable(true);
    layout.setFocusable(true);
    layout.setOnClickListener(new RowClickListener(owner, onClick));
    layout.setGravity(Gravity.CENTER_VERTICAL);
    return layout;
  }
  
  /** A row of the promo strip, built by {@link #createItemView} for this format. */
  View getAdItemView(Context context, String title, String iconUrl, Runnable onClick, int height) {
    return createItemView(this, context, title, iconUrl, onClick, height);
  }

  public static void registerFeature() {
    // A second call keeps the factory already registered.
    if (!ViewProvider.providerRegistry.containsKey("SCMFeat")) {
      ViewProvider.providerRegistry.put("SCMFeat", new AdProviderFactory());
    }
  }

  public static void configure(int adWidth, ViewFactory listener) {
    FrequencyCappedAdFormat.adWidth = adWidth;
    // Every call resets the text color to white, whatever it was before.
    FrequencyCappedAdFormat.textColor = Color.WHITE;
    FrequencyCappedAdFormat.listener = listener;
  }
      
  @Override
  public ManagedView createView(Context context, AdSize size,
      Runnable onDismissCallback) {
    // Refuses while fewer than freqCapSeconds have passed since lastShownTime; with the 180
    // default, a show at 1,000,000 ms blocks new views until elapsed time reaches 1,180,000 ms.
    if (lastShownTime > SystemClock.elapsedRealtime() - freqCapSeconds * 1000L) {
      return null;
    }
    
    return new PromoBannerFactory(this, context, onDismissCallback);
  }
  
  @Override
  protected void configure(JSONObject config) throws JSONException {
    super.configure(config);
    try {
      // A missing key yields the 180 default, and a non-numeric value reaches the catch, which
      // also sets 180.
      freqCapSeconds = Integer.parseInt(
          config.optString("freqcap", Integer.toString(180)));
    } catch (Exception ex) {
      freqCapSeconds = 180;
    }
  }
}
