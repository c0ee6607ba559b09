/*
 * Computes package signals from the previous value and the installed-package list and passes them
 * to the sink; refresh submits it to a background executor.
 */
package appbrain.internal;

import cmn.ResultCallback;

import java.util.List;

final class ComputeVectorTask implements Runnable {
  final PackageSignalCache cache;
  final ResultCallback sink;
  final PackageSignals ret;
  final List packages;

  ComputeVectorTask(PackageSignalCache cache, ResultCallback sink, PackageSignals ret, List packages) {
    this.cache = cache;
    this.sink = sink;
    this.ret = ret;
    this.packages = packages;
  }

  @Override
  public final void run() {
    PackageSignals result = PackageSignalCache.computeVector(ret, packages);
    sink.onResult(result);
  }
}
