package adsdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the ad aggregation SDK (the callers' funad/ads/adsdk packages are one SDK): it shows
 * no real ads. Init succeeds on the main looper; loads succeed on the main looper; showing puts a
 * plain placeholder view in the given container (splash) or opens a plain placeholder screen
 * (AdActivity: reward video, interstitial), firing load, show, reward and close callbacks in
 * that order. The coin SDK gives it an info provider and the block rules (forbidden ad positions
 * and platforms, filter rules), which it keeps.
 */
public final class AdSdk {
    public interface InitListener {
        void onInitSuccess();

        void onInitFailed();
    }

    /** Length of every stand-in video ad. */
    static final long AD_SECONDS = 15;
    /** eCPM reported for every stand-in ad. */
    static final double PRICE = 1.0;

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static AdConfig config;
    private static AdEventCallback eventCallback;
    private static volatile boolean ready;
    private static AdManager manager;
    private static String userId;
    private static InfoProvider infoProvider;
    private static Set<Pair<String, String>> forbiddenPids = Collections.emptySet();
    private static Set<String> forbiddenPlatforms = Collections.emptySet();
    private static FilterRules filterRules = new FilterRules.Builder().build();

    private AdSdk() {
    }

    public static void init(AdConfig adConfig, AdEventCallback callback, InitListener listener) {
        config = adConfig;
        eventCallback = callback;
        userId = adConfig.userId;
        Log.d("AdSdk", "init appId=" + adConfig.appId);
        MAIN.post(() -> {
            ready = true;
            if (listener != null) listener.onInitSuccess();
        });
    }

    public static boolean isReady() {
        return ready;
    }

    public static synchronized AdManager manager() {
        if (manager == null) manager = new AdManager();
        return manager;
    }

    /** Whether reward reports of this network are supported; every network is. */
    public static boolean isSupported(String sspType) {
        return true;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    /** Length in seconds of the ad aid. */
    public static long getDurationSeconds(String aid) {
        return AD_SECONDS;
    }

    /** Tells the app-wide callback given to init that an ad of adType is on screen. */
    static void onShown(String adType, String sid) {
        if (eventCallback != null) {
            eventCallback.onAdShow(adType, sid, config.appId, PRICE);
        }
    }

    public static void setInfoProvider(InfoProvider provider) {
        infoProvider = provider;
    }

    public static AdConfig getConfig() {
        return config;
    }

    public static void applyConfig(AdConfig adConfig) {
        config = adConfig;
    }

    public static void setForbiddenPids(Set<Pair<String, String>> pids) {
        forbiddenPids = pids;
    }

    public static void setForbiddenPlatforms(Set<String> platforms) {
        forbiddenPlatforms = platforms;
    }

    public static void setFilterRules(FilterRules rules) {
        filterRules = rules;
    }
}
