// Stand-in for the MoPub ad SDK's banner view (an outside ad service that can't be had here): a
// load shows a plain placeholder of the asked height, one solid colour with the word "Ad" on it.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class MoPubView extends TextView {

    public enum MoPubAdSize {
        // Each size has its own colour, so a banner and a rectangle side by side tell apart.
        HEIGHT_50(50, 0xFF1E569B), HEIGHT_250(250, 0xFF2E7D32);

        final int dp;
        final int colour;

        MoPubAdSize(int dp, int colour) {
            this.dp = dp;
            this.colour = colour;
        }
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);
        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
        void onBannerClicked(MoPubView banner);
        void onBannerExpanded(MoPubView banner);
        void onBannerCollapsed(MoPubView banner);
    }

    private BannerAdListener listener;

    public MoPubView(Context context) {
        super(context);
    }

    /**
     * Ignored here; the SDK requests ads for this id.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /** Shows the placeholder, then reports it loaded on the main thread, as the SDK does. */
    public void loadAd(MoPubAdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(size.dp * density)));
        setBackgroundColor(size.colour);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setText("Ad");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onBannerLoaded(this);
            }
        });
    }

    /** A destroyed view reports nothing more. */
    public void destroy() {
        listener = null;
    }
}
