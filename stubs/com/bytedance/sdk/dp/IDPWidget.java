package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** Part of the short-drama SDK stand-in (see DPSdk): a player the host places on screen. */
public interface IDPWidget {
    Fragment getFragment();

    /** Episode on screen, from 1. */
    int getCurrentDramaIndex();

    /** Moves the player to episode index. */
    void setCurrentDramaIndex(int index);

    void destroy();
}
