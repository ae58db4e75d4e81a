package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * Part of the short-drama SDK stand-in (see DPSdk): what the player tells the host. Each call's
 * map holds "index" (Integer, the episode from 1), "group_id" (Long, the episode's video) and
 * "drama_id" (Long).
 */
public abstract class IDPDramaListener {
    public interface Callback {
        /** The host unlocked the blocked episode: the player plays it. */
        void onDramaRewardArrived();
    }

    /** Asked before an episode plays: true blocks it (the player then calls showAdIfNeeded). */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extra) {
        return false;
    }

    /** The player moved to another episode (position from 0). */
    public void onDPPageChange(int position, Map<String, Object> extra) {
    }

    public void onDPVideoPlay(Map<String, Object> extra) {
    }

    public void onDPVideoPause(Map<String, Object> extra) {
    }

    public void onDPVideoContinue(Map<String, Object> extra) {
    }

    public void onDPVideoCompletion(Map<String, Object> extra) {
    }

    /** The episode is blocked: the host unlocks it (callback) or leaves it blocked. */
    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extra) {
    }
}
