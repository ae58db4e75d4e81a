package adreport;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the ad SDK stand-in (see adsdk.AdSdk): the ad show report. It sends nothing; it logs and
 * keeps each report.
 */
public final class AdReport {
    private static final AdReport INSTANCE = new AdReport();

    private final List<String> shows = Collections.synchronizedList(new ArrayList<>());

    public static AdReport getInstance() {
        return INSTANCE;
    }

    public void reportShow(String deviceId, String sspType, String pid, String tid) {
        shows.add(sspType + ":" + pid);
        Log.d("AdReport", "show " + sspType + " " + pid + " " + tid);
    }
}
