/*
 * Runs the app's login flows under Robolectric against a local sign-in server and a jokes server,
 * each started once per JVM on a free port whose address setUp writes into the default shared
 * preferences before every test. Tests drive the real screens through helpers: submitPassword
 * fills and sends the password form, browserLogin and deliver carry the browser-based login
 * through plain HTTP GETs and hand the final redirect back to the activity, and waitFor checks
 * Callables such as loggedIn and toast for the expected outcome. The static accounts counter keeps
 * generated e-mails and developer ids distinct, and the browser field carries the browser login
 * activity from browserLogin to later deliver calls.
 */
package com.zalnonex.login;

import static com.appspot.swisscodemonkeys.pickup.JokeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.jokes.Jokes;
import com.appspot.swisscodemonkeys.resources2.ViewIds;
import com.swiss_codemonkeys.funnyjokes.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.JokesServer;
import stubserver.SignInServer;

/**
 * The login jobs, from the app's start (its LoginService) and the login screens against the
 * stand-in sign-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
  /**
   * Static so the servers outlive a single test; the null checks in setUp start each one only once
   * per class run.
   */
  private static SignInServer server;
  private static int port;
  /**
   * Shared by newEmail and developerLogin so no two tests create the same account on the
   * long-lived sign-in server.
   */
  private static int accounts;
  private static JokesServer jokes;
  private static int jokesPort;

  private Application app;

  @Before
  public void setUp() throws Exception {
    if (server == null) {
      server = new SignInServer();
      // Port 0 lets the server pick any free port; the returned port is what the preferences below
      // point at.
      port = server.start(0);
      // New HttpsURLConnection instances in this JVM that set no factory of their own, both the
      // app's and those opened by get(), use the server's client context for TLS.
      HttpsURLConnection.setDefaultSSLSocketFactory(server.clientContext().getSocketFactory());
    }
    if (jokes == null) {
      jokes = new JokesServer(new File(JokesServer.DEFAULT_DATA));
      jokesPort = jokes.start(0);
    }
    // The manifest's Application has set up LoginService; the settings point it at the stand-ins.
    app = RuntimeEnvironment.getApplication();
    // commit writes synchronously, so the addresses are stored before any activity or request
    // reads them.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("loginServer", "https://127.0.0.1:" + port)
        .putString("browserBackendServer", "https://127.0.0.1:" + port)
        .putString("host", "http://127.0.0.1:" + jokesPort)
        .putBoolean("firstStart4", false).commit();
  }

  @Test
  public void signUpLogOutAndLogInAgain() throws Exception {
    String email = newEmail();
    // The space at its end is trimmed on both screens alike.
    Activity signUp = submitPassword("SIGNUP", email, "secret1 ");
    // Sign-up counts as done once loggedIn reports a valid session.
    waitFor(loggedIn());
    // A successful sign-up closes the login screen.
    assertTrue(signUp.isFinishing());

    // Logging out first makes the second waitFor prove that the LOGIN request itself created the
    // new session.
    LoginService.getInstance().logout();
    assertFalse(LoginService.getInstance().hasSession());

    Activity logIn = submitPassword("LOGIN", email, "secret1 ");
    waitFor(loggedIn());
    assertTrue(logIn.isFinishing());
  }

  @Test
  public void leavingTheLoginScreenBeforeTheReplyComesStillLogsIn() throws Exception {
    Intent intent = new Intent(app, LoginService.getInstance().loginActivityClass);
    intent.putExtra(PasswordAndSocialLoginActivity.EXTRA_MODE, "SIGNUP");
    ActivityController<PasswordAndSocialLoginActivity> signUp =
        Robolectric.buildActivity(PasswordAndSocialLoginActivity.class, intent).setup();
    submitPassword(signUp.get(), newEmail(), "secret1");
    // The activity is torn down right after submitting, before any reply can arrive; the session
    // must still become valid, so the request's completion does not depend on the screen staying
    // alive.
    signUp.pause().stop().destroy();
    waitFor(loggedIn());
  }

  @Test
  public void wrongPasswordShowsTheServersMessage() throws Exception {
    String email = newEmail();
    submitPassword("SIGNUP", email, "secret1");
    waitFor(loggedIn());
    LoginService.getInstance().logout();

    Activity logIn = submitPassword("LOGIN", email, "secret2");
    // The toast carries the error text from the server's reply.
    waitFor(toast("Wrong e-mail address or password."));
    assertFalse(LoginService.getInstance().hasSession());
    // The screen stays open so the user can try again.
    assertFalse(logIn.isFinishing());
  }

  @Test
  public void invalidEmailIsRefusedBeforeAnythingIsSent() throws Exception {
    submitPassword("LOGIN", "someone@nowhere", "secret1");
    // The refusal is immediate: an answer of the server would only come after the looper ran.
    assertEquals("Please enter a valid e-mail address", ShadowToast.getTextOfLatestToast());
    // Running the queued main-thread work afterwards shows that nothing started later could log in
    // either.
    ShadowLooper.idleMainLooper();
    assertFalse(LoginService.getInstance().hasSession());
  }

  @Test
  public void passwordResetIsRequested() throws Exception {
    String email = newEmail();
    submitPassword("SIGNUP", email, "secret1");
    waitFor(loggedIn());
    LoginService.getInstance().logout();

    Activity activity = startLogin("LOGIN");
    // A finger's tap on the "forgot password" text.
    TextView reset = (TextView) activity.findViewById(ViewIds.reset_password);
    // One pixel inside the padding puts the touch on the text itself rather than on its padding.
    float x = reset.getTotalPaddingLeft() + 1;
    float y = reset.getTotalPaddingTop() + 1;
    // A DOWN followed by an UP at the same point forms a tap.
    reset.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    reset.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) shadowOf(dialog).getView()).setText(email);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

    waitFor(toast("Email sent"));
    // The server records each address it sent a reset mail to.
    assertTrue(server.sentResetMails().contains(email));
  }

  @Test
  public void browserLoginRoundTripEndsLoggedIn() throws Exception {
    Activity social = Robolectric.buildActivity(SocialLoginActivity.class).setup().get();
    social.findViewById(ViewIds.login_google).performClick();

    // The first reply here must be a page, not a redirect, since its hidden fields are parsed
    // below.
    String page = browserLogin(shadowOf(social).getNextStartedActivity());
    // The stand-in provider page: the browser sends its form with the user's address.
    StringBuilder form = new StringBuilder("https://127.0.0.1:" + port + "/applogin/consent?email=" + newEmail());
    // Each hidden field's name and value are appended unencoded; for example name="state"
    // value="abc" adds &state=abc to the query.
    Matcher hidden = Pattern.compile("name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(page);
    while (hidden.find()) {
      form.append('&').append(hidden.group(1)).append('=').append(hidden.group(2));
    }
    // The consent GET answers with a 302 whose location deliver hands to the browser login
    // activity.
    deliver(get(form.toString()));
    waitFor(loggedIn());
    // browser was set by the browserLogin call above.
    assertTrue(browser.get().isFinishing());
  }

  @Test
  public void developerLogin() throws Exception {
    // Set before the activity is built, because setup runs its creation with this flag already in
    // place.
    app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    Activity social = Robolectric.buildActivity(SocialLoginActivity.class).setup().get();
    ((EditText) social.findViewById(ViewIds.devmode_auth_id)).setText("dev-" + (++accounts));
    social.findViewById(ViewIds.devmode_create).performClick();

    // Here the first reply is a redirect, so browserLogin delivers it itself and returns null.
    browserLogin(shadowOf(social).getNextStartedActivity());
    waitFor(loggedIn());
    assertEquals("dev-" + accounts, LoginService.getInstance().session.getAccountId());
  }

  @Test
  public void loginFromTheRootScreensMenuSignsTheJokesRequests() throws Exception {
    String email = newEmail();
    submitPassword("SIGNUP", email, "secret1");
    waitFor(loggedIn());
    LoginService.getInstance().logout();

    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<Jokes> root = Robolectric.buildActivity(Jokes.class, launch).setup();
    loginItem(root.get()).click();
    Intent login = shadowOf(root.get()).getNextStartedActivity();
    assertEquals(PasswordAndSocialLoginActivity.class.getName(), login.getComponent().getClassName());
    Activity logIn = submitPassword(
        Robolectric.buildActivity(PasswordAndSocialLoginActivity.class, login).setup().get(),
        email, "secret1");
    waitFor(loggedIn());
    assertTrue(logIn.isFinishing());
    // A pause and resume let the root screen react to the new session; afterwards the menu no
    // longer offers the login item.
    root.pause().resume();
    assertNull(loginItem(root.get()));

    // The next jokes request, for the folder of the third row, carries the session's signature.
    ListView rows = (ListView) root.get().findViewById(R.id.categoryListView);
    // Rows load asynchronously, and the click below needs at least three of them.
    waitFor(() -> rows.getAdapter().getCount() > 2);
    rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, 2);
    // Starting the activity that the row click launched is what sends the jokes request.
    Robolectric.buildActivity(Jokes.class, shadowOf(root.get()).getNextStartedActivity()).setup();
    waitFor(() -> jokes.lastSignature() != null);
    String signature = new String(jokes.lastSignature(), "UTF-8");
    LoginStorage session = LoginService.getInstance().session;
    assertTrue(signature.contains(session.getAccountId()));
    // Both the account id and the stored insecure_sig preference must appear in the signature the
    // jokes server received.
    assertTrue(signature.contains(session.prefs.getString("insecure_sig", null)));
  }

  /** The root screen's menu item that opens the login, or null. */
  private RoboMenuItem loginItem(Activity activity) {
    RoboMenu menu = new RoboMenu(activity);
    // A fresh menu filled by a direct onCreateOptionsMenu call reflects the activity's state at
    // the moment of the call.
    activity.onCreateOptionsMenu(menu);
    // findItem returns null when onCreateOptionsMenu did not add an item with this id.
    return (RoboMenuItem) menu.findItem(Menu.FIRST + 102);
  }

  /**
   * Set by browserLogin and read by deliver and by the round-trip test, so deliver needs a prior
   * browserLogin call.
   */
  private ActivityController<BrowserLoginActivity> browser;

  /**
   * Starts the browser login activity of the intent and opens its page in the "browser": hands a
   * redirect back at once and returns null, else returns the page.
   */
  private String browserLogin(Intent loginIntent) throws Exception {
    assertEquals(BrowserLoginActivity.class.getName(), loginIntent.getComponent().getClassName());
    browser = Robolectric.buildActivity(BrowserLoginActivity.class, loginIntent).setup();
    // The browser login activity opens its page by starting an ACTION_VIEW intent, which is caught
    // here instead of a browser.
    Intent view = shadowOf(browser.get()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    String[] reply = get(view.getDataString());
    // reply[0] is non-null only when the server answered with a 302.
    if (reply[0] != null) {
      deliver(reply);
      return null;
    }
    return reply[1];
  }

  /** Hands the redirect of the login page back to the browser login activity. */
  private void deliver(String[] reply) {
    // The location is the assertion's message, so a failure shows where the redirect actually
    // pointed.
    assertTrue(reply[0], reply[0].endsWith("://login_success"));
    // newIntent hands the redirect URI to the already running activity as an ACTION_VIEW intent.
    browser.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(reply[0])));
  }

  /** GETs a page: {redirect location, body}. */
  private static String[] get(String url) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    // Redirects are not followed so that the Location header of a 302 can be captured.
    connection.setInstanceFollowRedirects(false);
    // Only status 302 yields a location; every other status gives null.
    String location = connection.getResponseCode() == 302 ? connection.getHeaderField("Location") : null;
    // getInputStream throws for 4xx and 5xx statuses, failing the calling test.
    InputStream in = connection.getInputStream();
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    // Copies one byte at a time until read returns -1 at end of stream.
    for (int b = in.read(); b >= 0; b = in.read()) {
      body.write(b);
    }
    in.close();
    return new String[] {location, body.toString("UTF-8")};
  }

  private Activity startLogin(String mode) {
    // The login activity class comes from LoginService, and the extra selects the mode, SIGNUP or
    // LOGIN.
    Intent intent = new Intent(app, LoginService.getInstance().loginActivityClass);
    intent.putExtra(PasswordAndSocialLoginActivity.EXTRA_MODE, mode);
    return Robolectric.buildActivity(PasswordAndSocialLoginActivity.class, intent).setup().get();
  }

  /** Opens the login activity in the mode, shows the password form and sends it. */
  private Activity submitPassword(String mode, String email, String password) {
    return submitPassword(startLogin(mode), email, password);
  }

  private static Activity submitPassword(Activity activity, String email, String password) {
    // Clicking the password option first makes the form's fields and submit button usable.
    activity.findViewById(ViewIds.login_password).performClick();
    ((EditText) activity.findViewById(ViewIds.email)).setText(email);
    ((EditText) activity.findViewById(ViewIds.password)).setText(password);
    activity.findViewById(ViewIds.submit).performClick();
    return activity;
  }

  private static String newEmail() {
    // Pre-increments the shared counter; after three accounts it returns user4 followed by the
    // fixed domain.
    return "user" + (++accounts) + "@example.com";
  }

  private static Callable<Boolean> loggedIn() {
    return new Callable<Boolean>() {
      @Override
      public Boolean call() {
        // Counts as logged in only while LoginService reports its session valid.
        return LoginService.getInstance().isSessionValid();
      }
    };
  }

  private static Callable<Boolean> toast(final String text) {
    return new Callable<Boolean>() {
      @Override
      public Boolean call() {
        // Compares against the latest toast only, so an older matching toast followed by another
        // no longer counts.
        return text.equals(ShadowToast.getTextOfLatestToast());
      }
    };
  }
}
