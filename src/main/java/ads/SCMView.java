/*
 * Frame layout that loads and shows a third-party ad, driven by attachment, visibility and the
 * host activity's pause and resume. Each refresh reads settings and a provider from static caches
 * keyed by preference names that come from an optional adName attribute. It refetches them from
 * preferences or manifest meta-data when they are missing, older than ten minutes or older than
 * the last app config update, then starts a ProviderLoadTask. showAd adds a loaded ad as a child
 * and schedules the next refresh, while loadTask and currentAd keep refresh from starting a second
 * load or replacing a shown ad.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import cmn.ActivityUtils;
import cmn.DisplayUtils;
import cmn.ErrorReporter;
import cmn.ExCatch;
import cmn.LifecycleListener;
import cmn.LifecycleNotifier;
import cmn.SCMAsyncTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Shows ads from third party ad networks. */
public class SCMView extends FrameLayout implements LifecycleListener
{
  /** Static so it can be cached between views. */
  private static final Map providerCache = new HashMap();
  /**
   * Parsed AdSettings keyed by settings preference name and shared by every SCMView.
   */
  private static final Map settingsCache = new HashMap();

  /** Time when config was last fetched. */
  private static long lastFetchTime;

  /**
   * The host activity when it is a LifecycleNotifier, otherwise null, in which case this view is
   * never registered for pause and resume callbacks.
   */
  private final LifecycleNotifier listener;

  /** Key of the provider config in the android preference. */
  private final String providerKey;
  /**
   * scmset, or scmset_ followed by the adName attribute.
   */
  private final String settingsKey;

  /**
   * Size from XML attributes or the defaults, used by onMeasure when the settings give no positive
   * size; a width of 0 keeps the parent's width spec.
   */
  private final int fixedWidth;
  private final int fixedHeight;

  /**
   * Non-null while a load is in flight; refresh starts no second load until clearLoadTask or
   * clearAd resets it.
   */
  SCMAsyncTask loadTask;
  AdSettings settings;
  /**
   * The ad being shown; lifecycle calls pass child 0 to it as its view.
   */
  ManagedView currentAd;

  /**
   * Posted by showAd after settings.refreshInterval, and removed by refresh and clearAd.
   */
  final Runnable refreshRunnable = new ViewRefreshTask(this);

  private boolean paused;
  private boolean attached;

  public SCMView(Context context)
  {
    this(context, null);
  }

  public SCMView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public SCMView(Context context, AttributeSet attrs, int defStyle)
  {
    // The plain keys scmpconf and scmset apply when no adName attribute is given.
    this(context, attrs, defStyle, "scmpconf", "scmset");
  }

