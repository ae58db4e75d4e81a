/*
 * Runs a bounded retry loop for a RequestClient. It reads a flag stored under "403": empty means
 * true, and Boolean.valueOf turns any text other than "true", ignoring case, into false. It then
 * fetches up to config.retryCount times, passing each result to handleResult and stopping early on
 * code 0 or -30014. If the flag was true, it is stored as false, so later runs pass false. Finally
 * it clears client.running and wakes the threads waiting on it.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

public class RetryTask implements Runnable {
    public final RequestClient client;
    public final Context context;
    public final int requestType;

    public RetryTask(RequestClient requestClient, Context context, boolean immediate, int requestType) {
        this.client = requestClient;
        this.context = context;
        this.requestType = requestType;
    }

    @Override
    public void run() {
        RequestClient client = this.client;
        Context context = this.context;
        int requestType = this.requestType;
        String stored = PrefsStore.getString(context, "403");
        boolean enabled;
        try {
            if (!TextUtils.isEmpty(stored)) {
                enabled = Boolean.valueOf(stored);
            } else {
                enabled = true;
            }
        } catch (Throwable e) {
            enabled = true;
        }
        // A retryCount of 0 or less means no fetch happens.
        for (int i = 0; i < client.config.retryCount; i++) {
            FetchResult result = client.fetch(context, true, enabled, requestType);
            client.handleResult(result, true);
            int code = result.code;
            if (code == 0 || code == -30014) {
                break;
            }
        }
        if (enabled) {
            PrefsStore store = client.store;
            store.putString(context, "403", new StringBuilder().append("").append(false).toString(), true);
        }
        // Clearing and notifying under the same monitor lets a thread waiting on running see the
        // cleared flag when it wakes.
        synchronized (client.running) {
            client.running.set(Boolean.FALSE);
            client.running.notifyAll();
        }
    }
}
