package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/** Part of the Kuaishou stand-in (see KsAdSDK): the tube page and its listeners. */
public final class KsTubePage {
    static KsTubePage current;

    final long posId;
    private KsContentPage.PageListener pageListener;
    private KsContentPage.VideoListener videoListener;
    private Fragment fragment;

    KsTubePage(long posId) {
        this.posId = posId;
    }

    /** The page loaded last (null before any), whose listeners the episode screen calls. */
    public static KsTubePage current() {
        return current;
    }

    public void setPageListener(KsContentPage.PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
        videoListener = listener;
    }

    public KsContentPage.PageListener getPageListener() {
        return pageListener;
    }

    public KsContentPage.VideoListener getVideoListener() {
        return videoListener;
    }

    public Fragment getFragment() {
        if (fragment == null) fragment = new KsTubeFragment();
        return fragment;
    }
}
