// Stand-in for the MoPub ad SDK's error codes (an outside ad service that can't be had here); the
// stand-in never fails, so only the type is needed.
package com.mopub.mobileads;

/**
 * No constants here; the SDK defines error codes.
 */
public enum MoPubErrorCode {
}
