// Stand-in for the MoPub ad SDK's entry point (an outside ad service that can't be had here).
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {

    /** Reports the SDK initialised on the main thread, after this call returns, as the SDK does. */
    public static void initializeSdk(Context context, SdkConfiguration configuration,
            final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }
}
