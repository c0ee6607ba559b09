package com.zalnonex.login;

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
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import cmn.AppContext;
import cmn.ServerConfig;
import cmn.ServerConfigBuilder;

import com.appspot.swisscodemonkeys.messages.Caption;
import com.appspot.swisscodemonkeys.messages.Label;
import com.appspot.swisscodemonkeys.resources2.ViewIds;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.SignInServer;

/** The login jobs, run from LoginService and its activities against the stand-in sign-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
  private static SignInServer server;
  private static int port;
  private static int accounts;

  private Application app;

  @Before
  public void setUp() throws Exception {
    if (server == null) {
      server = new SignInServer();
      port = server.start(0);
      HttpsURLConnection.setDefaultSSLSocketFactory(server.clientContext().getSocketFactory());
    }
    app = RuntimeEnvironment.getApplication();
    AppContext.init(app);
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("loginServer", "https://127.0.0.1:" + port)
        .putString("browserBackendServer", "https://127.0.0.1:" + port).commit();
    // LoginService refuses a second initialize in one process; each test is a fresh app start.
    Field instance = LoginService.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    ServerConfigBuilder rpc = ServerConfig.newBuilder("https://login-server.example");
    rpc.port = SignInServer.DEFAULT_PORT;
    rpc.serverKey = "loginServer";
    rpc.path = "/rpc/";
    LoginServiceConfig config = new LoginServiceConfig(app);
    config.dataStore = rpc.build();
    config.primaryRpcClient = new scm.rpc.RpcClient(config.dataStore);
    config.secondaryRpcClient = new scm.rpc.RpcClient(config.dataStore);
    config.loginActivityClass = PasswordAndSocialLoginActivity.class;
    config.browserActivityClass = BrowserLoginActivity.class;
    LoginService.initialize(config);
  }

  @Test
  public void signUpLogOutAndLogInAgain() throws Exception {
    String email = newEmail();
    Activity signUp = submitPassword("SIGNUP", email, "secret1");
    waitFor(loggedIn());
    assertTrue(signUp.isFinishing());

    LoginService.getInstance().logout();
    assertFalse(LoginService.getInstance().hasSession());

    Activity logIn = submitPassword("LOGIN", email, "secret1");
    waitFor(loggedIn());
    assertTrue(logIn.isFinishing());
  }

  @Test
  public void wrongPasswordShowsTheServersMessage() throws Exception {
    String email = newEmail();
    submitPassword("SIGNUP", email, "secret1");
    waitFor(loggedIn());
    LoginService.getInstance().logout();

    Activity logIn = submitPassword("LOGIN", email, "secret2");
    waitFor(toast("Wrong e-mail address or password."));
    assertFalse(LoginService.getInstance().hasSession());
    assertFalse(logIn.isFinishing());
  }

  @Test
  public void invalidEmailIsRefusedBeforeAnythingIsSent() throws Exception {
    submitPassword("LOGIN", "someone@nowhere", "secret1");
    // The refusal is immediate: an answer of the server would only come after the looper ran.
    assertEquals("Please enter a valid e-mail address", ShadowToast.getTextOfLatestToast());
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
    TextView reset = (TextView) activity.findViewById(ViewIds.reset_password);
    Spanned link = (Spanned) reset.getText();
    link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(reset);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) shadowOf(dialog).getView()).setText(email);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

    waitFor(toast("Email sent"));
    assertTrue(server.sentResetMails().contains(email));
  }

  @Test
  public void browserLoginRoundTripEndsLoggedIn() throws Exception {
    Activity social = Robolectric.buildActivity(SocialLoginActivity.class).setup().get();
    social.findViewById(ViewIds.login_google).performClick();

    String page = browserLogin(shadowOf(social).getNextStartedActivity());
    // The stand-in provider page: the browser sends its form with the user's address.
    StringBuilder form = new StringBuilder("https://127.0.0.1:" + port + "/applogin/consent?email=" + newEmail());
    Matcher hidden = Pattern.compile("name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(page);
    while (hidden.find()) {
      form.append('&').append(hidden.group(1)).append('=').append(hidden.group(2));
    }
    deliver(get(form.toString()));
    waitFor(loggedIn());
    assertTrue(browser.get().isFinishing());
  }

  @Test
  public void developerLogin() throws Exception {
    app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    Activity social = Robolectric.buildActivity(SocialLoginActivity.class).setup().get();
    ((EditText) social.findViewById(ViewIds.devmode_auth_id)).setText("dev-" + (++accounts));
    social.findViewById(ViewIds.devmode_create).performClick();

    browserLogin(shadowOf(social).getNextStartedActivity());
    waitFor(loggedIn());
    assertEquals("dev-" + accounts, LoginService.getInstance().session.getAccountId());
  }

  @Test
  public void requestOfLoggedInUserCarriesItsSignature() throws Exception {
    submitPassword("SIGNUP", newEmail(), "secret1");
    waitFor(loggedIn());
    LoginService service = LoginService.getInstance();

    service.secureRpcClient.call((Label) Label.newBuilder().setName("x").build(),
        "InitPasswordResetRequest", Caption.getDefaultInstance());
    assertEquals(service.session.getAccountId(), server.lastSignedAccountId());

    // A signature that the server does not know logs the user out.
    service.session.prefs.edit().putString("secure_sig", "forged").commit();
    service.secureRpcClient.call((Label) Label.newBuilder().setName("x").build(),
        "InitPasswordResetRequest", Caption.getDefaultInstance());
    assertNull(server.lastSignedAccountId());
    assertFalse(service.hasSession());
  }

  private ActivityController<BrowserLoginActivity> browser;

  /**
   * Starts the browser login activity of the intent and opens its page in the "browser": hands a
   * redirect back at once and returns null, else returns the page.
   */
  private String browserLogin(Intent loginIntent) throws Exception {
    assertEquals(BrowserLoginActivity.class.getName(), loginIntent.getComponent().getClassName());
    browser = Robolectric.buildActivity(BrowserLoginActivity.class, loginIntent).setup();
    Intent view = shadowOf(browser.get()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    String[] reply = get(view.getDataString());
    if (reply[0] != null) {
      deliver(reply);
      return null;
    }
    return reply[1];
  }

  /** Hands the redirect of the login page back to the browser login activity. */
  private void deliver(String[] reply) {
    assertTrue(reply[0], reply[0].endsWith("://login_success"));
    browser.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(reply[0])));
  }

  /** GETs a page: {redirect location, body}. */
  private static String[] get(String url) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setInstanceFollowRedirects(false);
    String location = connection.getResponseCode() == 302 ? connection.getHeaderField("Location") : null;
    InputStream in = connection.getInputStream();
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    for (int b = in.read(); b >= 0; b = in.read()) {
      body.write(b);
    }
    in.close();
    return new String[] {location, body.toString("UTF-8")};
  }

  private Activity startLogin(String mode) {
    Intent intent = new Intent(app, LoginService.getInstance().loginActivityClass);
    intent.putExtra(PasswordAndSocialLoginActivity.EXTRA_MODE, mode);
    return Robolectric.buildActivity(PasswordAndSocialLoginActivity.class, intent).setup().get();
  }

  /** Opens the login activity in the mode, shows the password form and sends it. */
  private Activity submitPassword(String mode, String email, String password) {
    Activity activity = startLogin(mode);
    activity.findViewById(ViewIds.login_password).performClick();
    ((EditText) activity.findViewById(ViewIds.email)).setText(email);
    ((EditText) activity.findViewById(ViewIds.password)).setText(password);
    activity.findViewById(ViewIds.submit).performClick();
    return activity;
  }

  private static String newEmail() {
    return "user" + (++accounts) + "@example.com";
  }

  private static Callable<Boolean> loggedIn() {
    return new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return LoginService.getInstance().isSessionValid();
      }
    };
  }

  private static Callable<Boolean> toast(final String text) {
    return new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return text.equals(ShadowToast.getTextOfLatestToast());
      }
    };
  }

  private static void waitFor(Callable<Boolean> condition) throws Exception {
    for (int i = 0; i < 1000 && !condition.call(); i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    assertTrue("timed out", condition.call());
  }
}
