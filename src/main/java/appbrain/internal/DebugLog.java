/*
 * Keeps a UTF-8 text log in the app cache directory whose first line holds the start time in
 * milliseconds, and sends it as an internal-log app event once it grows old or large. ensureOpen
 * starts a fresh file when none is open. log appends a timestamped line, but on its first call it
 * only reopens a file left by an earlier run, so nothing is written until one of these has opened
 * a file. All state lives in static fields guarded by the class lock.
 */
package appbrain.internal;

import android.os.SystemClock;

import cmn.AppContext;
import cmn.ExCatch;
import cmn.StreamUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Date;

import scm.promo.proto.PromotedAppsProto.AppEventType;

/**
 * A class to store debug information.
 */
public final class DebugLog {

  private static volatile boolean initialized;
  private static File logFile;
  private static volatile boolean logOpen;
  private static volatile long startTime;

  /**
   * Make sure that the debug log is open.
   */
  public static synchronized void ensureOpen() {
    if (!logOpen) {
      open(false);
    }
  }

  /**
   * Append a log message.
   */
  public static synchronized void log(String logline) {
    // Returns early unless a file is open; after a send or an error this stays so until ensureOpen
    // starts a new file.
    open(true);
    if (!logOpen) {
      return;
    }
    try {
      long elapsedRealtime = SystemClock.elapsedRealtime();
      append(String.format("%s %d -- %s\n", new Date().toString(), elapsedRealtime, logline));
      // Example: a log started 3,600,001 ms ago, or one of 40,001 bytes, is sent and deleted right
      // after this line is appended.
      boolean send = System.currentTimeMillis() - startTime > 60 * 60 * 1000
          || logFile.length() > 40000;
      if (send) {
        sendLogFile();
      }
    } catch (Exception e) {
      ExCatch.report(e, "Exception during logging");
      // Delete the log file and stop logging.
      logFile.delete();
      logOpen = false;
    }
  }

  // With newCall set, this runs only once and only reopens an existing log file.
  private static void open(boolean newCall) {
    if (newCall && initialized) {
      return;
    }
    // Set before the file is read so that the nested log call below returns from open at once
    // instead of reopening again.
    initialized = true;
    if (logFile == null) {
      logFile = new File(AppContext.get().getCacheDir(), "ab_debuglog");
    }
    if (logFile.exists()) {
      BufferedReader r;
      try {
        r =
            new BufferedReader(new InputStreamReader(new FileInputStream(logFile),
                Charset.forName("UTF-8")));
        // A first line that is not a number throws, and the file is then deleted with logOpen left
        // false.
        startTime = Long.parseLong(r.readLine());
        logOpen = true;
        log("Had to reopen (old) output file.");
      } catch (Exception e) {
        ExCatch.report(e, "Exception opening log file");
        logFile.delete();
      }
    }
    // Only ensureOpen gets here, with newCall false; it writes the start timestamp that a later
    // reopen reads back.
    if (!logOpen && !newCall) {
      startTime = System.currentTimeMillis();
      try {
        append(Long.toString(startTime) + "\n");
        logOpen = true;
      } catch (IOException e) {
        ExCatch.report(e, "Exception writing start timestamp");
        logFile.delete();
        logOpen = false;
      }
    }
  }

  private static synchronized void sendLogFile() {
    if (logFile != null) {
      try {
        FileInputStream stream = new FileInputStream(logFile);
        byte[] logContent = StreamUtils.readFully(stream);
        stream.close();
        AppEventTracker.getInstance()
            .recordEvent("---", AppEventType.INTERNAL_LOG, new String(logContent, "UTF-8"), "",
                false);
      } catch (Exception e) {
        ExCatch.report(e, "Exception sending log file");
      }
      // Deleted whether or not the send succeeded, so a failed send drops the log.
      logFile.delete();
      logOpen = false;
    }
  }

  private static void append(String logline) throws IOException {
    FileOutputStream writer;
    writer = new FileOutputStream(logFile, true);
    writer.write(logline.getBytes("UTF-8"));
    writer.flush();
    writer.close();
  }
}
