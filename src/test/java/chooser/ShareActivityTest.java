package chooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import scm.R;

/**
 * The share chooser as the joke screens start it (pickup.fragments.ShareRunnable builds the
 * intent below), with share apps installed on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
  private Application app;

  @Before
  public void installShareApps() {
    app = RuntimeEnvironment.getApplication();
    installShareApp("com.example.alpha", "Alpha");
    installShareApp("com.example.zulu", "Zulu");
    installShareApp("com.twitter.android", "Twitter");
  }

  @Test
  public void sendsTheJokeWithFooterAndSubjectToTheChosenApp() {
    ShareActivity chooser = startChooser();
    assertEquals(app.getString(R.string.complete_action_using) + "...",
        ((TextView) chooser.findViewById(R.id.titleText)).getText().toString());

    Intent sent = choose(chooser, "Zulu");

    assertEquals(new ComponentName("com.example.zulu", "com.example.zulu.Send"),
        sent.getComponent());
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    assertEquals("text/plain", sent.getType());
    assertEquals("Why did the chicken cross the road?\n\nSent from Jokes",
        sent.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals("A joke for you", sent.getStringExtra(Intent.EXTRA_SUBJECT));

    // Once the app reports the share as done, the chooser closes.
    shadowOf(chooser).receiveResult(sent, Activity.RESULT_OK, null);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(chooser.isFinishing());
  }

  @Test
  public void twitterGetsTheJokeWithoutFooterAndSubject() {
    Intent sent = choose(startChooser(), "Twitter");

    assertEquals("Why did the chicken cross the road?", sent.getStringExtra(Intent.EXTRA_TEXT));
    assertNull(sent.getStringExtra(Intent.EXTRA_SUBJECT));
  }

  @Test
  public void remembersTheChoiceAndRanksItFirstTheNextTime() {
    // Before any share, only the apps that most people use stand out.
    assertEquals("[Often used, Twitter, All apps, Alpha, Zulu]", rows(startChooser()).toString());
    choose(startChooser(), "Zulu");

    assertEquals("[Often used, Zulu, Twitter, All apps, Alpha]", rows(startChooser()).toString());
  }

  /** The intent that ShareRunnable starts the chooser with. */
  private ShareActivity startChooser() {
    Intent share = new Intent(Intent.ACTION_SEND);
    share.putExtra(Intent.EXTRA_TEXT, "Why did the chicken cross the road?\n\nSent from Jokes");
    share.putExtra(Intent.EXTRA_SUBJECT, "A joke for you");
    share.setType("text/plain");
    Intent chooserIntent = new Intent(app, ShareActivity.class);
    chooserIntent.putExtra(Intent.EXTRA_INTENT, share);
    chooserIntent.putExtra("twitter_text", "Why did the chicken cross the road?");
    return Robolectric.buildActivity(ShareActivity.class, chooserIntent).setup().get();
  }

  /** Taps the app with this label and returns the intent that the chooser starts. */
  private static Intent choose(ShareActivity chooser, String label) {
    ListView list = (ListView) chooser.findViewById(R.id.optionList);
    List<String> rows = rows(chooser);
    int position = rows.indexOf(label);
    assertTrue(label + " in " + rows, position >= 0);
    list.performItemClick(null, position, position);
    ShadowActivity.IntentForResult started = shadowOf(chooser).getNextStartedActivityForResult();
    assertEquals(ShareActivity.REQUEST_CODE, started.requestCode);
    return started.intent;
  }

  /** The list's rows: app labels, and header texts. */
  private static List<String> rows(Activity chooser) {
    ListAdapter adapter = ((ListView) chooser.findViewById(R.id.optionList)).getAdapter();
    List<String> rows = new ArrayList<String>();
    for (int i = 0; i < adapter.getCount(); i++) {
      Object item = adapter.getItem(i);
      rows.add(item instanceof ShareDisplay ? ((ShareDisplay) item).getLabel()
          : ((TextView) ((View) item).findViewById(R.id.item_title)).getText()
              .toString());
    }
    return rows;
  }

  private void installShareApp(String packageName, String label) {
    ComponentName component = new ComponentName(packageName, packageName + ".Send");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(component).nonLocalizedLabel =
        label;
    IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    try {
      filter.addDataType("text/plain");
    } catch (IntentFilter.MalformedMimeTypeException e) {
      throw new AssertionError(e);
    }
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
  }
}
