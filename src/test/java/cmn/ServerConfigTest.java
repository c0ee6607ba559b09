/*
 * Builds a ServerConfig from a server list and a path, copies it with toBuilder for a second path,
 * and checks the URLs produced both from the defaults and after the default preferences override
 * the server or the path.
 */
package cmn;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerConfigTest {
  /** ServerConfigs builds the ad SDK's URLs this way; a run points them at 127.0.0.1. */
  @Test
  public void buildsUrlFromDefaultsOrFromSettings() {
    Context context = RuntimeEnvironment.getApplication();
    AppContext.init(context);
    // Only the first entry of the comma-separated list appears in the expected URLs.
    ServerConfigBuilder builder = ServerConfig.newBuilder("https://a.example,https://b.example");
    builder.serverKey = "test_server";
    builder.path = "/api/pb?action=";
    builder.pathKey = "test_path";
    builder.port = 8086;
    ServerConfig config = builder.build();
    // The copy keeps the server, its key and the port; only the path and its key change.
    ServerConfigBuilder copy = config.toBuilder();
    copy.path = "/offerwall/";
    copy.pathKey = "test_offer_path";
    ServerConfig offerWall = copy.build();

    assertEquals("https://a.example:8086/api/pb?action=", config.toString());
    assertEquals("https://a.example:8086/offerwall/", offerWall.toString());

    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    prefs.edit().putString("test_server", "127.0.0.1").commit();
    assertEquals("http://127.0.0.1:8086/api/pb?action=", config.toString());
    assertEquals("http://127.0.0.1:8086/offerwall/", offerWall.toString());

    prefs.edit().putString("test_server", "http://localhost:9000/").putString("test_path", "/rpc?a=")
        .commit();
    assertEquals("http://localhost:9000/rpc?a=", config.toString());
  }
}
