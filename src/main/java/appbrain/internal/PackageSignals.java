package appbrain.internal;

import com.google.protobuf.ByteString;

/**
 * What the installed packages tell: counts of trusted installs and a vector of the recent ones.
 */
final class PackageSignals {
  final long earliestInstall;
  final int installedCount;
  final ByteString vector;
  final int recent7Count;
  final int recent30Count;
  /** The top package and its age and rank; nothing sets them yet, so none is sent. */
  String topPackage;
  /**
   * -1 marks an unset age or rank.
   */
  int topPackageAge = -1;
  int topPackageRank = -1;

  PackageSignals(long earliestInstall, int installedCount, ByteString vector, int recent7Count,
      int recent30Count) {
    this.earliestInstall = earliestInstall;
    this.installedCount = installedCount;
    this.vector = vector;
    this.recent7Count = recent7Count;
    this.recent30Count = recent30Count;
  }
}
