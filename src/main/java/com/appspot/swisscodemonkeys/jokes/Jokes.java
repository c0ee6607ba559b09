/*
 * Main category browser. onCreate picks a category key from the intent or the locale, may add an
 * ad view, and calls loadCategory, which shows a cached list at once or starts a CategoryLoadTask
 * behind a progress dialog. The static categoryCache is shared by every Jokes instance, so
 * sub-category screens opened through CategoryItemClickListener reuse lists already loaded. The
 * firstStart flag comes from preferences, drives the welcome dialog in onResume and is written as
 * false on save. Back either finishes a child screen or shows the exit interstitial.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import appbrain.internal.AppBrainInitializer;

import cmn.AppInfo;

import com.appspot.swisscodemonkeys.client.Ratings;
import com.appspot.swisscodemonkeys.client.Ratings$CategoryList;
import com.appspot.swisscodemonkeys.pickup.AdLayout;
import com.appspot.swisscodemonkeys.pickup.BaseActivity;
import com.appspot.swisscodemonkeys.pickup.ProgressTask;
import com.zalnonex.ads.InterstitialData;
import com.zalnonex.ads.InterstitialHandler;
import com.swiss_codemonkeys.funnyjokes.R;

import java.util.HashMap;
import java.util.Map;

import ads.SCMView;

public class Jokes extends BaseActivity {
  static final String TAG = "Jokes";

  /**
   * Maps a category key to a loaded Ratings$CategoryList. Only CategoryLoadTask fills it, and only
   * with non-empty lists; nothing shown here removes entries.
   */
  static final Map categoryCache = new HashMap();

  /**
   * This default is always overwritten in onCreate, from the intent extra or the locale.
   */
  private String categoryKey = "root";
  CategoryListView categoryListView;
  private boolean firstStart;
  private InterstitialData exitAd;
  private final AdapterView.OnItemClickListener itemClickListener = new CategoryItemClickListener(this);

  /**
   * Broadcasts a launcher request to install a shortcut for the given package. The shortcut starts
   * that package's launch component in a new task with clear-top and uses the app's label and,
   * when available, its bitmap icon.
   */
  public static void createShortcut(Context context, String applicationId) {
    PackageManager mPackageManager = context.getPackageManager();
    ApplicationInfo appInfo = null;
    try {
      appInfo = mPackageManager.getApplicationInfo(applicationId, 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      return; // Should not come here, we are fetching our own packagename
    }
    final Intent defaultIntent = mPackageManager.getLaunchIntentForPackage(applicationId);
    final Intent launchIntent = new Intent();
    launchIntent.setComponent(defaultIntent.getComponent());
    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

    final Intent intent = new Intent();
    intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);
    String name = appInfo.loadLabel(mPackageManager).toString();
    if (name == null) {
      name = applicationId;
    }
    intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);

    Drawable icon = appInfo.loadIcon(mPackageManager);
    // Only bitmap icons are attached; any other drawable type leaves the shortcut without an
    // explicit icon.
    if (icon instanceof BitmapDrawable) {
      final BitmapDrawable bmd = (BitmapDrawable) icon;
      intent.putExtra(Intent.EXTRA_SHORTCUT_ICON, bmd.getBitmap());
    }

    // Ask the launcher to install the shortcut.
    intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
    context.sendBroadcast(intent);
  }

  /**
   * A cache hit fills the list with no network call; a miss starts the load task.
   * RetryClickListener also calls this after a failed load.
   */
  void loadCategory(String key) {
    Ratings$CategoryList categoryList = (Ratings$CategoryList) categoryCache.get(key);
    if (categoryList != null) {
      categoryListView.setCategoryList(categoryList);
    } else {
      // Initiate download in the background.
      ProgressDialog progressDialog = new ProgressDialog(this);
      String message = getString(R.string.loading_jokes);
      progressDialog.setMessage(message);
      progressDialog.setIndeterminate(true);
      progressDialog.setCancelable(true);
      CategoryLoadTask loadTask = new CategoryLoadTask(this, key);
      new ProgressTask(this, progressDialog, loadTask).start(new Void[0]);
    }
  }

  @Override
  public final void loadPreferences(SharedPreferences preferences) {
    super.loadPreferences(preferences);
    // The key defaults to true, so the welcome dialog keeps showing until a save has stored false.
    firstStart = preferences.getBoolean("firstStart4", true);
  }

  @Override
  public final boolean savePreferences(SharedPreferences.Editor editor) {
    super.savePreferences(editor);
    boolean changed = false;
    // Reports a change only while the flag is still set; the in-memory field is not reset here.
    if (firstStart) {
      editor.putBoolean("firstStart4", false);
      changed = true;
    }
    return changed;
  }

  @Override
  public void onBackPressed() {
    Intent intent = getIntent();
    // A missing extra counts as top level, so only screens started with istoplevel false simply
    // finish.
    if (intent != null && !intent.getBooleanExtra("istoplevel", true)) {
      // Just finish this activity if we were not started from the root activity.
      finish();
    } else {
      // Otherwise, as the top-level activity, hand over to the exit interstitial.
      AppBrainInitializer.showExitInterstitial(this, exitAd);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.categories);
    categoryListView = (CategoryListView) findViewById(R.id.categoryListView);
    categoryListView.setOnItemClickListener(itemClickListener);
    // The language code of the configured locale; "de" selects the German root category.
    String selectedLanguage = getResources().getConfiguration().locale.getLanguage();
    Bundle extras = getIntent().getExtras();
    if (extras != null && extras.containsKey("category")) {
      categoryKey = extras.getString("category");
    } else {
      // Default root depends on locale.
      categoryKey = "de".equals(selectedLanguage) ? "jokes_de" : "root";
    }
    // Add the ad view only past a fixed cutoff value.
    if (AppInfo.getInstance().getInstallTime() > 1363357471) {
      // The ad view gets the shared AdLayout id and is added at the end of the root layout at full
      // width.
      SCMView view = new SCMView(this);
      view.setId(AdLayout.scmAdViewId);
      ViewGroup rootView = (ViewGroup) findViewById(R.id.root);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      rootView.addView(view, params);
    }
    // Must come after categoryListView is assigned, because both the cache hit and the load task
    // write into that view.
    loadCategory(categoryKey);
    // The exit ad is prepared here for later use by onBackPressed.
    exitAd = InterstitialHandler.createInterstitial(this,
        InterstitialHandler.InterstitialLocation.EXIT);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    addDefaultMenuItems(menu, true);
    return true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    refreshAd();
    // firstStart changes only in loadPreferences, so the dialog reappears on each resume until a
    // stored false has been loaded.
    if (firstStart) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      LayoutInflater inflater = getLayoutInflater();
      View dialogView = inflater.inflate(R.layout.welcome_jokes, null);
      CheckBox checkBox = (CheckBox) dialogView.findViewById(R.id.CheckBox01);
      DialogInterface.OnClickListener clickListener;
      // On OK, the listener creates a home screen shortcut if the checkbox is ticked.
      clickListener = new WelcomeClickListener(this, checkBox);
      AlertDialog alertDialog = builder.setTitle("Welcome to Funny Jokes")
          .setIcon(R.mipmap.ic_launcher)
          .setView(dialogView)
          .setPositiveButton(android.R.string.ok, clickListener)
          .create();
      showManagedDialog(alertDialog);
    }
  }
}
