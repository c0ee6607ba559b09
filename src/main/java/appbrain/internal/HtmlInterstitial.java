package appbrain.internal;

import android.net.Uri;

import cmn.AppContext;
import cmn.StreamUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The page of the HTML interstitial. load() fetches it from the ad server (setting urlSettingKey,
 * else urlFormat with the ad server's host) with the request data, and falls back to the bundled
 * asset when the server can't be reached. Runs off the main thread.
 */
final class HtmlInterstitial {
  private final String assetPath;
  private final String urlSettingKey;
  private final String requestData;
  private final String urlFormat;
  volatile String url;
  volatile String html;

  HtmlInterstitial(String assetPath, String urlSettingKey, String requestData, String urlFormat) {
    this.assetPath = assetPath;
    this.urlSettingKey = urlSettingKey;
    this.requestData = requestData;
    this.urlFormat = urlFormat;
  }

  void load() {
    Prefs.getInstance();
    String host = Uri.parse(ServerConfigs.adServers.toString()).getHost();
    String pageUrl = Settings2.getString(urlSettingKey, String.format(urlFormat, host));
    pageUrl += (pageUrl.contains("?") ? "&" : "?") + requestData;
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(pageUrl).openConnection();
      // 10 s each, so a slow server falls back to the bundled asset instead of blocking.
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(10000);
      try {
        InputStream in = connection.getInputStream();
        String page = new String(StreamUtils.readFully(in), "UTF-8");
        // url is written before html; readers check html, so a set html always has its url.
        url = pageUrl;
        html = page;
        // A page from the server skips the asset.
        return;
      } finally {
        connection.disconnect();
      }
    } catch (Exception e) {
      DebugLog.log("Interstitial page not loaded from " + pageUrl + ": " + e);
    }
    try {
      InputStream in = AppContext.get().getAssets().open(assetPath);
      // Asset pages get a file URL base so their relative links resolve inside the assets.
      url = "file:///android_asset/" + assetPath;
      html = new String(StreamUtils.readFully(in), "UTF-8");
    } catch (Exception e) {
      DebugLog.log("Interstitial asset not loaded: " + e);
    }
  }
}
