package com.kwad.sdk.api;

/** Part of the Kuaishou stand-in (see KsAdSDK). */
public final class KsLoadManager {
    KsLoadManager() {
    }

    /** The tube page of the scene; the latest one is what the episode screen reports to. */
    public KsTubePage loadTubePage(KsScene scene, boolean preload) {
        KsTubePage page = new KsTubePage(scene.posId);
        KsTubePage.current = page;
        return page;
    }
}
