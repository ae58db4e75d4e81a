/*
 * Keeps a table of integer feature ids mapped to integer states and answers whether an id is on,
 * where only a stored 0 means off. The static block seeds a shared default table, adding one more
 * entry only for three values of StateHolder.state. report drives fetchConfig, which skips the
 * network while the last fetch time is within the cached config's duration; otherwise it encodes a
 * request, sends it, decodes the reply and writes it to the cache file. refresh then rebuilds
 * states in layers: static defaults, cached remote states, the defaults map, the overrides map,
 * then a rule tied to id 17.
 */
package app.ads;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.lorsalin.coin.sdk.SessionRecord;
import com.lorsalin.coin.sdk.SwitchConfig;
import com.tencent.turingfd.sdk.base.TNative$aa;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeatureSwitches {
    /**
     * Guards the rebuild in refresh and the snapshot in disabledIds; isEnabled reads states
     * without taking it.
     */
    public final Object lock;
    public final Map<Integer, Integer> states;
    /**
     * Applied by refresh after the remote states, but only for ids still enabled at that point, so
     * an entry here can turn an id off but never back on.
     */
    public final Map<Integer, Integer> defaults;
    /**
     * Applied after defaults under the same enabled check, so for one id an override replaces a
     * default.
     */
    public final Map<Integer, Integer> overrides;
    public static final FeatureSwitches instance;

    static {
        // The constructor reads no static field, so creating the instance before defaultStates is
        // assigned leaves nothing half set.
        instance = new FeatureSwitches();
        final int state = StateHolder.state;
        defaultStates = new HashMap<Integer, Integer>();
        FeatureSwitches.defaultStates.put(2, 0);
        FeatureSwitches.defaultStates.put(6, 0);
        FeatureSwitches.defaultStates.put(3, 0);
        FeatureSwitches.defaultStates.put(32, 0);
        // Id 17 is the only seeded id set to 1; every other seeded id starts at 0, which isEnabled
        // reads as off.
        FeatureSwitches.defaultStates.put(17, 1);
        FeatureSwitches.defaultStates.put(40, 0);
        FeatureSwitches.defaultStates.put(43, 0);
        FeatureSwitches.defaultStates.put(19, 0);
        FeatureSwitches.defaultStates.put(36, 0);
        FeatureSwitches.defaultStates.put(114, 0);
        FeatureSwitches.defaultStates.put(10001, 0);
        FeatureSwitches.defaultStates.put(45, 0);
        FeatureSwitches.defaultStates.put(10002, 0);
        FeatureSwitches.defaultStates.put(10003, 0);
        // For any other state value, id 18 is absent from the table and so counts as enabled
        // unless a later layer sets it.
        if (state == 105668 || state == 105928 || state == 108168) {
            FeatureSwitches.defaultStates.put(18, 0);
        }
    }


    /**
     * Base layer that refresh copies into states first; filled once by the static block.
     */
    public static final Map<Integer, Integer> defaultStates;
    /**
     * Read by report: a non-null network field picks Build.MODEL as the device model, and appKey
     * goes into the request.
     */
    public RequestConfig remoteConfig;
    /**
     * Holds the last successful fetch time under key "501", which report reads and rewrites.
     */
    public PreferenceStore storage;


    public FeatureSwitches() {
        this.states = new ConcurrentHashMap<Integer, Integer>();
        this.defaults = new HashMap<Integer, Integer>();
        this.overrides = new HashMap<Integer, Integer>();
        this.lock = new Object();
    }

    /**
     * Returns true only when a reply was received, decoded and stored as the cached data. It
     * returns false when the cache is still fresh, when encoding fails or gives no bytes, or when
     * decoding fails. mode picks the decoding path: 1 decrypts through f74, 0 uses the bytes as
     * they are, and any other value replaces them with an empty array.
     */
    public synchronized boolean fetchConfig(final Context context, final int mode, final String appKey, final long lastFetchMillis, final String title, final String deviceModel) {
        final DeviceFingerprintCache instance = DeviceFingerprintCache.INSTANCE;
        final SwitchConfig loadData = instance.loadData(context);
        long cacheDurationSeconds;
        // A missing cache or a duration of zero or less falls back to 57600 seconds, which is 16
        // hours.
        if (loadData != null && loadData.cacheDurationSeconds > 0L) {
            cacheDurationSeconds = loadData.cacheDurationSeconds;
        } else {
            cacheDurationSeconds = 57600L;
        }
        // Math.abs makes a future timestamp count as recent too: with the default, a fetch 10
        // hours ago or 10 hours ahead is 36,000,000 ms away, under 57,600,000, so no request is
        // sent.
        if (Math.abs(System.currentTimeMillis() - lastFetchMillis) <= cacheDurationSeconds * 1000L) {
            return false;
        }
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        final StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(StateHolder.state);
        // Request fields are keyed by numeric strings; key 2002 carries the same cache file path
        // that a successful reply is written to.
        hashMap.put("1", sb.toString());
        hashMap.put("101", appKey);
        hashMap.put("2002", instance.getCacheFilePath(context));
        hashMap.put("207", title);
        hashMap.put("264", deviceModel);
        byte[] requestBytes = new byte[0];
        SparseArray<Object> encoded = null;
        boolean encodeSucceeded;
        try {
            // Any Throwable from encoding, not only an Exception, counts as a failed request.
            encoded = TNative$aa.e74(new SparseArray<Object>(), context, hashMap, mode);
            encodeSucceeded = true;
        } catch (Throwable ex) {
            encodeSucceeded = false;
        }
        // A nonzero code leaves requestBytes empty, so the check below returns false without
        // sending anything.
        if (encodeSucceeded && AppContext.getCode(encoded) == 0) {
            requestBytes = AppContext.getBytes(encoded);
        }
        if (requestBytes.length == 0) {
            return false;
        }
        // This call sits outside any try block, so an exception from send reaches the caller, and
        // report catches every Throwable.
        byte[] response = ConfigClient.instance.send(4, requestBytes).data;
        SwitchConfig switchConfig;
        // Any break out of this block or failure inside it leaves switchConfig null, which ends
        // the method with false.
        decode:
        {
            if (mode == 1) {
                SparseArray<Object> decrypted;
                try {
                    decrypted = TNative$aa.f74(new SparseArray<Object>(), response, mode);
                } catch (Throwable ex) {
                    switchConfig = null;
                    break decode;
                }
                response = AppContext.getBytes(decrypted);
            } else if (mode != 0) {
                response = new byte[0];
            }
            try {
                final SessionRecord obj = new SessionRecord();
                obj.readFrom(new ByteArrayInput(response));
                final int errorCode = obj.errorCode;
                // A negative code rejects the reply and code 1 gives an empty SwitchConfig. Any
                // other code uses the payload, or an empty config when it is null, and that empty
                // config is still cached.
                if (errorCode < 0) {
                    switchConfig = null;
                } else if (errorCode == 1) {
                    switchConfig = new SwitchConfig();
                } else {
                    switchConfig = obj.payload;
                    if (switchConfig == null) {
                        switchConfig = new SwitchConfig();
                    } else {
                        Log.e("D" + StateHolder.state, "s:" + switchConfig.status + ",v:" + switchConfig.version);
                        // The entries are walked but not used.
                        for (final Map.Entry<Integer, Integer> entry : switchConfig.states.entrySet()) {
                        }
                        final Map<String, String> extras = switchConfig.extras;
                        if (extras != null) {
                            for (final String key : extras.keySet()) {
                            }
                        }
                    }
                }
            } catch (Throwable ex) {
                // A parse failure is handled the same way as a rejected reply.
                switchConfig = null;
            }
        }
        if (switchConfig == null) {
            return false;
        }
        // Holds the cache's write lock across both the file write and the cachedData update.
        instance.lock.writeLock().lock();
        try {
            final ByteArrayOutput output = new ByteArrayOutput(128);
            switchConfig.writeTo(output);
            // Only the bytes up to the buffer's position are copied, because the backing array can
            // be longer than what writeTo produced.
            final byte[] serialized = new byte[output.buffer.position()];
            System.arraycopy(output.buffer.array(), 0, serialized, 0, output.buffer.position());
            final String cacheFilePath = instance.getCacheFilePath(context);
            BufferedOutputStream outputStream = null;
            try {
                outputStream = new BufferedOutputStream(new FileOutputStream(cacheFilePath));
                outputStream.write(serialized);
                outputStream.flush();
            } catch (Throwable ex) {
            }
            // A failed file write is caught above; cachedData is still set in finally and the
            // method still returns true.
            IoUtils.closeQuietly(outputStream);
        } finally {
            // Set in finally so memory holds the new config even if serialization throws, and that
            // exception still propagates.
            instance.cachedData = switchConfig;
            instance.lock.writeLock().unlock();
        }
        return true;
    }

    /**
     * Runs one fetch cycle and, on success, stores the current time under "501" so that
     * fetchConfig throttles the next call. Every Throwable, including one from a null remoteConfig
     * or storage, is caught and dropped.
     */
    public final void report(final Context context) {
        try {
            final String productName = this.remoteConfig.network != null ? Build.MODEL : DeviceUtils2.getDeviceModel();
            final Response2 fetchInfo = RequestClient.instance.fetchInfo(context);
            // A missing appKey is sent as an empty string, and ConfigKeys.appId is passed as the
            // mode that picks the decoding path.
            if (FeatureSwitches.instance.fetchConfig(context, ConfigKeys.appId, TextUtils.isEmpty(this.remoteConfig.appKey) ? "" : this.remoteConfig.appKey, this.storage.getLong(context, "501"), fetchInfo.title, productName)) {
                this.storage.putString(context, "501", System.currentTimeMillis() + "", true);
            }
        } catch (Throwable ignored) {
        }

    }


    /**
     * Returns the ids whose state is 0, joined by commas in HashSet order with no trailing comma,
     * or an empty string when there are none. For example, states {2=0, 17=1, 40=0} give "2,40".
     */
    public String disabledIds() {
        final HashSet set = new HashSet();
        // Taking the snapshot under lock stops refresh from clearing the map between the key walk
        // and the get, which would turn the unboxing below into a NullPointerException.
        synchronized (this.lock) {
            for (final Integer id : this.states.keySet()) {
                if (this.states.get(id) == 0) {
                    set.add(id);
                }
            }
        }
        final Iterator iterator = set.iterator();
        final StringBuilder sb = new StringBuilder();
        while (iterator.hasNext()) {
            sb.append(((Integer) iterator.next()).intValue() + "");
            if (iterator.hasNext()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Rebuilds states from scratch in a fixed order, and later layers win. Because the defaults
     * and overrides layers check isEnabled against the map built so far, they can change only ids
     * that are not already 0.
     */
    public synchronized void refresh(final Context context) {
        synchronized (this.lock) {
            // Clearing and refilling under lock means disabledIds never sees the map part way
            // through the rebuild.
            this.states.clear();
            this.states.putAll(
                    (Map<? extends Integer, ? extends Integer>)
                            FeatureSwitches.defaultStates);

            final SwitchConfig loadData = DeviceFingerprintCache.INSTANCE.loadData(context);
            // A missing cache or a null states map adds nothing, so the static defaults stay as
            // they are.
            final Map<Integer, Integer> remoteStates = (loadData != null && loadData.states != null) ? loadData.states : Collections.<Integer, Integer>emptyMap();
            this.states.putAll(remoteStates);

            for (final Integer id : this.defaults.keySet()) {
                // For example, if the remote layer sets 19 to 0 and defaults holds 19=1, the id is
                // skipped and stays 0; if the remote layer set 19 to 1 and defaults held 0, it
                // would become 0.
                if (!this.isEnabled(id)) {
                    continue;
                }
                this.states.put(id, this.defaults.get(id));
            }
            for (final Integer id : this.overrides.keySet()) {
                if (!this.isEnabled(id)) {
                    continue;
                }
                this.states.put(id, this.overrides.get(id));
            }
            // With only the static defaults, 17 is 1, so 40 and 43 are set to 0 again. If a remote
            // or override layer set 40 to 1 while 17 stays nonzero, this step sets it back to 0.
            if (this.isEnabled(17)) {
                this.states.put(40, 0);
                this.states.put(43, 0);
            }
        }
    }

    /**
     * Returns false only when the id maps to a non-null 0. An absent id, a null read or a failed
     * cast all return true, so isEnabled(99) with no entry is true.
     */
    public boolean isEnabled(final int id) {
        if (!this.states.containsKey(id)) {
            return true;
        }
        final Object value = this.states.get(id);
        if (value == null) {
            return true;
        }
        try {
            return (int) value != 0;
        } catch (Throwable ex) {
            return true;
        }
    }
}
