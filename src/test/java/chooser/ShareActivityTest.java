/*
 * Drives the app's share chooser, ShareActivity, under Robolectric. setUp registers three SEND
 * targets with the shadow package manager and writes the subject and footer preferences. Each test
 * then opens a jokes screen through JokeScreens, taps Share, builds ShareActivity from the intent
 * that screen started, and picks a row by its label. The helpers carry that path: share checks and
 * builds the chooser, rows reads row labels from the list adapter, and choose clicks a row and
 * returns the intent started for a result. The ranking test depends on the chooser keeping its
 * last pick between two openings within one test.
 */
package chooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.pickup.BlurbDetailsActivity;
import com.appspot.swisscodemonkeys.pickup.JokeScreens;
import com.appspot.swisscodemonkeys.pickup.blurbcards.BlurbCardsActivity;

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
 * Share on a joke, from the app's start against the stand-in jokes server: the details screen's
 * and the card screen's Share item open the share chooser, with share apps installed on the
 * device and the subject and footer set in the preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
  /**
   * Expected text of the joke that both share tests send; each compares it, followed by the
   * footer, with EXTRA_TEXT.
   */
  private static final String FIRST_JOKE =
      "I told my plant a joke. It didn't laugh, but it grew on me.";

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    // Two plain targets and one under Twitter's package; the ranking test shows that only the
    // Twitter one is listed under "Often used" before any share.
    installShareApp(app, "com.example.alpha", "Alpha");
    installShareApp(app, "com.example.zulu", "Zulu");
    installShareApp(app, "com.twitter.android", "Twitter");
    // The footer is stored with spaces at both ends, yet the expected text ends in "\n\nSent from
    // Jokes", so the share trims it and appends it after a blank line; commit() writes
    // synchronously, so the values are in place before any screen reads them.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("subject", "A joke for you").putString("footer", " Sent from Jokes ").commit();
  }

  @Test
  public void detailsShareSendsTheJokeWithFooterAndSubjectToTheChosenApp() throws Exception {
    ShareActivity chooser = share(JokeScreens.openDetails());
    // The title is the complete_action_using string with "..." appended.
    assertEquals(chooser.getString(R.string.complete_action_using) + "...",
        ((TextView) chooser.findViewById(R.id.titleText)).getText().toString());

    Intent sent = choose(chooser, "Zulu");

    // The component is the package plus ".Send", as installShareApp builds it.
    assertEquals(new ComponentName("com.example.zulu", "com.example.zulu.Send"),
        sent.getComponent());
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    assertEquals("text/plain", sent.getType());
    assertEquals(FIRST_JOKE + "\n\nSent from Jokes", sent.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals("A joke for you", sent.getStringExtra(Intent.EXTRA_SUBJECT));

    // Once the app reports the share as done, the chooser closes.
    shadowOf(chooser).receiveResult(sent, Activity.RESULT_OK, null);
    // Runs the pending main-thread work before checking that the chooser is finishing.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(chooser.isFinishing());
  }

  @Test
  public void cardShareSendsTheFrontJokeToTheChosenApp() throws Exception {
    // Final so that the waitFor lambda can capture it.
    final BlurbCardsActivity cards = JokeScreens.openCards();
    // Share is tapped only once the front card's text view exists, so there is a joke on the card
    // to share.
    JokeScreens.waitFor(
        () -> cards.findViewById(com.appspot.swisscodemonkeys.R.id.text_contents) != null);

    Intent sent = choose(share(cards), "Alpha");

    // Only the package is checked here; the class name follows the same ".Send" rule.
    assertEquals("com.example.alpha", sent.getComponent().getPackageName());
    assertEquals(FIRST_JOKE + "\n\nSent from Jokes", sent.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals("A joke for you", sent.getStringExtra(Intent.EXTRA_SUBJECT));
  }

  @Test
  public void remembersTheChoiceAndRanksItFirstTheNextTime() throws Exception {
    // Kept so that the second share opens a fresh chooser from the same screen.
    BlurbDetailsActivity details = JokeScreens.openDetails();
    ShareActivity chooser = share(details);
    // Before any share, only the apps that most people use stand out.
    assertEquals("[Often used, Twitter, All apps, Alpha, Zulu]", rows(chooser).toString());
    choose(chooser, "Zulu");

    // After the pick, Zulu moves under "Often used" ahead of Twitter and leaves "All apps", which
    // then holds only Alpha.
    assertEquals("[Often used, Zulu, Twitter, All apps, Alpha]",
        rows(share(details)).toString());
  }

  /** Taps the screen's Share item and opens the chooser that it starts. */
  private static ShareActivity share(Activity screen) {
    JokeScreens.clickMenuItem(screen, com.appspot.swisscodemonkeys.R.string.share);
    // Takes the intent the screen's shadow recorded for its last startActivity.
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
    // setup() runs the activity through its start-up lifecycle, so the list is filled before the
    // activity is returned.
    return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
  }

  /** Taps the app with this label and returns the intent that the chooser starts. */
  private static Intent choose(ShareActivity chooser, String label) {
    ListView list = (ListView) chooser.findViewById(R.id.optionList);
    List<String> rows = rows(chooser);
    // Positions in rows match adapter positions one to one, header rows included, so the index can
    // be passed straight to performItemClick.
    int position = rows.indexOf(label);
    // On failure, the message lists the rows that were present.
    assertTrue(label + " in " + rows, position >= 0);
    // No row view is needed; the id passed is the position itself.
    list.performItemClick(null, position, position);
    ShadowActivity.IntentForResult started = shadowOf(chooser).getNextStartedActivityForResult();
    // The chooser starts the target for a result, and the first test replies to that request
    // through receiveResult.
    assertEquals(ShareActivity.REQUEST_CODE, started.requestCode);
    return started.intent;
  }

  /** The list's rows: app labels, and header texts. */
  private static List<String> rows(Activity chooser) {
    // Adapter items are either ShareDisplay objects for apps or Views for section headers; these
    // are the only two kinds the loop handles.
    ListAdapter adapter = ((ListView) chooser.findViewById(R.id.optionList)).getAdapter();
    List<String> rows = new ArrayList<String>();
    for (int i = 0; i < adapter.getCount(); i++) {
      Object item = adapter.getItem(i);
      // App rows give their label; header rows give the text of their item_title view.
      rows.add(item instanceof ShareDisplay ? ((ShareDisplay) item).getLabel()
          : ((TextView) ((View) item).findViewById(R.id.item_title)).getText()
              .toString());
    }
    return rows;
  }

  private static void installShareApp(Application app, String packageName, String label) {
    // Every target's activity is the package name plus ".Send", for example com.example.zulu.Send.
    ComponentName component = new ComponentName(packageName, packageName + ".Send");
    // The label is set as nonLocalizedLabel so that it is loaded without any resources.
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(component).nonLocalizedLabel =
        label;
    // The filter matches a plain-text share: SEND action, DEFAULT category, text/plain type.
    IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    try {
      filter.addDataType("text/plain");
    } catch (IntentFilter.MalformedMimeTypeException e) {
      // The checked exception cannot occur for this literal type; if it does, it is rethrown so
      // that the test fails.
      throw new AssertionError(e);
    }
    // Without this filter, a query for SEND intents would not return the component.
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
  }
}
