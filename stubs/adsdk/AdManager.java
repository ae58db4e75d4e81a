package adsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milavia.ad.sdk.FunNativeAd2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adreport.AdListenerBase;

/**
 * Part of the ad SDK stand-in (see AdSdk): loads (always succeeding, on the main looper) fill a
 * one-ad cache per slot; showing or taking the native ad empties it.
 */
public final class AdManager {
    /** Network name the stand-in reports for its ads. */
    static final String SSP = "stub";
    /** A splash ad closes by itself after this long. */
    static final long SPLASH_MS = 5000;

    private final Map<String, RewardAd> cache = new HashMap<>();

    AdManager() {
    }

    public boolean isAdReady(String sid) {
        return cache.containsKey(sid);
    }

    public void loadAd(Context context, AdRequest request, AdLoadListener listener) {
        String sid = request.sid;
        AdSdk.MAIN.post(() -> {
            cache.put(sid, new RewardAd());
            listener.onAdLoaded(sid);
        });
    }

    /** Takes the slot's loaded ad as a native ad; null when none is loaded. */
    public FunNativeAd2 getNativeAd(Context context, String sid) {
        return cache.remove(sid) != null ? new FunNativeAd2() : null;
    }

    public List<RewardAd> getCachedAds(String sid) {
        RewardAd ad = cache.get(sid);
        return ad == null ? null : Collections.singletonList(ad);
    }

    public void destroyAd(String sid) {
        cache.remove(sid);
    }

    /**
     * Shows the slot's loaded ad (onAdFail when none is loaded). With a container: a placeholder
     * view in it (a splash) that closes on a tap or after SPLASH_MS. Without: the placeholder
     * screen AdActivity, a reward video when callback is an AdListenerBase, else an interstitial.
     */
    public void showAd(Activity activity, ViewGroup container, String sid, RewardCallback callback) {
        if (cache.remove(sid) == null) {
            callback.onAdFail(sid);
            return;
        }
        callback.onAdLoad(sid, SSP, sid);
        if (container == null) {
            String type = callback instanceof AdListenerBase ? AdActivity.REWARD_VIDEO : AdActivity.INTERSTITIAL;
            Intent intent = new Intent(activity, AdActivity.class)
                    .putExtra(AdActivity.EXTRA_TOKEN, AdActivity.register(sid, type, callback));
            activity.startActivity(intent);
            return;
        }
        TextView view = new TextView(activity);
        view.setText("Ad (tap to skip)");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        callback.onAdShow(sid, SSP, sid);
        AdSdk.onShown("Splash", sid);
        Runnable close = () -> {
            if (view.getParent() != null) {
                container.removeView(view);
                callback.onAdClose(sid);
            }
        };
        view.setOnClickListener(v -> close.run());
        AdSdk.MAIN.postDelayed(close, SPLASH_MS);
    }
}
