/*
 * Collects touch events per session id and reports each finished gesture to one listener. register
 * creates a SessionTracker and a ViewEventListener for an id and adds them to
 * ActivityLifecycleHook's listener sets; a tracker ignores any payload whose sessionId differs
 * from its own. On a release, the tracker downsamples its points, builds a TouchReport and tags it
 * 1, or 2 when device or source was missing; view events are tagged 3. unregister removes both
 * listeners. callback is replaced on each register call, so the latest listener receives events
 * for every session.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.lorsalin.coin.sdk.TouchPoint;
import com.lorsalin.coin.sdk.TouchReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tracks touch sessions per key and reports them to the registered listener.
 */
public class CaptchaManager {
    public Map<String, SessionTracker> sessionTrackers = new HashMap<>();
    public SessionEventListener callback;

    public Map<String, ViewEventListener> viewListeners = new HashMap<>();

    /**
     * The anonymous subclass holds the lazily created instance.
     */
    public static final SingletonHolder<CaptchaManager> INSTANCE_HOLDER = new SingletonHolder<CaptchaManager>() {};

    /**
     * Double-checked locking on the holder: the unlocked read skips the lock once the instance
     * exists, and the second read inside the lock stops two threads from each creating one.
     */
    public static CaptchaManager getInstance() {
        SingletonHolder holder = INSTANCE_HOLDER;
        Object instance = holder.instance;
        if (instance == null) {
            synchronized (holder) {
                instance = holder.instance;
                if (instance == null) {
                    instance = new CaptchaManager();
                    holder.instance = instance;
                }
            }
        }
        return (CaptchaManager) instance;
    }

    /**
     * Represents a single touch event with position and pressure data.
     */
    public class TouchSample {
        public final int type;
        public final float x;
        public final float y;
        public final float pressure;
        public final float size;

