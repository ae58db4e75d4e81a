package adsdk;

import android.util.Pair;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the ad SDK (one class for its facades). Members the coin SDK calls: the info
 * provider it asks for the app's values, and the block rules (forbidden ad positions and
 * platforms, filter rules), which it keeps.
 */
public final class AdSdk {
    private static InfoProvider infoProvider;
    private static Object config;
    private static Set<Pair<String, String>> forbiddenPids = Collections.emptySet();
    private static Set<String> forbiddenPlatforms = Collections.emptySet();
    private static FilterRules filterRules = new FilterRules.Builder().build();

    public static void setInfoProvider(InfoProvider provider) {
        infoProvider = provider;
    }

    public static Object getConfig() {
        return config;
    }

    public static void applyConfig(Object adConfig) {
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
