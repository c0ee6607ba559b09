/*
 * Caches package-derived signals in shared preferences through PrefsCache. Values are stored field
 * by field, with the vector as URL-safe Base64, and read back with -1 for missing counts. A
 * refresh snapshots the current value and the installed packages. It then computes fresh signals
 * in the background via ComputeVectorTask, starting from the stored earliest install time.
 */
package appbrain.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.util.Base64;

import cmn.AppContext;
import cmn.ErrorReporter;
import cmn.InstalledPackages;
import cmn.PrefsCache;
import cmn.ResultCallback;
import cmn.SCMAsyncTask;

import com.google.protobuf.ByteString;

import java.util.List;

public class PackageSignalCache extends PrefsCache {
	static final String TAG = "jm";
	private static final PackageSignalCache INSTANCE = new PackageSignalCache();

	public static PackageSignalCache getInstance() {
		return INSTANCE;
	}

	private PackageSignalCache() {
		super("pref_vector", 3600000L); // 1 hr
	}

	@Override
	protected final Object readValue(SharedPreferences prefs) {
		return readFromPrefs(prefs);
	}

	@Override
	protected final void writeValue(SharedPreferences.Editor in, Object value) {
		PackageSignals x = (PackageSignals) value;
		// A null vector removes the stored string, so readFromPrefs later yields a null vector
		// instead of a stale one.
		if (x.vector == null)
			in.remove("pref_tv");
		else
			in.putString("pref_tv",
					Base64.encodeToString(x.vector.toByteArray(),
							Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
		in.putLong("pref_ola", x.earliestInstall);
		in.putInt("pref_ac", x.installedCount);
		in.putInt("pref_ac7", x.recent7Count);
		in.putInt("pref_ac30", x.recent30Count);
	}

	// Kicks off an update in the background.
	@Override
	protected final void refresh(final ResultCallback sink) {
		final PackageSignals ret = (PackageSignals) getValue();
		final List packages = InstalledPackages.get(60000L);
		SCMAsyncTask.executeInBackground(new ComputeVectorTask(this, sink, ret, packages));
	}

	// Reads the cache from prefs.
	private static PackageSignals readFromPrefs(SharedPreferences prefs) {
		long olsa = prefs.getLong("pref_ola", 0);
		int ic = prefs.getInt("pref_ac", -1);
		int ic7 = prefs.getInt("pref_ac7", -1);
		int ic30 = prefs.getInt("pref_ac30", -1);
		String tv = prefs.getString("pref_tv", null);

		// Parses the byte string.
		ByteString pv = null;
		if (tv != null) {
			try {
				// Malformed Base64 throws IllegalArgumentException and leaves the vector null,
				// while the other fields are still returned.
				pv = ByteString.copyFrom(Base64.decode(tv, Base64.URL_SAFE));
			} catch (IllegalArgumentException e) {
			}
		}

		return new PackageSignals(olsa, ic, pv, ic7, ic30);
	}

	// Computes and returns the signals for the given package list.
	static PackageSignals computeVector(PackageSignals ret, List packages) {
		// Starting from the previous earliest install means that, once it is past the 2008 cutoff,
		// the value can only move earlier across refreshes.
		VectorBuilder vb = new VectorBuilder(ret.earliestInstall);
		Context context = AppContext.get();
		int errorCount = 0;
		for (PackageInfo pi : (List<PackageInfo>) packages) {
			try {
				// Only counts apps from trusted installers.
				if (VectorBuilder.trustedInstallers.contains(context
						.getPackageManager().getInstallerPackageName(
								pi.packageName))) {
					// Compute signals.
					vb.installedCount++;
					long firstInstallTime = pi.firstInstallTime;
					// The 30- and 7-day checks sit inside the 60-day one, so an app installed 3
					// days ago counts in all three. Only apps from the last 60 days are kept for
					// the vector.
					if (firstInstallTime > vb.cutoff60Days) {
						vb.packages.add(pi);
						if (firstInstallTime > vb.cutoff30Days) {
							vb.recent30Count++;
						}
						if (firstInstallTime > vb.cutoff7Days) {
							vb.recent7Count++;
						}
					}

					// We ignore unrealisticly old values or system apps.
					if (firstInstallTime > 1199145600000L // Jan 1, 2008.
							&& (firstInstallTime < vb.earliestInstall || vb.earliestInstall <= 1199145600000L)
							&& !VectorBuilder.isSystemApp(pi)) {
						vb.earliestInstall = firstInstallTime;
					}
				}
			} catch (Throwable e) {
				errorCount++;
				// Errors are counted across packages; the third reports and discards all progress
				// by returning the previous signals unchanged.
				if (errorCount == 3) {
					// We give up.
					ErrorReporter.report(e);
					return ret;
				}
			}
		}
		ByteString val = vb.toByteString();
		return new PackageSignals(vb.earliestInstall, vb.installedCount, val,
				vb.recent7Count, vb.recent30Count);
	}
}
