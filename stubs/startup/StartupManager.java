package startup;

import android.app.Application;
import android.util.Log;

/** Stand-in for the vendor's startup SDK: it logs init and keeps the application. */
public final class StartupManager {
    private static final StartupManager INSTANCE = new StartupManager();

    private Application application;

    public static StartupManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
        Log.d("StartupManager", "init " + application.getPackageName());
    }
}
