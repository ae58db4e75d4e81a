package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Part of the short-drama SDK stand-in (see DPSdk): the player's screen, a plain placeholder.
 * It shows the drama's title, the episode and the play state; a tap pauses or goes on, "Next"
 * moves to the next episode.
 */
public class DPPlayerFragment extends Fragment {
    DPDramaWidget widget;
    private TextView label;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        label = new TextView(inflater.getContext());
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        root.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView next = new TextView(inflater.getContext());
        next.setText("Next >");
        next.setTextColor(Color.BLACK);
        next.setBackgroundColor(Color.WHITE);
        next.setPadding(24, 12, 24, 12);
        root.addView(next, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        if (widget != null) {
            label.setOnClickListener(v -> widget.toggle());
            next.setOnClickListener(v -> widget.next());
        }
        update();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (widget != null) widget.onHostResume();
    }

    @Override
    public void onPause() {
        if (widget != null) widget.onHostPause();
        super.onPause();
    }

    void update() {
        if (label != null && widget != null) label.setText(widget.label());
    }
}
