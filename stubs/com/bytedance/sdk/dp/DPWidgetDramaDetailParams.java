package com.bytedance.sdk.dp;

/** Part of the short-drama SDK stand-in (see DPSdk): what a drama player is made with. */
public final class DPWidgetDramaDetailParams {
    DPDrama drama;
    int bottomOffset;
    IDPDramaListener listener;

    private DPWidgetDramaDetailParams() {
    }

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams drama(DPDrama drama) {
        this.drama = drama;
        return this;
    }

    /** Space (px) the player leaves free at its bottom. */
    public DPWidgetDramaDetailParams bottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
        return this;
    }

    public DPWidgetDramaDetailParams listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }
}
