// Stand-in for Umeng UMCrash (apm, whose crash SDK needs a native lib): supplies text attached to a crash report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