        public TouchSample(int type, float x, float y, float pressure, float size) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.pressure = pressure;
            this.size = size;
        }
    }

    /**
     * Tracks touch events for a given session.
     */
    public class SessionTracker implements PayloadListener {
        public String sessionId;
        public int type;
        /**
         * -1 means no gesture is in progress; release and move payloads check it before using the
         * samples.
         */
        public long startTime;
        public long duration;
        public List<TouchSample> samples;
        /**
         * noDevice and noSource are rewritten from every matching payload, so the release payload
         * alone decides the report tag.
         */
        public boolean noDevice;
        public boolean noSource;

        public SessionTracker(String sessionId, int type) {
            this.startTime = -1;
            this.samples = new ArrayList();
            this.noDevice = false;
            this.noSource = false;
            this.type = type;
            this.sessionId = sessionId;
        }

        @Override
        public void onPayload(Payload payload) {
            // Payloads for any other session are ignored.
            if (this.sessionId.equals(payload.sessionId)) {
                boolean sourceMissing = true;
                this.noDevice = payload.deviceId <= 0;
                if (payload.source != 0) {
                    sourceMissing = false;
                }
                this.noSource = sourceMissing;

                // Action 0 starts a gesture, 1 ends and reports it, 2 adds a point, and 3 discards
                // it; other values do nothing.
                switch (payload.action) {
                    case 0:
                        // Drops any unfinished gesture so a new start begins with an empty sample
                        // list.
                        reset();
                        this.startTime = System.currentTimeMillis();
                        this.samples.add(new TouchSample(0, payload.x, payload.y, payload.pressure, payload.size));
                        return;
                    case 1:
                        // A release with no gesture in progress is dropped without a report.
                        if (this.startTime == -1) {
                            return;
                        }
                        this.duration = System.currentTimeMillis() - this.startTime;
                        this.samples.add(new TouchSample(1, payload.x, payload.y, payload.pressure, payload.size));
                        List<TouchSample> sampled = CaptchaManager.this.sample(this.samples);
                        TouchReport report = CaptchaManager.this.buildReport(this.startTime, this.duration, sampled);
                        SessionEventListener listener = CaptchaManager.this.callback;
                        // Tag 2 when the release payload had a deviceId of 0 or less or a source
                        // of 0, otherwise tag 1.
                        if (this.noDevice || this.noSource) {
                            if (listener != null) {
                                listener.onEvent(this.sessionId, this.type, 2, report);
                            }
                        } else {
                            if (listener != null) {
                                listener.onEvent(this.sessionId, this.type, 1, report);
                            }
                        }
                        // Clears state so the next gesture starts fresh.
                        reset();
                        return;
                    case 2:
                        TouchSample touchSample;
                        // A move with no gesture in progress opens one and is stored as type 0, so
                        // the report always begins with a start point.
                        if (this.startTime != -1) {
                            touchSample = new TouchSample(2, payload.x, payload.y, payload.pressure, payload.size);
                        } else {
                            reset();
                            touchSample = new TouchSample(0, payload.x, payload.y, payload.pressure, payload.size);
                            this.startTime = System.currentTimeMillis();
                        }
                        this.samples.add(touchSample);
                        break;
                    case 3:
                        reset();
                        break;
                }
            }
        }

        public final void reset() {
            this.startTime = -1;
            this.duration = 0;
            this.samples.clear();
            this.noDevice = false;
            this.noSource = false;
        }
    }

    /**
     * Reports view events for a registered session.
     */
    public final class ViewEventListener implements ViewCallback {
        public int type;

        public ViewEventListener(int type) {
            this.type = type;
        }

        @Override
        public void onViewEvent(String sessionId, View view) {
            // Sends tag 3 with a null report; callback must already be set, which register does
            // before adding this listener.
            CaptchaManager.this.callback.onEvent(sessionId, this.type, 3, null);
        }
    }

    /**
     * Registers a new session and sets up touch/view listeners.
     */
    public void register(Context context, String sessionId, int type, SessionEventListener listener) {
        // Replaces any earlier listener for all sessions, not only this one.
        this.callback = listener;

        // A repeated id keeps its existing tracker and type, so the same session never gets its
        // listeners added twice.
        if (this.sessionTrackers.get(sessionId) == null) {
            SessionTracker tracker = new SessionTracker(sessionId, type);
            this.sessionTrackers.put(sessionId, tracker);
            ((CopyOnWriteArraySet) ActivityLifecycleHook.messageListeners).add(tracker);
        }

        if (this.viewListeners.get(sessionId) == null) {
            ViewEventListener viewListener = new ViewEventListener(type);
            this.viewListeners.put(sessionId, viewListener);
            ((CopyOnWriteArraySet) ActivityLifecycleHook.viewListeners).add(viewListener);
        }
    }

    /**
     * Unregisters a session, removing all associated listeners.
     */
    public void unregister(String sessionId) {
        // For an unknown id the lookup gives null, and removing null from the set finds nothing.
        SessionTracker tracker = this.sessionTrackers.get(sessionId);
        ((CopyOnWriteArraySet) ActivityLifecycleHook.messageListeners).remove(tracker);
        this.sessionTrackers.remove(sessionId);

        ViewEventListener viewListener = this.viewListeners.get(sessionId);
        ((CopyOnWriteArraySet) ActivityLifecycleHook.viewListeners).remove(viewListener);
        this.viewListeners.remove(sessionId);
    }

    /**
     * Copies each sample into a TouchPoint, mapping sample types 0, 1, 2 and 3 to actions 1, 3, 2
     * and 4 and anything else to 0; duration is cast to int.
     */
    private TouchReport buildReport(long startTime, long duration, List<TouchSample> samples) {
        TouchReport result = new TouchReport();
        result.duration = (int) duration;
        result.startTime = startTime;
        ArrayList<TouchPoint> points = new ArrayList<>();
        for (TouchSample sample : samples) {
            TouchPoint point = new TouchPoint();
            int type = sample.type;
            // Map the sample type to the report's action code
            if (type == 0) {
                point.action = 1;
            } else if (type == 1) {
                point.action = 3;
            } else if (type == 2) {
                point.action = 2;
            } else if (type == 3) {
                point.action = 4;
            } else {
                point.action = 0;
            }
            point.x = sample.x;
            point.y = sample.y;
            point.pressure = sample.pressure;
            point.size = sample.size;
            points.add(point);
        }
        result.points = points;
        return result;
    }

    /**
     * Lists of up to 8 samples are kept whole; longer lists keep the first and last sample and
     * take every step-th middle sample from index 1 of the trimmed list. This removes the
     * endpoints from the passed list itself, which the tracker clears right after. For 20 samples,
     * 18 remain in the middle, step is 3, and indices 1, 4, 7, 10, 13 and 16 are taken, giving 8
     * in total.
     */
    private List<TouchSample> sample(List<TouchSample> touches) {
        List<TouchSample> sampled = new ArrayList<>();

        if (touches.size() <= 8) {
            sampled.addAll(touches);
        } else {
            TouchSample first = touches.get(0);
            TouchSample last = touches.get(touches.size() - 1);
            touches.remove(first);
            touches.remove(last);

            // Float division followed by ceiling, so 18 middle samples give a step of ceil(3.0) =
            // 3 and 19 give ceil(3.17) = 4.
            int step = (int) Math.ceil((float) touches.size() / 6);
            sampled.add(first);

            for (int i = 1; i < touches.size(); i += step) {
                sampled.add(touches.get(i));
            }

            sampled.add(last);
        }

        return sampled;
    }
}
