package com.kwad.sdk.api;

/**
 * Stand-in for Kuaishou's content SDK: a tube page (KsTubePage) whose plain Fragment lists a few
 * placeholder dramas; tapping one opens the SDK's episode screen
 * (proxy.app.BaseFragmentActivity$EpisodeDetailActivity), which calls the page's page and video
 * listeners as a player would. No init is needed.
 */
public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
