package com.kwad.sdk.api;

/** Part of the Kuaishou stand-in (see KsAdSDK): the content position to load. */
public final class KsScene {
    final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public static final class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
