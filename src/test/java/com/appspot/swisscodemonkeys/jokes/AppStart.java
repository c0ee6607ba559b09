package com.appspot.swisscodemonkeys.jokes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AdServer;
import stubserver.JokesServer;
import stubserver.SignInServer;

/**
 * The start command of the README, not a test: it starts the stand-in servers of stubs/ on this
 * machine, stores the settings that point the app at them, and starts the app under Robolectric
 * the way Android does, the Application named in the manifest and then its launcher activity. It
 * prints the texts on the screen and writes a picture of the screen to target/screen.png.
 *
 * <p>Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {
  /**
   * The address every server here listens on and every setting points to.
   */
  private static final String LOCAL = "127.0.0.1";

  @Test
  public void start() throws Exception {
    AdServer adServer = new AdServer(new File(AdServer.DEFAULT_DATA));
    adServer.start();
    JokesServer jokesServer = new JokesServer(new File(JokesServer.DEFAULT_DATA));
    jokesServer.start(JokesServer.DEFAULT_PORT);
    SignInServer signInServer = new SignInServer();
    signInServer.start(SignInServer.DEFAULT_PORT);
    // The device trusts the stand-in sign-in server's self-signed key.
    HttpsURLConnection.setDefaultSSLSocketFactory(signInServer.clientContext().getSocketFactory());
    // The servers are stopped even when the start fails, so their ports are free for the next run.
    try {
      Application app = RuntimeEnvironment.getApplication();
      // Stored before the launcher activity is built, so it finds the addresses when it starts.
      storeSettings(app);
      waitForAdSettings(adServer);
      Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      // The launcher activity is taken from the manifest through the launch intent. setup runs it
      // through create, start and resume.
      Activity activity = Robolectric.buildActivity(
          Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
          .setup().get();
      waitWhileLoading();
      show(activity);
    } finally {
      signInServer.stop();
      jokesServer.stop();
      adServer.stop();
    }
  }

  /** The settings (cmn.ServerConfig keys) that point the app at this machine. */
  private static void storeSettings(Context context) {
    String jokesServer = "http://" + LOCAL + ":" + JokesServer.DEFAULT_PORT;
    String signInServer = "https://" + LOCAL + ":" + SignInServer.DEFAULT_PORT;
    // commit, not apply, writes the values at once, before the next step reads them.
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString("pserver", "http://" + LOCAL)
        .putString("adserver", "http://" + LOCAL)
        .putString("owserver", "http://" + LOCAL)
        .putString("medserver", "http://" + LOCAL)
        .putString("host", jokesServer)
        .putString("loginServer", signInServer)
        .putString("browserBackendServer", signInServer)
        .commit();
    // The app's settings as the ad server sends them (com.appbrain.RemoteSettings).
    context.getSharedPreferences("ab_remote", Context.MODE_PRIVATE).edit()
        .putString("host", jokesServer).commit();
  }

  /**
   * The ad SDK reports its start within 10 seconds; the launcher is tapped once the stand-in ad
   * server's answer has brought its settings (such as the share of banners with its offers).
   */
  private static void waitForAdSettings(AdServer adServer) throws InterruptedException {
    // At most 30 seconds. If no "up" report arrives, the launch goes ahead anyway.
    long end = System.currentTimeMillis() + 30000;
    while (System.currentTimeMillis() < end && !answered(adServer)) {
      // Runs the main thread's queued work so the ad SDK's start can go on, then checks again
      // after 100 ms.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
    // Half a second more after the answer, before the launcher starts.
    Thread.sleep(500);
  }

  private static boolean answered(AdServer adServer) {
    for (AdServer.Received received : adServer.received()) {
      // "up" is the action of the ad SDK's start report.
      if ("up".equals(received.action)) {
        return true;
      }
    }
    return false;
  }

  /** Runs the main thread until no progress dialog shows, at most 30 seconds. */
  private static void waitWhileLoading() throws InterruptedException {
    long end = System.currentTimeMillis() + 30000;
    // do-while: the main thread runs at least once before the first check, so loading that was
    // only queued gets to start.
    do {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    } while (System.currentTimeMillis() < end && progressShowing());
    // One more run after the last check, for work queued when the dialog closed.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static boolean progressShowing() {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog instanceof ProgressDialog && dialog.isShowing()) {
        return true;
      }
    }
    return false;
  }

  /** Prints the texts of the activity and of each dialog over it, and draws them into a PNG. */
  private static void show(Activity activity) throws Exception {
    // Index 0 is the activity's window. Dialogs follow in the order they were shown, each drawn
    // over the one before.
    List<View> windows = new ArrayList<View>();
    windows.add(activity.getWindow().getDecorView());
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing()) {
        windows.add(dialog.getWindow().getDecorView());
      }
    }
    // The picture takes the size of the activity's window.
    View screen = windows.get(0);
    int width = screen.getWidth();
    int height = screen.getHeight();
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    for (int i = 0; i < windows.size(); i++) {
      View window = windows.get(i);
      System.out.println(i == 0 ? "== Screen: " + activity.getClass().getName() : "== Dialog");
      List<String> texts = new ArrayList<String>();
      collectTexts(window, texts);
      for (String text : texts) {
        System.out.println("  " + text);
      }
      if (i > 0) {
        // A dialog: dim what is below and draw it in the middle.
        canvas.drawColor(0x99000000);
        canvas.save();
        // Centers the dialog. For example, a 900 px dialog on a 1080 px screen is moved 90 px
        // across.
        canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
      }
      window.draw(canvas);
      if (i > 0) {
        // Undoes the translate, so the next dialog is again placed from the screen's corner.
        canvas.restore();
      }
    }
    File file = new File("target/screen.png");
    // Creates target/ if the build has not made it yet.
    file.getParentFile().mkdirs();
    OutputStream out = new FileOutputStream(file);
    try {
      // PNG is lossless, so the quality 100 is ignored.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    } finally {
      out.close();
    }
    System.out.println("== Picture of the screen: " + file.getAbsolutePath());
  }

  private static void collectTexts(View view, List<String> texts) {
    // A hidden or gone view is skipped together with all its children, so only texts on the screen
    // are printed.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      // Blank texts are left out. Line breaks become spaces so each text prints on one line.
      if (text != null && text.toString().trim().length() > 0) {
        texts.add(text.toString().trim().replace('\n', ' '));
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collectTexts(group.getChildAt(i), texts);
      }
    }
  }
}
