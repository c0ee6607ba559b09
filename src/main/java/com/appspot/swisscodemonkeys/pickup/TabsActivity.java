package com.appspot.swisscodemonkeys.pickup;

import android.os.Bundle;
import android.view.MenuItem;

import appbrain.internal.AppBrainInitializer;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;
import com.appspot.swisscodemonkeys.pickup.BlurbLoaders.BlurbLoaderConfig;
import com.appspot.swisscodemonkeys.pickup.fragments.BlurbListFragment;
import com.zalnonex.ads.InterstitialData;
import com.zalnonex.ads.InterstitialHandler;
import com.zalnonex.ads.InterstitialHandler.InterstitialLocation;

/**
 * The jokes of a category (the "category" extra; the "title" extra is the screen's title), newest
 * first, in a list that pages on. The action bar's home button goes back.
 */
public class TabsActivity extends BaseActivity {
  private InterstitialData exitAd;

  /** Whether leaving this screen may show the exit interstitial. */
  protected boolean shouldShowExitAd() {
    // Subclasses return false to skip making the ad and to go back in the plain way.
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tabs_layout);
    // Only on first creation; after a restore the fragment manager puts the list fragment back.
    if (savedInstanceState == null) {
      BlurbLoaderConfig config = new BlurbLoaderConfig(
          getIntent().getStringExtra("category"), Ratings$EventOrigin.RECENT);
      getSupportFragmentManager().beginTransaction()
          .add(R.id.blurb_list_container, BlurbListFragment.newInstance(config))
          .commit();
    }
    if (shouldShowExitAd()) {
      // Made in onCreate so the ad can get ready before the user leaves.
      exitAd = InterstitialHandler.createInterstitial(this, InterstitialLocation.EXIT);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Home only finishes this screen; it does not navigate to a parent.
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    if (shouldShowExitAd()) {
      // super.onBackPressed is not called on this branch.
      AppBrainInitializer.showExitInterstitial(this, exitAd);
    } else {
      super.onBackPressed();
    }
  }
}
