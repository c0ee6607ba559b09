package appbrain.internal;

import java.net.InetAddress;

final class HostResolver implements Runnable {
  final PdnRefresher refresher;
  final String hosts;

  HostResolver(PdnRefresher refresher, String hosts) {
    this.refresher = refresher;
    this.hosts = hosts;
  }

  @Override
  public final void run() {
    // Hosts are resolved one by one on this task's thread; one failure does not stop the rest.
    for (String s : hosts.split(",")) {
      // The resolved addresses are not used.
      try {
        //noinspection ResultOfMethodCallIgnored
        InetAddress.getByName(s);
      } catch (Throwable t) {
        // Ignore hosts that cannot be resolved.
      }
    }
  }
}
