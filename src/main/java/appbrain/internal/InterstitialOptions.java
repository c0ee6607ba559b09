/*
 * Serializable set of interstitial settings (theme, type, screen type, placement, ad id), copied
 * from AdOptions or from another instance with a new placement. validateAdId turns ids that are
 * not interstitial ids into null, and isSmart holds only when both type and theme are SMART.
 */
package appbrain.internal;

import android.util.Log;

import cmn.Assertions;

import com.appbrain.AdId;
import com.appbrain.AdOptions;

import java.io.Serializable;

public class InterstitialOptions
  implements Serializable
{
  final AdOptions.Theme theme;
  final AdOptions.Type type;
  final AdOptions.ScreenType screenType;
  final String placement;
  final AdId adId;

  public InterstitialOptions()
  {
    this(null);
  }

  /**
   * Copies every field from the given options except placement, which is replaced; the source must
   * not be null.
   */
  public InterstitialOptions(InterstitialOptions paramInterstitialOptions, String paramString)
  {
    placement = paramString;
    type = paramInterstitialOptions.type;
    theme = paramInterstitialOptions.theme;
    screenType = paramInterstitialOptions.screenType;
    adId = paramInterstitialOptions.adId;
  }

  public InterstitialOptions(AdOptions paramAdOptions)
  {
    // A null AdOptions becomes a default one, so the no-argument constructor yields default
    // settings.
    if (paramAdOptions == null) paramAdOptions = new AdOptions();
    placement = paramAdOptions.placement;
    type = paramAdOptions.type;
    theme = paramAdOptions.theme;
    screenType = paramAdOptions.screenType;
    adId = paramAdOptions.adId;
  }

  public static AdId validateAdId(AdId paramAdId)
  {
    AdId localAdId = paramAdId;
    Object localObject1;
    if (paramAdId != null)
    {
      boolean bool3 = paramAdId.isInterstitial;
      localAdId = paramAdId;
      // A non-interstitial id is reported through Assertions.fail, logged at error priority (6)
      // under the AppBrain tag, and replaced by null; null input comes back unchanged.
      if (!bool3)
      {
        String str1 = "Ad id '" + paramAdId + "' is not an interstitial id. Using no ad id instead.";
        Assertions.fail(str1);
        localObject1 = "AppBrain";
        String str2 = str1;
        int i = 6;
        Log.println(i, (String)localObject1, str2);
        localAdId = null;
      }
    }
    return localAdId;
  }

  public final boolean isSmart()
  {
    return (type == AdOptions.Type.SMART) && (theme == AdOptions.Theme.SMART);
  }
}
