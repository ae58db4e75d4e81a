/*
 * Checks whether a given class-and-method frame is on the stack of the thread that runs it, then
 * wakes one waiter on the shared lock. If the cancelled flag is already set, it returns without
 * notifying. Each frame is compared as className_methodName with the decoded marker; a match
 * stores true in found, and no match leaves found unchanged.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Checks whether the current call stack contains the marker frame
 * and then wakes the thread waiting on the lock.
 */
public class StackCheckTask implements Runnable {

    public final AtomicBoolean cancelled;
    public final AtomicReference found;
    public final Object lock;

    public StackCheckTask(AtomicBoolean cancelled, AtomicReference found, Object lock) {
        this.cancelled = cancelled;
        this.found = found;
        this.lock = lock;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }

        Throwable error;
        try {
            // Throwing and catching captures the current thread's stack trace at this point.
            throw new Exception("");
        } catch (Exception e) {
            error = e;
        }

        String marker = StringTable.decode(StringTable.MARKER_FRAME);
        for (StackTraceElement frame : error.getStackTrace()) {
            String frameId = frame.getClassName() + "_" + frame.getMethodName();
            if (marker.equals(frameId)) {
                found.set(true);
            }
        }

        synchronized (lock) {
            // notify wakes only one thread waiting on lock; a waiter that starts waiting after
            // this point is not woken.
            lock.notify();
        }
    }
}
