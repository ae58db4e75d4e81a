package adsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the ad SDK stand-in (see AdSdk): the placeholder screen of a reward video or an
 * interstitial. Shown: onAdShow. "Close" (the ad watched): onAdReward for a reward video, then
 * onAdClose. Back: onAdClose only.
 */
public class AdActivity extends Activity {
    static final String EXTRA_TOKEN = "adsdk.token";
    static final String REWARD_VIDEO = "RewardVideo";
    static final String INTERSTITIAL = "Interstitial";

    private static final Map<Integer, AdActivity.Show> pending = new HashMap<>();
    private static int nextToken;

    private static final class Show {
        final String sid;
        final String type;
        final RewardCallback callback;

        Show(String sid, String type, RewardCallback callback) {
            this.sid = sid;
            this.type = type;
            this.callback = callback;
        }
    }

    private Show show;
    private boolean shown;
    private boolean closed;

    static int register(String sid, String type, RewardCallback callback) {
        pending.put(++nextToken, new Show(sid, type, callback));
        return nextToken;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show = pending.remove(getIntent().getIntExtra(EXTRA_TOKEN, 0));
        if (show == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        TextView label = new TextView(this);
        label.setText("Ad: " + show.type);
        label.setTextColor(Color.WHITE);
        root.addView(label, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(this);
        close.setText("Close");
        close.setTextColor(Color.BLACK);
        close.setBackgroundColor(Color.WHITE);
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(v -> close(true));
        root.addView(close, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (show != null && !shown) {
            shown = true;
            show.callback.onAdShow(show.sid, AdManager.SSP, show.sid);
            AdSdk.onShown(show.type, show.sid);
        }
    }

    @Override
    public void onBackPressed() {
        close(false);
    }

    @Override
    protected void onDestroy() {
        close(false);
        super.onDestroy();
    }

    private void close(boolean watched) {
        if (show == null || closed) return;
        closed = true;
        if (watched && REWARD_VIDEO.equals(show.type)) {
            show.callback.onAdReward(show.sid, AdManager.SSP, show.sid);
        }
        finish();
        show.callback.onAdClose(show.sid);
    }
}
