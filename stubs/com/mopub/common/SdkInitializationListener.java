// Stand-in for the MoPub ad SDK's start-up callback (an outside ad service that can't be had here).
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
