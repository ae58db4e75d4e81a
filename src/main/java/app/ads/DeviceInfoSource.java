package app.ads;

import android.content.Context;

/**
 * The context TuringFD reads the device's values from.
 */
public class DeviceInfoSource implements ResultHandle {
    public final Context context;

    public DeviceInfoSource(Context context) {
        this.context = context;
    }
}
