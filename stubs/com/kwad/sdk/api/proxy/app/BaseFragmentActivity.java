package com.kwad.sdk.api.proxy.app;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsTubePage;

/** Part of the Kuaishou stand-in (see com.kwad.sdk.api.KsAdSDK): the SDK's screens. */
public class BaseFragmentActivity extends FragmentActivity {
    public static final String EXTRA_ITEM = "ks.item";

    /**
     * The episode screen of a tube drama: a plain placeholder "playing" it. Shown: onPageEnter and
     * onVideoPlayStart; paused: onVideoPlayPaused (if playing) and onPagePause; back: onPageResume
     * and onVideoPlayResume (if it was playing); a tap pauses or goes on; closed: onPageLeave.
     */
    public static class EpisodeDetailActivity extends BaseFragmentActivity {
        private KsContentPage.ContentItem item;
        private TextView label;
        private boolean entered;
        private boolean playing;
        private boolean resumePlaying;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            item = new KsContentPage.ContentItem(getIntent().getStringExtra(EXTRA_ITEM));
            FrameLayout root = new FrameLayout(this);
            root.setBackgroundColor(Color.BLACK);
            label = new TextView(this);
            label.setTextColor(Color.WHITE);
            label.setGravity(Gravity.CENTER);
            label.setOnClickListener(v -> toggle());
            root.addView(label, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            setContentView(root);
            update();
        }

        @Override
        protected void onResume() {
            super.onResume();
            KsContentPage.PageListener pages = pageListener();
            if (!entered) {
                entered = true;
                if (pages != null) pages.onPageEnter(item);
                play(true);
            } else {
                if (pages != null) pages.onPageResume(item);
                if (resumePlaying) play(false);
            }
        }

        @Override
        protected void onPause() {
            resumePlaying = playing;
            if (playing) pause();
            KsContentPage.PageListener pages = pageListener();
            if (pages != null) pages.onPagePause(item);
            super.onPause();
        }

        @Override
        protected void onDestroy() {
            KsContentPage.PageListener pages = pageListener();
            if (pages != null) pages.onPageLeave(item);
            super.onDestroy();
        }

        private void toggle() {
            if (playing) pause();
            else play(false);
        }

        private void play(boolean start) {
            playing = true;
            KsContentPage.VideoListener videos = videoListener();
            if (videos != null) {
                if (start) videos.onVideoPlayStart(item);
                else videos.onVideoPlayResume(item);
            }
            update();
        }

        private void pause() {
            playing = false;
            KsContentPage.VideoListener videos = videoListener();
            if (videos != null) videos.onVideoPlayPaused(item);
            update();
        }

        private void update() {
            label.setText(item.id + (playing ? " [playing]" : " [paused]"));
        }

        private static KsContentPage.PageListener pageListener() {
            KsTubePage page = KsTubePage.current();
            return page == null ? null : page.getPageListener();
        }

        private static KsContentPage.VideoListener videoListener() {
            KsTubePage page = KsTubePage.current();
            return page == null ? null : page.getVideoListener();
        }
    }
}
