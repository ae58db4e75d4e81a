/*
 * SQLite helper for a one-table event store, shared through a lazily created process-wide
 * instance. getInstance uses double-checked locking on a volatile field so only one helper is
 * built. getDatabase counts its callers in openCount and opens the writable database on the first
 * call or whenever no handle is cached.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class ReportDatabase extends SQLiteOpenHelper {

    public SQLiteDatabase database;
    public static volatile ReportDatabase instance;

    /**
     * This class only increments it, in getDatabase.
     */
    public AtomicInteger openCount = new AtomicInteger(0);

    public static ReportDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportDatabase.class) {
                if (instance == null) {
                    instance = new ReportDatabase(context);
                }
            }
        }


        return instance;
    }

    public ReportDatabase(Context context) {
        super(context, "example_report.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each row stores an event key, optional extra text and a timestamp under an autoincrement
        // id.
        db.execSQL("CREATE TABLE report_event (_id INTEGER PRIMARY KEY AUTOINCREMENT ,event_key TEXT NOT NULL ,event_extra_events TEXT ,event_timestamp LONG)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


    public final SQLiteDatabase getDatabase() {
        if (this.openCount.incrementAndGet() == 1 || this.database == null) {
            this.database = getWritableDatabase();
        }
        return this.database;
    }



}
