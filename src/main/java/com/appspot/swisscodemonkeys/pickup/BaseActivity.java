package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import appbrain.internal.AppBrainInitializer;

import cmn.BaseFragmentActivity;
import cmn.FeedbackSettings;
import cmn.LifecycleListener;

import com.appspot.swisscodemonkeys.R;
import com.zalnonex.login.LoginService;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the pickup screens: title from the "title" extra, preferences loaded on resume and
 * saved on pause, the default menu, the ad refresh and dialogs that close with the activity.
 */
public class BaseActivity extends BaseFragmentActivity {
  /**
   * Ids of the default items; a subclass's own items must use other ids.
   */
  private static final int MENU_PREFERENCES = Menu.FIRST + 100;
  private static final int MENU_FEEDBACK = Menu.FIRST + 101;
  private static final int MENU_LOGIN = Menu.FIRST + 102;

  /**
   * Dialogs from showManagedDialog; a dialog still showing after its activity is destroyed leaks
   * its window, so onDestroy dismisses them.
   */
  private final List managedDialogs = new ArrayList();
  private boolean active;

  /**
   * Adds a menu item that runs onClick when chosen; with an icon it goes to the action bar if
   * there is room.
   */
  public static void addMenuItem(Menu menu, int itemId, int titleRes, int iconRes,
      Runnable onClick) {
    MenuItem item = menu.add(Menu.NONE, itemId, Menu.NONE, titleRes);
    // With 0 there is no icon and the item stays in the overflow menu.
    if (iconRes != 0) {
      item.setIcon(iconRes);
      item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }
    item.setOnMenuItemClickListener(new RunnableMenuListener(onClick));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The Application started the ad SDK; with the activity it adds the overlay check.
    AppBrainInitializer.initialize(this);
    String title = getIntent().getStringExtra("title");
    if (title != null) {
      setTitle(title);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    active = true;
    // The login item follows the session, which a login screen may have changed.
    invalidateOptionsMenu();
    loadPreferences(PreferenceManager.getDefaultSharedPreferences(this));
  }

  @Override
  protected void onPause() {
    // Cleared before saving, so isActive is already false while savePreferences runs.
    active = false;
    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
    if (savePreferences(editor)) {
      // Written in the background, and only when savePreferences reported a change.
      editor.apply();
    }
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    for (Object dialog : managedDialogs) {
      ((Dialog) dialog).dismiss();
    }
    managedDialogs.clear();
    super.onDestroy();
  }

  /** True while the activity is resumed. */
  public boolean isActive() {
    return active;
  }

  /** Reads the activity's settings; called on each resume. */
  public void loadPreferences(SharedPreferences preferences) {
  }

  /** Writes the activity's settings on pause; returns true when something was written. */
  public boolean savePreferences(SharedPreferences.Editor editor) {
    return false;
  }

  /** Shows the dialog; it is dismissed when the activity is destroyed. */
  public void showManagedDialog(Dialog dialog) {
    managedDialogs.add(dialog);
    dialog.show();
  }

  /** Resumes the banner that the screen added, so that it loads an ad if it has none. */
  protected void refreshAd() {
    View adView = findViewById(AdLayout.scmAdViewId);
    if (adView instanceof LifecycleListener) {
      ((LifecycleListener) adView).onResume();
    }
  }

  /**
   * Adds the preferences item (if withPreferences), the feedback e-mail item and, while no session
   * is valid, the login item.
   */
  protected void addDefaultMenuItems(Menu menu, boolean withPreferences) {
    PickupSettings settings = PickupSettings.getInstance();
    // When disabled, no default item is added, not even login.
    if (!settings.enabled) {
      return;
    }
    if (withPreferences && settings.preferencesActivity != null) {
      addMenuItem(menu, MENU_PREFERENCES, R.string.preferences, 0,
          new StartActivityRunnable(this, new Intent(this, settings.preferencesActivity)));
    }
    addMenuItem(menu, MENU_FEEDBACK, R.string.send_email, 0,
        new StartActivityRunnable(this, createFeedbackIntent(settings)));
    LoginService login = LoginService.getInstance();
    // onResume rebuilds the menu, so the item goes away once a login screen has made the session
    // valid.
    if (!login.isSessionValid()) {
      addMenuItem(menu, MENU_LOGIN, R.string.click_to_login, 0,
          new StartActivityRunnable(this, new Intent(this, login.loginActivityClass)));
    }
  }

  /** An e-mail about the app, with the extra line of FeedbackSettings, in a chooser. */
  private Intent createFeedbackIntent(PickupSettings settings) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    // This type lists only apps that send e-mail.
    intent.setType("message/rfc822");
    intent.putExtra(Intent.EXTRA_SUBJECT, getApplicationInfo().loadLabel(getPackageManager()));
    String extraLine = FeedbackSettings.getExtraEmailLine();
    if (extraLine != null) {
      // Two blank lines first leave room above the extra line for the user's text.
      intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + extraLine);
    }
    return Intent.createChooser(intent, getString(settings.sendEmailTitleRes));
  }

  /** Runs a Runnable when its menu item is chosen. */
  static final class RunnableMenuListener implements MenuItem.OnMenuItemClickListener {
    private final Runnable onClick;

    RunnableMenuListener(Runnable onClick) {
      this.onClick = onClick;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
      onClick.run();
      // true: the click is handled and goes no further.
      return true;
    }
  }

  /** Starts an activity from a menu item. */
  static final class StartActivityRunnable implements Runnable {
    private final Activity activity;
    private final Intent intent;

    StartActivityRunnable(Activity activity, Intent intent) {
      this.activity = activity;
      this.intent = intent;
    }

    @Override
    public void run() {
      activity.startActivity(intent);
    }
  }
}