  private SCMView(Context context, AttributeSet attrs, int defStyle, String defProvider,
      String defSettings)
  {
    super(context, attrs, defStyle);
    if (isInEditMode())
    {
      // Running in the layout editor preview.
      DisplayUtils.init(getContext());
    }
    Activity activity = ActivityUtils.getActivity(getContext());
    this.listener = activity instanceof LifecycleNotifier ? (LifecycleNotifier) activity : null;
    int defaultWidth = 0;
    // Default height is 90 dp on large screens and 50 dp otherwise; a width of 0 means no fixed
    // width.
    int defaultHeight = DisplayUtils.dpToPx(ActivityUtils.isLargeScreen(context) ? 90 : 50);
    if (attrs != null)
    {
      // Allows ad names to be specified.
      TypedArray sa = getContext().obtainStyledAttributes(attrs, scm.R.styleable.SCMView);
      String adName = sa.getString(scm.R.styleable.SCMView_adName);
      // An adName of top gives the keys scmpconf_top and scmset_top, and readSetting can fall back
      // to the plain keys in meta-data.
      providerKey = !TextUtils.isEmpty(adName) ? "scmpconf_" + adName : defProvider;
      settingsKey = !TextUtils.isEmpty(adName) ? "scmset_" + adName : defSettings;
      int w = sa.getDimensionPixelSize(scm.R.styleable.SCMView_adWidth, 0);
      defaultWidth = w > 0 ? w : defaultWidth;
      int h = sa.getDimensionPixelSize(scm.R.styleable.SCMView_adHeight, 0);
      defaultHeight = h > 0 ? h : defaultHeight;
      sa.recycle();
    }
    else
    {
      providerKey = defProvider;
      settingsKey = defSettings;
    }
    this.fixedWidth = defaultWidth;
    this.fixedHeight = defaultHeight;
    // In the layout editor a grey placeholder labelled with the provider key takes the ad's place,
    // and no focus setup is done.
    if (isInEditMode())
    {
      TextView tv = new TextView(getContext());
      tv.setText(getClass().getSimpleName() + ": " + providerKey);
      tv.setTextSize(12);
      tv.setTextColor(0xFF000000);
      tv.setBackgroundColor(0xFFCCCCCC);
      tv.setGravity(Gravity.CENTER);
      addView(tv, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
    }
    else
    {
      // 262144 is ViewGroup.FOCUS_AFTER_DESCENDANTS.
      setFocusable(true);
      setDescendantFocusability(262144);
      setClickable(true);
    }
  }

  private static int readDimension(JSONObject settings, String key) throws JSONException
  {
    // Settings dimensions are in dp and are converted to pixels; an absent key gives 0, meaning
    // unset.
    return settings.has(key) ? DisplayUtils.dpToPx(settings.getInt(key)) : 0;
  }

  private String readSetting(String key, String fallback)
  {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
    // Preferences take precedence over manifest meta-data: any stored value for the key skips the
    // meta-data lookup.
    String settings = prefs.getString(key, null);
    if (settings == null)
    {
      // Read from meta data.
      PackageManager pm = getContext().getPackageManager();
      try
      {
        ApplicationInfo ai =
            pm.getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
        // ai.metaData is null when the manifest declares no meta-data; the resulting exception is
        // caught and settings stays null.
        settings = ai.metaData.getString(key);
        // Falls back only from a suffixed key, e.g. scmset_top to scmset, and never from scmset to
        // itself.
        if (settings == null && !key.equals(fallback) && key.startsWith(fallback))
        {
          // A name is specified but no config was found for it. Try to fall back.
          settings = ai.metaData.getString(fallback);
        }
      }
      catch (Exception e)
      {
        // Ignore, keep settings as null.
      }
    }
    // A null result makes the JSON parse in refresh throw, so refresh caches default settings or
    // an EmptyProvider.
    return settings;
  }

  private void applyMargins(ViewGroup.LayoutParams lp)
  {
    // Only params that support margins get them, and with settings null both margins are reset to
    // 0; the params always reach the superclass.
    if (lp instanceof ViewGroup.MarginLayoutParams)
    {
      ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
      mlp.topMargin = settings == null ? 0 : settings.marginTop;
      mlp.bottomMargin = settings == null ? 0 : settings.marginBottom;
    }
    // Calls super directly because this class's own setLayoutParams routes here.
    super.setLayoutParams(lp);
  }

  /**
   * Recurses through nested groups so WebViews deep inside an ad view are paused along with it.
   */
  private static void pauseWebViews(ViewGroup parent)
  {
    for (int i = 0; i < parent.getChildCount(); i++)
    {
      View child = parent.getChildAt(i);
      if (child instanceof WebView)
      {
        WebView wv = (WebView) child;
        wv.onPause();
      }
      else if (child instanceof ViewGroup)
      {
        pauseWebViews((ViewGroup) child);
      }
    }
  }

  /** Shows the loaded ad, if any, and schedules the next refresh. */
  static void showAd(SCMView view, ManagedView ad)
  {
    // A null ad or a createView that throws leaves nothing added, but the next refresh is posted
    // either way.
    View adView;
    if (ad != null)
    {
      try
      {
        adView = ad.createView();
      }
      catch (Exception e)
      {
        ExCatch.report(e, "Exception in creating ad.");
        adView = null;
      }
    }
    else
    {
      adView = null;
    }
    if (adView != null)
    {
      view.currentAd = ad;
      // -1 and -1 are MATCH_PARENT for width and height.
      view.addView(adView, -1, -1);
    }
    view.postDelayed(view.refreshRunnable, view.settings.refreshInterval);
  }

  private static void resumeWebViews(ViewGroup parent)
  {
    for (int i = 0; i < parent.getChildCount(); i++)
    {
      View child = parent.getChildAt(i);
      if (child instanceof WebView)
      {
        WebView wv = (WebView) child;
        wv.onResume();
      }
      else if (child instanceof ViewGroup)
      {
        resumeWebViews((ViewGroup) child);
      }
    }
  }

  /** Called every time we think anything relevant to the ad config has changed. */
  final void refresh()
  {
    if (isInEditMode())
      return;
    // A detached or hidden view drops its ad and any pending refresh, so it loads afresh once
    // reattached or shown again.
    if (!attached || getVisibility() != View.VISIBLE)
    {
      clearAd();
      return;
    }
    // Nothing starts while paused or while a load is running; onResume calls refresh again.
    if (paused || loadTask != null)
    {
      return;
    }
    if (currentAd != null)
    {
      // An ad is already showing.
      return;
    }
    // Drops any scheduled refresh because a new load is about to start.
    removeCallbacks(refreshRunnable);
    // Get provider config.
    long currentTime = System.currentTimeMillis();
    // A key missing from either cache forces a fetch, so the first view with a new adName always
    // reads its config.
    boolean requestConfig = !providerCache.containsKey(providerKey);
    requestConfig |= !settingsCache.containsKey(settingsKey);
    // Config older than 600000 ms, ten minutes, is refetched; a check 600001 ms after the last
    // fetch triggers one.
    requestConfig |= currentTime > lastFetchTime + 600000;
    // Refetch if the app config changed since the last fetch.
    requestConfig |= cmn.RunnableRegistry.updateTime > lastFetchTime;
    if (requestConfig)
    {
      try
      {
        JSONObject settings = new JSONObject(readSetting(settingsKey, "scmset"));
        int refresh = settings.getInt("refresh");
        // refresh is given in seconds and is required: 30 gives 30000 ms, and a missing key throws
        // into the defaults below.
        long refreshInterval = refresh * 1000L;
        int width = readDimension(settings, "width");
        int height = readDimension(settings, "height");
        int marginTop = readDimension(settings, "marginTop");
        int marginBottom = readDimension(settings, "marginBottom");
        settingsCache.put(settingsKey, new AdSettings(refreshInterval, width, height, marginTop,
            marginBottom));
      }
      catch (Exception e)
      {
        new StringBuilder("Error getting settings config ").append(settingsKey);
        ErrorReporter.report(e);
        // The fallback refreshes every 36,000,000 ms, ten hours, with no size and no margins.
        settingsCache.put(settingsKey, new AdSettings(10 * 60 * 60 * 1000, 0, 0, 0, 0));
      }
      try
      {
        JSONObject config = new JSONObject(readSetting(providerKey, "scmpconf"));
        ViewProvider provider = ViewProvider.create(getContext(), config);
        providerCache.put(providerKey, provider);
      }
      catch (Exception e)
      {
        new StringBuilder("Error getting provider config ").append(providerKey);
        ErrorReporter.report(e);
        // Caching an EmptyProvider keeps a broken config from being reparsed until a refetch
        // condition holds again.
        providerCache.put(providerKey, new EmptyProvider(getContext()));
      }
      // lastFetchTime is static, so this fetch also postpones the ten-minute refetch for views
      // whose keys are already cached.
      lastFetchTime = currentTime;
    }
    // settings must be set before applyMargins and onMeasure read it.
    settings = (AdSettings) settingsCache.get(settingsKey);
    applyMargins(getLayoutParams());
    ViewProvider provider = (ViewProvider) providerCache.get(providerKey);
    AdSize adSize = new AdSize(settings.width, settings.height);
    // loadTask is set before execute, so refresh calls made meanwhile see a load in progress.
    loadTask = new ProviderLoadTask(this, provider, adSize);
    loadTask.execute(new Void[0]);
  }

  /** Marks the load task as finished. */
  static SCMAsyncTask clearLoadTask(SCMView view)
  {
    // Only clears the field; nothing is refreshed or scheduled here.
    view.loadTask = null;
    return null;
  }

  final void clearAd()
  {
    // Clearing loadTask and settings lets the next refresh start a new load and read settings from
    // the cache again.
    removeCallbacks(refreshRunnable);
    loadTask = null;
    settings = null;
    if (currentAd != null)
    {
      // The ad is given its view to release before all children are removed.
      currentAd.destroy(getChildAt(0));
      currentAd = null;
      this.removeAllViews();
    }
  }

  @Override
  public final void onResume()
  {
    paused = false;
    // refresh runs before the WebViews resume, so a hidden or detached view clears its ad first.
    refresh();
    resumeWebViews(this);
    if (currentAd != null)
      currentAd.resume(this.getChildAt(0));
  }

  @Override
  public final void onPause()
  {
    paused = true;
    pauseWebViews(this);
    if (currentAd != null)
      currentAd.pause(this.getChildAt(0));
  }

  @Override
  protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    this.attached = true;
    if (listener != null)
      listener.addLifecycleListener(this);
    // paused is reset on attach, so a newly attached view can load without a prior onResume.
    paused = false;
    refresh();
  }

  @Override
  protected void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    this.attached = false;
    if (listener != null)
      listener.removeLifecycleListener(this);
    // Runs after attached is set to false, so refresh clears the ad.
    refresh();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // Sizes from the settings config take precedence over the size set in the XML layout.
    int width = settings != null && settings.width > 0 ? settings.width : fixedWidth;
    // With settings height 0 and no adHeight attribute, a large screen measures 90 dp tall.
    int height = settings != null && settings.height > 0 ? settings.height : fixedHeight;
    widthMeasureSpec =
        width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : widthMeasureSpec;
    // Height is always exact, even when it is 0, while width keeps the parent's spec when no
    // positive width is known.
    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void setLayoutParams(ViewGroup.LayoutParams params)
  {
    // Routed through applyMargins, so top and bottom margins from the caller are replaced by the
    // settings margins.
    applyMargins(params);
  }

  @Override
  public void setVisibility(int visibility)
  {
    super.setVisibility(visibility);
    // Every visibility change is re-evaluated; anything other than VISIBLE clears the ad.
    refresh();
  }
}
