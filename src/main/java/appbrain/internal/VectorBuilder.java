/*
 * Accumulates install counts and recently installed packages while computeVector scans, then
 * serializes them into a compact varint byte string. The string holds a leading 6, the package
 * count, and, for each kept package, its name hash and install time in seconds.
 */
package appbrain.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import cmn.ErrorReporter;
import cmn.Hashing;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class VectorBuilder {

  // Installers that we trust.
  static final Set trustedInstallers =
      new HashSet(Arrays.asList(
      // Play store.
          "com.android.vending",
          // Feedback app.
          "com.google.android.feedback"));

  /**
   * Holds only trusted-installer packages installed within the last 60 days, as added by
   * computeVector.
   */
  final List packages = new ArrayList();
  int installedCount;
  int recent30Count;
  int recent7Count;
  long earliestInstall;
  final long cutoff30Days;
  final long cutoff7Days;
  final long cutoff60Days;

  VectorBuilder(long time) {
    earliestInstall = time;
    long now = System.currentTimeMillis();
    cutoff60Days = now - 86400000L * 60; // 60 days.
    cutoff30Days = now - 86400000L * 30; // 30 days.
    cutoff7Days = System.currentTimeMillis() - 86400000L * 7; // 7 days.
  }

  /**
   * A missing applicationInfo counts as a system app, which keeps such packages out of the
   * earliest-install value.
   */
  static boolean isSystemApp(PackageInfo pi) {
    return pi.applicationInfo == null
        ? true : (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
  }

  private int[] computeScores() {
    int[] arr = new int[packages.size() * 2];
    for (int i = 0; i < packages.size(); ++i) {
      int score = (int) Hashing.longHash(((PackageInfo) packages.get(i)).packageName);
      StringBuilder b = new StringBuilder();
      b.append("Score: ").append(((PackageInfo) packages.get(i)).packageName).append(": ").append(score);
      arr[2 * i] = score;
      // Install time in whole seconds; for example 1500000000123 ms becomes 1500000000.
      arr[2 * i + 1] = (int) (((PackageInfo) packages.get(i)).firstInstallTime / 1000L);
    }

    return arr;
  }

  final ByteString toByteString() {
    try {
      ByteArrayOutputStream bs = new ByteArrayOutputStream(128);
      CodedOutputStream out = CodedOutputStream.newInstance(bs);
      out.writeInt32NoTag(6);

      // The comparator decides which 16 recent packages remain after the trim below.
      Collections.sort(packages, new PackageComparator(this));

      // Keep at most 16 packages.
      if (packages.size() > 16) {
        packages.subList(16, packages.size()).clear();
        for (int i = 0; i < packages.size(); ++i) {
          String packageName = ((PackageInfo) packages.get(i)).packageName;
        }
      }
          
      // Get the hashes and convert the packages to an array of ints.            
      int[] arr = computeScores();

      // The count written here must match the pairs from computeScores; for example 16 packages
      // give 32 values.
      out.writeInt32NoTag(packages.size());
      for (int value : arr) {
        out.writeUInt32NoTag(value);
      }
      out.flush();
      return ByteString.copyFrom(bs.toByteArray());
    } catch (Exception e) {
      ErrorReporter.report(e);
      // Null signals failure; writeValue then removes the stored vector.
      return null;
    }
  }
}
