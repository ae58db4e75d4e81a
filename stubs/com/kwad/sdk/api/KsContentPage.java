package com.kwad.sdk.api;

/** Part of the Kuaishou stand-in (see KsAdSDK): the listeners of a content page. */
public interface KsContentPage {
    /** One video of the page. */
    class ContentItem {
        public final String id;

        public ContentItem(String id) {
            this.id = id;
        }
    }

    interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }
}
