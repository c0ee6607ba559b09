package cmn;

import android.app.ActivityManager;
import android.content.Context;

/**
 * How capable the device is: its memory in MB plus 1000 for each processor core, e.g. 8096 for
 * 4 GB and 4 cores; -1 when the memory can't be read.
 */
public final class DeviceScore {
  private static final DeviceScore INSTANCE = new DeviceScore();

  public static DeviceScore getInstance() {
    return INSTANCE;
  }

  public Object compute() {
    ActivityManager am =
        (ActivityManager) AppContext.get().getSystemService(Context.ACTIVITY_SERVICE);
    if (am == null) {
      return -1;
    }
    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
    am.getMemoryInfo(info);
    // Whole MB, rounded down: 4 GB gives 4096.
    long memoryMb = info.totalMem / (1024 * 1024);
    // 4096 MB and 4 cores give 4096 + 4000 = 8096.
    return (int) memoryMb + 1000 * Runtime.getRuntime().availableProcessors();
  }
}
