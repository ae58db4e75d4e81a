/*
 * Reads an identifier from a content provider. createHandler acquires a client for a decoded URI,
 * calls a decoded method on it, releases the client and maps the returned Bundle to an IdResult. A
 * missing client or a failed call gives error -1, and a nonzero status code gives -2. Status 0
 * returns the stored string with code 0.
 */
package app.ads;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

public class ProviderInitializer implements StartupHandler {

    @Override
    public void init(Context context) {

    }

    @Override
    public IdResult createHandler(Context context) {
        Uri uri = Uri.parse(StringTable.decode(StringTable.providerUri));
        String method = StringTable.decode(StringTable.callMethod);
        int sdkInt = Build.VERSION.SDK_INT;
        Bundle bundle = null;
        ContentProviderClient contentProviderClient = context.getContentResolver().acquireContentProviderClient(uri);
        try {
            if (contentProviderClient != null) {
                bundle = contentProviderClient.call(method, null, null);
            }
        } catch (Throwable ignored) {
            // A failed provider call leaves the bundle empty.
        }
        if (contentProviderClient != null) {
            // close replaces release from API 24 on.
            if (sdkInt >= 24) {
                contentProviderClient.close();
            } else {
                contentProviderClient.release();
            }
        }
        if (bundle == null) {
            return IdResult.ofError(-1);
        }

        // A missing status key defaults to -1, so it counts as failure.
        int code = bundle.getInt(StringTable.decode(StringTable.codeKey), -1);
        if (code != 0) {
            return IdResult.ofError(-2);
        }


        String value = bundle.getString(StringTable.decode(StringTable.valueKey));
        return new IdResult(value, 0);
    }
}
