package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push notification SDK, which no package registry here serves. It
 * keeps what MainActivity hands it (log levels, context, app id) and sends nothing; no
 * notification service is reached.
 */
public class OneSignal {

    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public static LOG_LEVEL logLevel = LOG_LEVEL.WARN;
    public static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    public static Context context;
    public static String appId;

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        logLevel = logCatLevel;
        visualLogLevel = visualLevel;
    }

    public static void initWithContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }
}
