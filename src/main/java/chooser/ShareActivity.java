/*
 * Shows a custom share chooser for the Intent passed in EXTRA_INTENT. It lists the activities that
 * can handle that intent, leaving out this app's own package, and merges in any ShareDisplay
 * extras. SharePickerHistory splits the entries into three ranked sections, which are shown
 * through one MergeAdapter with headers. ShareItemClickListener starts the chosen target with
 * REQUEST_CODE. When that result comes back, onActivityResult shows the interstitial, and
 * ShareFinishCallback closes the chooser only on RESULT_OK. The activity can also show a custom
 * title, a tap-to-copy attribution line and an image preview.
 */
package chooser;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import chooser.targets.FirstShareTarget;
import chooser.targets.FourthShareTarget;
import chooser.targets.SecondShareTarget;
import chooser.targets.ThirdShareTarget;

import cmn.ActivityUtils;

import com.zalnonex.ads.InterstitialData;
import com.zalnonex.ads.InterstitialHandler;
import com.zalnonex.ads.InterstitialHandler.InterstitialLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import scm.R;
import scm.adapters.MergeAdapter;

import ads.Analytics;

public class ShareActivity extends Activity {

  private static final String TAG = "ShareActivity";

  /**
   * This code is used for startActivityForResult in ShareItemClickListener and matched in
   * onActivityResult.
   */
  static final int REQUEST_CODE = ActivityUtils.nextRequestCode();
  /**
   * Targets are consulted in this order on each click; the first whose handleShare returns true
   * takes over the share.
   */
  static final ShareTarget[] SHARE_TARGETS =
      new ShareTarget[] { new FirstShareTarget(), new SecondShareTarget(), new ThirdShareTarget(),
          new FourthShareTarget() };
  private static final List<Object> pendingDisplays = new ArrayList<Object>();

  private View createHeaderView(int headerResId) {
    View headerView = getLayoutInflater().inflate(R.layout.share_groupheader_item, null);
    TextView textView = (TextView) headerView.findViewById(R.id.item_title);
    textView.setText(getText(headerResId));
    return headerView;
  }

  /** The intent's shared stream when it is one Uri; null when it has none or a list of them. */
  static Uri streamUri(Intent intent) {
    Bundle extras = intent.getExtras();
    Object stream = extras == null ? null : extras.get(Intent.EXTRA_STREAM);
    return stream instanceof Uri ? (Uri) stream : null;
  }

  static void clearPending() {
    // Nothing is ever added to this list, so the loop does no work.
    for (Object pending : pendingDisplays) {
    }
  }

  private static void removeByPackage(List<ShareDisplay> displays, String pkg) {
    // Removing through the iterator avoids ConcurrentModificationException while scanning the
    // list.
    Iterator<ShareDisplay> it = displays.iterator();
    while (it.hasNext()) {
      ShareDisplay sd = it.next();
      if (sd.getPackageName().equals(pkg)) {
        it.remove();
      }
    }
  }

  /**
   * These fields are set in onCreate before loadDisplays runs, and ShareItemClickListener reads
   * them later.
   */
  Intent shareIntent;
  private InterstitialData interstitial;
  SharePickerHistory history;

