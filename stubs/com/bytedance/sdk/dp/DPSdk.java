package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the short-drama content SDK: init always succeeds (on the main looper); the
 * catalogue is the JSON array in the file named by the system property {@link #CATALOGUE}
 * (sample: stubs/com/bytedance/sdk/dp/dramas.json; unset or unreadable: no dramas), each element
 * holding DPDrama's fields; the player is a plain Fragment (DPPlayerFragment) that calls the
 * listener as a player would.
 */
public final class DPSdk {
    /** The setting naming the catalogue file. */
    public static final String CATALOGUE = "dp.catalogue";

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DPSdk() {
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        Log.d("DPSdk", "init " + configName);
        MAIN.post(() -> {
            if (config.initListener != null) config.initListener.onInitComplete(true, "");
        });
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
            return new DPDramaWidget(params);
        }

        @Override
        public void requestAllDrama(int page, int count, DramaCallback callback) {
            List<DPDrama> all = catalogue();
            int from = Math.min(all.size(), Math.max(0, (page - 1) * count));
            int to = Math.min(all.size(), from + count);
            List<DPDrama> result = new ArrayList<>(all.subList(from, to));
            MAIN.post(() -> callback.onSuccess(result));
        }

        @Override
        public void requestDrama(List<Long> ids, DramaCallback callback) {
            List<DPDrama> result = new ArrayList<>();
            for (DPDrama drama : catalogue()) {
                if (ids.contains(drama.id)) result.add(drama);
            }
            MAIN.post(() -> callback.onSuccess(result));
        }
    };

    private static List<DPDrama> catalogue() {
        List<DPDrama> list = new ArrayList<>();
        String file = System.getProperty(CATALOGUE);
        if (file == null) return list;
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                DPDrama d = new DPDrama();
                d.id = o.getLong("id");
                d.title = o.optString("title");
                d.coverImage = o.optString("coverImage");
                d.total = o.optInt("total");
                d.index = o.optInt("index", 1);
                d.status = o.optInt("status");
                d.type = o.optString("type");
                d.desc = o.optString("desc");
                d.scriptName = o.optString("scriptName");
                d.scriptAuthor = o.optString("scriptAuthor");
                d.freeSet = o.optInt("freeSet");
                list.add(d);
            }
        } catch (Exception e) {
            Log.e("DPSdk", "catalogue " + file + ": " + e);
        }
        return list;
    }
}
