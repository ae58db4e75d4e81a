package com.kwad.sdk.api;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;

/**
 * Part of the Kuaishou stand-in (see KsAdSDK): the tube page's screen, a plain list of placeholder
 * dramas; a tap opens the episode screen of that drama.
 */
public class KsTubeFragment extends Fragment {
    static final int ITEMS = 5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 1; i <= ITEMS; i++) {
            TextView item = new TextView(inflater.getContext());
            item.setText("Tube drama " + i);
            item.setTextColor(Color.BLACK);
            item.setTextSize(18);
            item.setPadding(32, 32, 32, 32);
            String id = "tube_" + i;
            item.setOnClickListener(v -> startActivity(
                    new Intent(v.getContext(), BaseFragmentActivity.EpisodeDetailActivity.class)
                            .putExtra(BaseFragmentActivity.EXTRA_ITEM, id)));
            list.addView(item);
        }
        return list;
    }
}
