/*
 * Stores analytics events in a local SQLite table and uploads them in batches from one background
 * HandlerThread. report queues the insert on that thread and pushes a flush two seconds out, so a
 * burst of reports ends in one upload. flushReports reads every stored row, turns each into a JSON
 * map and posts them all as one array. On success the sent rows are deleted and another flush is
 * set one second out to send anything added meanwhile. On error a retry is set ten seconds out,
 * and lastRequestTime stops uploads from overlapping.
 */
package app.ads;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.lorsalin.coin.sdk.CoinSdk;
import message.JsonRequest;
import message.ApiResult;

public class CoinReporter {

    /**
     * Created on first use by getHandler; report's inserts and every posted flush run on its
     * looper, one at a time.
     */
    public static Handler handler;

    public static final String TAG = "CoinReport";
    /**
     * Wall-clock millis when the current upload was posted, or 0 when none is in flight; both
     * callbacks reset it to 0.
     */
    public static long lastRequestTime = 0L;

    public static void flushReports() {
        if (CoinSdk.getInstance().isTrackingEnabled()) {
            Log.e(TAG, "CoinReport report start");
        }

        // Skips the flush if an upload started less than 15 s ago, e.g. started at 100000 and now
        // 110000 gives 10000 < 15000, so it returns; Math.abs also treats a clock moved backwards
        // as recent. After 15 s a stale stamp stops blocking, so a callback that never fires
        // cannot halt reporting. Nothing is rescheduled here, so skipped events wait for the next
        // report or callback.
        if (lastRequestTime > 0 && Math.abs(System.currentTimeMillis() - lastRequestTime) < 15000) {
            if (CoinSdk.getInstance().isTrackingEnabled()) {
                Log.e(TAG, "CoinReport report is requesting, will pending");
            }
            return;
        }

        ReportDatabase db = ReportDatabase.getInstance(CoinSdk.getInstance().getAppContext());
        ArrayList<EventRecord> data = new ArrayList<>();
        // The query has no limit or order, so one request carries every stored event;
        // try-with-resources closes the cursor even when parsing throws.
        try (Cursor cursor = db.getDatabase().query("report_event", null, null, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    long rowId = cursor.getLong(cursor.getColumnIndex(""));
                    String eventKey = cursor.getString(cursor.getColumnIndex("event_key"));
                    long eventTimestamp = cursor.getLong(cursor.getColumnIndex("event_timestamp"));
                    String extraEvents = cursor.getString(cursor.getColumnIndex("event_extra_events"));
                    EventRecord record;
                    // A null or empty extra column gives a record with null params; otherwise each
                    // top-level key is copied with its raw value, so nested objects stay
                    // JSONObject instances.
                    if (TextUtils.isEmpty(extraEvents)) {
                        record = new EventRecord(rowId, eventKey, eventTimestamp, null);
                    } else {
                        JSONObject object = new JSONObject(extraEvents);
                        HashMap<String, Object> params = new HashMap<>();
                        Iterator<String> iterator = object.keys();
                        while (iterator.hasNext()) {
                            String name = iterator.next();
                            params.put(name, object.opt(name));
                        }
                        record = new EventRecord(rowId, eventKey, eventTimestamp, params);
                    }
                    data.add(record);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // a failed read keeps the records read so far
        }
        // No request is sent when the table is empty or the first row failed to parse.
        if (data.isEmpty()) {
            if (CoinSdk.getInstance().isTrackingEnabled()) {
                Log.e(TAG, "CoinReport report data is empty, ignore");
            }
            return;
        }

        String url = UrlBuilder.buildUrl("");
        List<Long> keys = new ArrayList<>();
        List<Map<String, Object>> list = new ArrayList();
        // Each record becomes one flat map: the event name under "key", then its params merged
        // over it, so a param also named "key" replaces the event name.
        for (EventRecord record : data) {
            Map<String, Object> map = new HashMap<>();
            map.put("key", record.eventName);
            map.put("", record.duration);
            if (record.params != null) {
                map.putAll(record.params);
            }
            list.add(map);
            // keys keeps one value per sent record; onSuccess binds each one as the selection
            // argument of a delete.
            keys.add(record.timestamp);
        }

        JsonRequest request = new JsonRequest(url, new JSONArray(list), new JsonRequest.Callback() {

            @Override
            public void onError(ApiResult apiResult) {
                // Clearing the stamp lets the retry pass the 15 s guard at once; the failed events
                // are still in the table, so the retry resends them with anything added since.
                lastRequestTime = 0L;
                if (CoinSdk.getInstance().isTrackingEnabled()) {
                    Log.i(TAG, "CoinReport report onError, retry after 10s");
                }
                getHandler().postDelayed(flushRunnable, 10000); // retry after 10s
            }

            @Override
            public void onSuccess(@NonNull Object content) {
                ReportDatabase db = ReportDatabase.getInstance(CoinSdk.getInstance().getAppContext());
                String where = "";
                SQLiteDatabase database = db.getDatabase();
                try {
                    // All deletes share one transaction: if any throws, setTransactionSuccessful
                    // is skipped, endTransaction rolls back and every sent row is kept and sent
                    // again.
                    database.beginTransaction();
                    for (Long key : keys) {
                        database.delete("report_event", where, new String[]{String.valueOf(key)});
                    }
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                }
                lastRequestTime = 0L;
                if (CoinSdk.getInstance().isTrackingEnabled()) {
                    Log.i(TAG, "CoinReport report successful");
                }
                // Replaces any pending flush with one a second away, so events reported during the
                // upload go out soon instead of waiting for another report.
                getHandler().removeCallbacks(flushRunnable);
                getHandler().postDelayed(flushRunnable, 1000);
            }

        });
        request.setAuthEnabled(false);
        // Stamped before postAsync so a flush that starts while this request is outstanding sees
        // it as in flight.
        lastRequestTime = System.currentTimeMillis();
        request.postAsync();

    }

    /**
     * One shared instance, so removeCallbacks can match and cancel a flush posted earlier; a new
     * lambda per call would not match.
     */
    public static final Runnable flushRunnable = CoinReporter::flushReports;

    /**
     * Inserts one row holding the current time and extra serialized as a JSON object; a null extra
     * is stored as an empty object, which flushReports reads back as an empty params map. Errors
     * are printed and the event is lost.
     */
    public static void saveReportEvent(String key, Map extra) {
        if (CoinSdk.getInstance().isTrackingEnabled()) {
            Log.e(TAG, "CoinReport report save, key: " + key + " , extra:" + extra);
        }

        ReportDatabase db = ReportDatabase.getInstance(CoinSdk.getInstance().getAppContext());
        long timestamp = System.currentTimeMillis();
        SQLiteDatabase database = db.getDatabase();
        try {
            database.beginTransaction();

            ContentValues values = new ContentValues();
            values.put("event_key", key);
            values.put("event_timestamp", timestamp);
            if (extra == null) {
                extra = new HashMap<>();
            }
            values.put("event_extra_events", new JSONObject(extra).toString());
            database.insert("report_event", null, values);

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }


    }

    /**
     * The thread is started before getLooper is read, since getLooper returns null for a
     * HandlerThread that is not yet alive.
     */
    public static Handler getHandler() {
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("lucky_coin_report");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        return handler;
    }

    /**
     * Returns at once. The insert is posted before the flush, and both run on one looper, so the
     * flush runs after the row exists; each call moves the flush to 2 s after the latest report.
     */
    public static void report(@NonNull String key, @Nullable Map<String, Object> extra) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                saveReportEvent(key, extra);
            }

        });
        getHandler().removeCallbacks(flushRunnable);
        getHandler().postDelayed(flushRunnable, 2000);
    }

}
