/*
 * Keeps the recently chosen packages as a JSON array in a private file, newest first, and uses
 * them to rank share entries. Each entry's weight comes from how often its package appears in that
 * list plus a fixed per-package bonus. rankDisplays places FIRST-section entries, and any with
 * weight 100 or more, in the first list. Of the rest, TOP-section entries and any with nonzero
 * weight go to the second list, and everything else to the third. Each list is then sorted with
 * DisplayComparator.
 */
package chooser;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public final class SharePickerHistory {

  /**
   * The list stays null until loadRecent first runs, and is then reused, including by
   * ShareItemClickListener when it saves a pick.
   */
  private List<String> recent;
  /**
   * These bonuses count in hundredths, so the largest, 18, adds only 0.18 and never outweighs one
   * extra pick. Any listed package still gets a nonzero weight and so lands in the top section
   * even with no picks.
   */
  static final Map<String, Integer> APP_WEIGHTS = new HashMap<String, Integer>();
  final ShareActivity activity;
  static {
    APP_WEIGHTS.put("com.whatsapp", 18);
    APP_WEIGHTS.put("com.facebook.katana", 9);
    APP_WEIGHTS.put("com.instagram.android", 7);
    APP_WEIGHTS.put("com.google.android.apps.plus", 5);
    APP_WEIGHTS.put("com.google.android.talk", 3);
    APP_WEIGHTS.put("com.facebook.orca", 2);
    APP_WEIGHTS.put("com.android.email", 2);
    APP_WEIGHTS.put("com.android.mms", 1);
    APP_WEIGHTS.put("com.android.bluetooth", 1);
    APP_WEIGHTS.put("com.google.android.gm", 1);
    APP_WEIGHTS.put("kik.android", 1);
    APP_WEIGHTS.put("com.google.android.apps.photos", 1);
    APP_WEIGHTS.put("com.twitter.android", 1);
    APP_WEIGHTS.put("com.google.android.youtube", 1);
    APP_WEIGHTS.put("com.google.android.apps.uploader", 1);
    APP_WEIGHTS.put("com.motorola.blur.conversations", 1);
    APP_WEIGHTS.put("com.htc.android.mail", 1);
    APP_WEIGHTS.put("com.htc.socialnetwork.facebook", 1);
    APP_WEIGHTS.put("com.motorola.messaging", 1);
    APP_WEIGHTS.put("com.jb.gosms", 1);
    APP_WEIGHTS.put("com.sonyericsson.conversations", 1);
    APP_WEIGHTS.put("com.handcent.nextsms", 1);
    APP_WEIGHTS.put("org.telegram.messenger", 1);
    APP_WEIGHTS.put("com.google.android.apps.docs", 3);
  }

  SharePickerHistory(ShareActivity activity) {
    this.activity = activity;
  }

  final List<String> loadRecent() {
    if (recent != null) {
      return recent;
    }
    // A missing file or malformed JSON falls through to an empty list, which is cached so the file
    // is not read again.
    try {
      FileInputStream openFileInput = activity.openFileInput("shareactivity_picker");
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      byte[] buf = new byte[1024];
      int read;
      while ((read = openFileInput.read(buf)) != -1) {
        baos.write(buf, 0, read);
      }
      // Bytes are decoded with the platform default charset.
      String json = new String(baos.toByteArray());
      JSONArray arr = new JSONArray(json);
      List<String> ups = new ArrayList<String>(arr.length());
      for (int i = 0; i < arr.length(); i++) {
        ups.add(arr.getString(i));
      }
      recent = ups;
      return recent;
    } catch (IOException e) {
    } catch (JSONException e) {
    }
    recent = new ArrayList<String>();
    return recent;
  }

  final List<List<ShareDisplay>> rankDisplays(List<ShareDisplay> displays) {
    List<RankedDisplay> firstDisplays = new ArrayList<RankedDisplay>();
    List<RankedDisplay> topDisplays = new ArrayList<RankedDisplay>();
    List<RankedDisplay> otherDisplays = new ArrayList<RankedDisplay>();
    List<List<RankedDisplay>> allDisplays = new ArrayList<List<RankedDisplay>>(3);
    allDisplays.add(firstDisplays);
    allDisplays.add(topDisplays);
    allDisplays.add(otherDisplays);
    List<RankedDisplay> sectionDisplays;
    for (ShareDisplay display : displays) {
      // Only the first call reads the file. For example, a package picked three times gets freq 3.
      int freq = Collections.frequency(loadRecent(), display.getPackageName());
      RankedDisplay ranked = new RankedDisplay(display, freq);
      if (display.getSection() == ShareDisplay$ShareSection.FIRST || ranked.weight >= 100) {
        sectionDisplays = firstDisplays;
      } else if (display.getSection() == ShareDisplay$ShareSection.TOP || ranked.weight != 0) {
        sectionDisplays = topDisplays;
      } else {
        sectionDisplays = otherDisplays;
      }
      sectionDisplays.add(ranked);
    }
    for (List<RankedDisplay> dList : allDisplays) {
      if (dList.size() > 1) {
        Collections.sort(dList, new DisplayComparator(this));
      }
    }
    List<List<ShareDisplay>> result = new ArrayList<List<ShareDisplay>>();
    // Unwraps each sorted list back to plain ShareDisplay entries while keeping its order.
    for (int i = 0; i < allDisplays.size(); i++) {
      result.add(new ArrayList<ShareDisplay>());
      for (RankedDisplay d : allDisplays.get(i)) {
        result.get(i).add(d.display);
      }
    }
    return result;
  }
}