  private void loadDisplays() {
    PackageManager pm = getPackageManager();
    // MATCH_DEFAULT_ONLY keeps only activities that declare CATEGORY_DEFAULT.
    List<ResolveInfo> filtered = pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
    if (filtered == null) {
      filtered = Collections.emptyList();
    } else {
      String ourPkg = getApplication().getPackageName();
      Iterator<ResolveInfo> rateFilterIt = filtered.iterator();
      while (rateFilterIt.hasNext()) {
        ActivityInfo ai = rateFilterIt.next().activityInfo;
        // Entries with no activityInfo are kept.
        if (ai != null && ourPkg.equals(ai.packageName)) {
          rateFilterIt.remove();
        }
      }
    }
    List<ShareDisplay> displays = new ArrayList<ShareDisplay>();
    for (ResolveInfo ri : filtered) {
      displays.add(new ResolveDisplay(this, ri));
    }
    // The display_items extra may be a single ShareDisplay or an Iterable of them; any other type
    // is ignored.
    Object oExtra = getIntent().getSerializableExtra("display_items");
    Iterable<ShareDisplay> extras = null;
    if (oExtra instanceof ShareDisplay) {
      ShareDisplay sExtras = (ShareDisplay) oExtra;
      extras = Collections.singletonList(sExtras);
    } else if (oExtra instanceof Iterable<?>) {
      @SuppressWarnings("unchecked") // We'll know about all types
      Iterable<ShareDisplay> itExtras = (Iterable<ShareDisplay>) oExtra;
      extras = itExtras;
    }
    // Removal runs over all extras before any are added. Doing it in a single loop would let a
    // later extra delete an earlier extra that shares its package.
    if (extras != null) {
      // Remove any items with the same package name as our extras.
      for (ShareDisplay d : extras) {
        removeByPackage(displays, d.getPackageName());
      }
      // Add these to the displays.
      for (ShareDisplay d : extras) {
        displays.add(d);
      }
    }
    // rankDisplays returns exactly three lists in the order first, top, other, so indexes 0 to 2
    // are valid.
    List<List<ShareDisplay>> sectionedDisplays = history.rankDisplays(displays);
    List<ShareAdapter> sectionAdapters = new ArrayList<ShareAdapter>();
    for (List<ShareDisplay> sectDisplays : sectionedDisplays) {
      sectionAdapters.add(new ShareAdapter(this, this, sectDisplays));
    }
    MergeAdapter adapter = new MergeAdapter();
    // The first section has no header. An empty section is skipped entirely, so no header appears
    // without items under it.
    if (!sectionedDisplays.get(0).isEmpty()) {
      adapter.addAdapter(sectionAdapters.get(0));
    }
    if (!sectionedDisplays.get(1).isEmpty()) {
      adapter.addView(createHeaderView(R.string.top_apps));
      adapter.addAdapter(sectionAdapters.get(1));
    }
    if (!sectionedDisplays.get(2).isEmpty()) {
      adapter.addView(createHeaderView(R.string.other_apps));
      adapter.addAdapter(sectionAdapters.get(2));
    }
    ListView list = (ListView) findViewById(R.id.optionList);
    list.setAdapter(adapter);
    // The listener gets the merged adapter because click positions count header rows too.
    ShareItemClickListener itemClickListener = new ShareItemClickListener(this, adapter);
    list.setOnItemClickListener(itemClickListener);
    String mimeType = shareIntent.getType();
    new StringBuilder("Mime type: ").append(mimeType);
    ImageView imagePreview = (ImageView) findViewById(R.id.previewImage);
    // The preview appears only for image MIME types; a stream list yields a null Uri.
    if (mimeType != null && mimeType.startsWith("image/")) {
      Uri streamUri = streamUri(shareIntent);
      imagePreview.setImageURI(streamUri);
    } else {
      imagePreview.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE) {
      // The interstitial shows once the target returns, and ShareFinishCallback decides from
      // resultCode whether the chooser closes.
      InterstitialHandler.showNow(this, interstitial, new ShareFinishCallback(this, resultCode));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.share_activity);
    Intent receivedIntent = getIntent();
    Object oIntent =
        receivedIntent.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
    // If there is no Intent to share, the activity closes immediately.
    if (!(oIntent instanceof Intent)) {
      finish();
      return;
    }
    shareIntent = (Intent) oIntent;
    // Set the title using the intent title
    CharSequence titleText =
        receivedIntent.getCharSequenceExtra(android.content.Intent.EXTRA_TITLE);
    if (titleText == null) {
      // When no title is given, it falls back to the resource text followed by "...".
      titleText = getText(R.string.complete_action_using) + "...";
    }

    ((TextView) findViewById(R.id.titleText)).setText(titleText);
    String attributionUrl = receivedIntent.getStringExtra("attribution_url");
    if (attributionUrl != null) {
      TextView attribution = (TextView) findViewById(R.id.attribution);
      attribution.setVisibility(View.VISIBLE);
      ClickableSpan clickableSpan = new AttributionSpan(this, attributionUrl);
      String attr1 = getString(R.string.attribution1);
      String attr2 = "\n\n" + getString(R.string.attribution2);
      String combined = attr1 + attr2;
      Spannable text = Spannable.Factory.getInstance().newSpannable(combined);
      // The span starts after attr1 plus the two newline characters, so only the second paragraph
      // is tappable. For example, with attr1 of length 10 it covers offset 12 through the end.
      text.setSpan(clickableSpan, attr1.length() + 2, combined.length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      attribution.setText(text);
    }
    history = new SharePickerHistory(this);
    loadDisplays();

    // A screen view is recorded only on a fresh start, not when the activity is recreated from
    // saved state.
    if (savedInstanceState == null) {
      Analytics.sendScreen("/" + getClass().getSimpleName());
    }
    // The interstitial is created unless the caller explicitly passes false.
    boolean interstitialOnEnd = receivedIntent.getBooleanExtra("interstitial_on_end", true);
    if (interstitialOnEnd) {
      interstitial = InterstitialHandler.createInterstitial(this,
          InterstitialHandler.InterstitialLocation.IN_APP);
    }
  }
}
