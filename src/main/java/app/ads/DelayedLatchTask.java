/*
 * Runnable that waits up to five seconds for a latch to reach zero, then calls AdApi.loginWeChat
 * with the stored tag, false and the stored callback.
 */
package app.ads;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import message.JsonRequest;

public class DelayedLatchTask implements Runnable {
    public final CountDownLatch latch;
    public final String tag;
    public final JsonRequest.Callback callback;

    public DelayedLatchTask(CountDownLatch latch, String tag, JsonRequest.Callback callback) {
        this.latch = latch;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // Wait ends when the count hits zero or after 5 s; the boolean result is ignored, so
            // login goes ahead either way.
            latch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // An interrupt also falls through to the login call, and the interrupt flag is not
            // restored.
            e.printStackTrace();
        }
        AdApi.loginWeChat(tag, false, callback);
    }
}
