package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the short-drama SDK stand-in (see DPSdk): the player of one drama. Moving to an episode
 * calls onDPPageChange, then isNeedBlock: blocked, it calls showAdIfNeeded and waits for the
 * callback; else it plays (onDPVideoPlay). An episode "plays" for EPISODE_MS, then
 * onDPVideoCompletion and the next episode. Pausing (the host paused, or a tap) calls
 * onDPVideoPause, going on calls onDPVideoContinue.
 */
final class DPDramaWidget implements IDPWidget {
    static final long EPISODE_MS = 60_000;

    private final DPDrama drama;
    private final IDPDramaListener listener;
    private final DPPlayerFragment fragment = new DPPlayerFragment();
    private final Runnable completion = this::complete;

    private int index;
    private boolean started;
    private boolean blocked;
    private boolean playing;
    /** Playing when the host paused, so its resume goes on playing. */
    private boolean resumeWithHost;

    DPDramaWidget(DPWidgetDramaDetailParams params) {
        drama = params.drama;
        listener = params.listener != null ? params.listener : new IDPDramaListener() {
        };
        index = Math.max(1, drama.index);
        fragment.widget = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public int getCurrentDramaIndex() {
        return index;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (started) show(index);
        else this.index = index;
    }

    @Override
    public void destroy() {
        DPSdk.MAIN.removeCallbacks(completion);
        playing = false;
    }

    String label() {
        String state = blocked ? "locked" : playing ? "playing" : "paused";
        return drama.title + "\n" + index + "/" + drama.total + " [" + state + "]";
    }

    void onHostResume() {
        if (!started) {
            started = true;
            show(index);
        } else if (resumeWithHost) {
            resumeWithHost = false;
            goOn();
        }
    }

    void onHostPause() {
        resumeWithHost = playing;
        if (playing) pause();
    }

    /** A tap on the video: pause or go on. */
    void toggle() {
        if (playing) pause();
        else if (!blocked) goOn();
    }

    void next() {
        if (index < drama.total) show(index + 1);
    }

    private Map<String, Object> extra() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("index", index);
        extra.put("group_id", drama.id * 1000 + index);
        extra.put("drama_id", drama.id);
        return extra;
    }

    private void show(int episode) {
        if (playing) {
            DPSdk.MAIN.removeCallbacks(completion);
            playing = false;
        }
        index = episode;
        blocked = false;
        Map<String, Object> extra = extra();
        listener.onDPPageChange(episode - 1, extra);
        if (listener.isNeedBlock(drama, episode, extra)) {
            blocked = true;
            fragment.update();
            listener.showAdIfNeeded(drama, () -> {
                if (index == episode && blocked) {
                    blocked = false;
                    play();
                }
            }, extra);
        } else {
            play();
        }
    }

    private void play() {
        playing = true;
        listener.onDPVideoPlay(extra());
        DPSdk.MAIN.postDelayed(completion, EPISODE_MS);
        fragment.update();
    }

    private void pause() {
        playing = false;
        DPSdk.MAIN.removeCallbacks(completion);
        listener.onDPVideoPause(extra());
        fragment.update();
    }

    private void goOn() {
        playing = true;
        listener.onDPVideoContinue(extra());
        DPSdk.MAIN.postDelayed(completion, EPISODE_MS);
        fragment.update();
    }

    private void complete() {
        playing = false;
        listener.onDPVideoCompletion(extra());
        fragment.update();
        next();
    }
}
