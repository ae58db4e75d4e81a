/*
 * Central singleton for a rewards SDK. `init` stores the application context and config, starts
 * device-ID and TuringFD services, registers a package-added receiver, and installs an info
 * provider that adds the access token and device flags to ad requests. The withdrawal, user and
 * task methods each build a JSON body (or an empty object), resolve an endpoint through
 * `UrlBuilder`, and send an async `JsonRequest`. A typed callback adapter passes the parsed result
 * back to the caller. Several getters read values cached in the default `PrefsStore` under "lck_"
 * keys. `init` must run first for anything that dereferences `appContext`, such as
 * `getVendorName`, the `is*` checks and `requestCaptcha`.
 */
package com.lorsalin.coin.sdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AdApi;
import app.ads.AlwaysEnabledChecker;
import app.ads.DeviceInfoSource;
import app.ads.DeviceUtils;
import app.ads.OaidCallback;
import app.ads.PackageAddedReceiver;
import app.ads.PlainCallbackAdapter;
import app.ads.PrefsStore;
import app.ads.RequestConfig;
import app.ads.StateHolder;
import app.ads.StringAppender;
import app.ads.StringBuilderUtil;
import app.ads.TransactionListCallback;
import app.ads.TuringChannel;
import app.ads.TuringFd;
import app.ads.UrlBuilder;
import app.ads.UserInfoCallback;
import app.ads.WithdrawalApplyCallback;
import app.ads.WithdrawalConfigCallback;
import app.ads.WithdrawalRecordsCallback;

import com.lorsalin.coin.sdk.entity.AppType;
import com.lorsalin.coin.sdk.entity.BuyType;
import com.lorsalin.coin.sdk.entity.CustomerServiceType;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import adsdk.AdSdk;
import adsdk.InfoProvider;

import message.ApiResult;
import message.JsonRequest;

import model.AdTask;
import model.AdTaskResult;
import model.TransactionList;
import model.UserInfo;
import model.WithdrawalConfig;
import model.WithdrawalRecord;
import model.WithdrawalResult;

import org.json.JSONException;
import org.json.JSONObject;

import callback.Callback2;
import callback.StringCallback;

import report.Reporter;

public class CoinSdk {
    /**
     * Volatile so the double-checked lock in `getInstance` never lets another thread see a
     * half-built instance.
     */
    private static volatile CoinSdk instance;

    private Context appContext;
    private CoinConfig config;
    /**
     * Set at the end of `init` whatever code the TuringFD start returned.
     */
    private boolean initialized = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String oaid;
    private String vendorName;

    public boolean pendingRetry = false;
    /**
     * Copied from the config in `init`; `getAppType` and `getBuyType` read
     * `getConfig().trackingEnabled` instead of this field.
     */
    public boolean trackingEnabled = false;

    private CoinSdk() {
    }

    /**
     * Double-checked locking: the unsynchronized check keeps the common path lock-free, and the
     * second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static CoinSdk getInstance() {
        if (instance == null) {
            synchronized (CoinSdk.class) {
                if (instance == null) {
                    instance = new CoinSdk();
                }
            }
        }
        return instance;
    }

    /**
     * `amount` is left out when null. `identityType` 1 is added only for `payChannel` 1. Example:
     * amount 500 with payChannel 1 posts {amount:500, payChannel:1, identityType:1, tpId:…}. A
     * `JSONException` is only printed, so the request still goes out with the fields added so far.
     */
    public void applyWithdrawal(@Nullable Long amount, int payChannel, @NonNull Callback2<WithdrawalResult> callback) {
        JSONObject requestData = new JSONObject();
        try {
            if (amount != null) {
                requestData.put("amount", amount);
            }
            requestData.put("payChannel", payChannel);
            if (payChannel == 1) {
                requestData.put("identityType", 1);
            }
            requestData.put("tpId", DeviceIds.getTpId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = UrlBuilder.buildUrl("https://api.sdk.example/api/v1/task/withdrawal/apply");
        new JsonRequest(url, requestData, new WithdrawalApplyCallback(callback)).postAsync();
    }

    /**
     * Clears every key in the separate error store, so each reason read by `getCsjErrorCount`
     * starts over.
     */
    public void clearCsjErrorCount() {
        Log.e("===", "clear csj error count");
        getErrorPrefs().prefs.edit().clear().apply();
    }

    /**
     * Clear the user session information
     * This includes the access token and user ID
     */
    public void clearSession() {
        // Two separate edits, each applied asynchronously; the token and uid are removed
        // independently.
        PrefsStore.getDefault().prefs.edit().remove("lck_acctk").apply();
        PrefsStore.getDefault().prefs.edit().remove("lck_uid").apply();
    }

    public void queryAppType() {
        AdApi.queryAppType(false);
    }

    /**
     * Executes a request to fetch the user's withdrawal data.
     */
    public void fetchWithdrawal(@NonNull Callback2<TransactionList> callback) {
        // Sends a GET with an empty JSON object; the adapter turns the response into a
        // `TransactionList`.
        String url = UrlBuilder.buildUrl("https://api.sdk.example/api/v1/task/withdrawal");
        JSONObject requestData = new JSONObject();
        new JsonRequest(url, requestData, new TransactionListCallback(callback)).getAsync();
    }

    /**
     * Executes a request to fetch the user's withdrawal records.
     */
    public void fetchWithdrawalRecords(@NonNull Callback2<List<WithdrawalRecord>> callback) {
        String url = UrlBuilder.buildUrl("https://api.sdk.example/api/v1/task/withdrawal/record");
        JSONObject requestData = new JSONObject();
        new JsonRequest(url, requestData, new WithdrawalRecordsCallback(callback)).getAsync();
    }

    /**
     * Executes a request to fetch the user's withdrawal configuration.
     */
    public void fetchWithdrawalConfig(@NonNull Callback2<WithdrawalConfig> callback) {
        String url = UrlBuilder.buildUrl("https://api.sdk.example/api/v1/task/withdrawal/config");
        JSONObject requestData = new JSONObject();
        new JsonRequest(url, requestData, new WithdrawalConfigCallback(callback)).getAsync();
    }

    /**
     * Executes a request to fetch user info.
     */
    public void fetchUsers(@NonNull Callback2<UserInfo> callback) {
        String url = UrlBuilder.buildUrl("https://api.sdk.example/api/v1/users");
        JSONObject requestData = new JSONObject();
        new JsonRequest(url, requestData, new UserInfoCallback(callback)).getAsync();
        // Each user-info fetch also refreshes the app type, passing false as `requestCaptcha`
        // does, while `init` passes true.
        queryAppType();
    }

    @NonNull
    public AppType getAppType() {
        // The enum is stored by ordinal and defaults to `UNKNOWN` when absent; a stored int
        // outside the enum's range makes the `values()` lookup throw.
        int ordinal = PrefsStore.getDefault().prefs.getInt("lck_apkgtp", AppType.UNKNOWN.ordinal());
        AppType type = AppType.values()[ordinal];
        if (getConfig().trackingEnabled)
            Log.e("=====", "get a type " + type);
        return type;
    }

    @Nullable
    public ApiResult getAdConfig() {
        // Returns null both when nothing is cached and when the cached text fails to parse as
        // JSON.
        String strConfig = PrefsStore.getDefault().prefs.getString("lck_adfbidall", "");
        if (!TextUtils.isEmpty(strConfig)) {
            try {
                return ApiResult.fromJson(new JSONObject(strConfig));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Fetches the customer service information for the user, using the cached value when present.
     * @param serviceType The type of customer service to fetch.
     */
    public void getCustomerService(@NonNull CustomerServiceType serviceType, @NonNull StringCallback callback) {
        // The cache key is the prefix plus the enum name, so a type named X uses "lck_custsev_X".
        // A non-empty cache answers synchronously on the caller's thread; otherwise `AdApi`
        // fetches it.
        String key = StringBuilderUtil.create("lck_custsev_").append(serviceType.name()).toString();
        String cache = PrefsStore.getDefault().prefs.getString(key, "");
        if (!TextUtils.isEmpty(cache)) {
            callback.onResult(cache);
        }
        else {
            AdApi.fetchCustomerService(serviceType, callback);
        }
    }

    public long getCustomerServiceTime() {
        return PrefsStore.getDefault().prefs.getLong("lck_sevtim", 0L);
    }

    @NonNull
    public BuyType getBuyType() {
        // Same ordinal scheme as `getAppType`, under its own key with `BuyType.UNKNOWN` as the
        // default.
        int ordinal = PrefsStore.getDefault().prefs.getInt("lck_apkgbuytp", BuyType.UNKNOWN.ordinal());
        BuyType type = BuyType.values()[ordinal];
        if (getConfig().trackingEnabled)
            Log.e("=====", "get b type " + type);
        return type;
    }

    public String getAccessToken() {
        return PrefsStore.getDefault().prefs.getString("lck_acctk", "");
    }

    public Context getAppContext() {
        return appContext;
    }

    public CoinConfig getConfig() {
        // Before `init` this returns a new default config on every call and does not store it, so
        // changes made to that object are lost.
        return config == null ? new CoinConfig.Builder().build() : config;
    }

    public long getCsjErrorCount(String reason) {
        // The key is the prefix plus the reason, e.g. reason "timeout" reads
        // "lck_csjerrsn_timeout" from the error store.
        return getErrorPrefs().getLong("lck_csjerrsn_" + reason);
    }


    public PrefsStore getErrorPrefs() {
        // A prefs file of its own, so `clearCsjErrorCount` can clear it whole without touching
        // session keys.
        return PrefsStore.getInstance("csj_err_reason", Context.MODE_PRIVATE);
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public String getOaid() {
        // Loaded lazily from prefs; while the stored value is empty, every call reads prefs again.
        if (TextUtils.isEmpty(oaid)) {
            oaid = PrefsStore.getDefault().prefs.getString("lck_oaid", "");
        }
        return oaid;
    }

    public String getVendorName() {
        // Reads the manifest meta-data entry "sdk.coin.vn"; a missing entry gives null, which is
        // not cached, so later calls look it up again.
        if (TextUtils.isEmpty(vendorName)) {
            try {
                String packageName = appContext.getPackageName();
                Bundle metaData = appContext.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
                vendorName = metaData == null ? null : metaData.getString("sdk.coin.vn");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return vendorName;
    }

    public long getUid() {
        // 0 when no user ID has been stored or after `clearSession`.
        return PrefsStore.getDefault().prefs.getLong("lck_uid", 0L);
    }

    /**
     * Initializes the SDK, including the TuringFd service.
     * @param appContext The application context.
     * @param config The coin SDK configuration.
     */
    public void init(Application appContext, CoinConfig config) {
        // Context and config are stored first because `getAccessToken`, the device checks and the
        // info provider below all depend on them.
        this.appContext = appContext;
        this.config = config;
        trackingEnabled = config.trackingEnabled;
        Reporter.init(appContext, new OaidCallback(appContext));
        DeviceIds.fetchUuid(appContext, null);
        DeviceIds.initialize(appContext);
        AlwaysEnabledChecker checker = new AlwaysEnabledChecker();
        TuringFdConfig.Builder builder = new TuringFdConfig.Builder(appContext, checker);
        // This value becomes the TuringFD channel inside the locked block below and appears in the
        // banner as "c(108961)".
        builder.retryCount = 108961;
        builder.reporter = new DeviceInfoSource(appContext);
        RequestConfig turingConfig = new TuringFdConfig(builder);
        TuringFd.config = turingConfig;
        // A shared static flag; if another start is already running, the whole banner and start
        // block is skipped and `initCode` stays 0.
        AtomicBoolean initializing = TuringFd.initializing;
        boolean busy = initializing.get();
        int initCode = 0;
        // Log the TuringFD version banner, then start it unless a start is already running
        if (!busy) {
            StringBuilder banner = new StringBuilder();
            banner.append(String.format(Locale.getDefault(), "TuringFD v%d", Integer.valueOf(74)));
            banner.append(" (95658355465D796A");
            banner.append(", base");
            banner.append(", b0f0c3e");
            // The separator checks add ";" only between items: the builder starts empty, gets
            // "rfr", then ";" and "rs", giving "rfr;rs".
            StringBuilder features = new StringBuilder();
            if (features.toString().length() > 0) {
                features.append(";");
            }
            features.append("rfr");
            if (features.toString().length() > 0) {
                features.append(";");
            }
            String featureList = features.append("rs").toString();
            if (!TextUtils.isEmpty(featureList)) {
                banner.append(", ");
                banner.append(featureList);
            }
            banner.append(", ");
            StringBuilder modules = new StringBuilder();
            if (modules.toString().length() > 0) {
                modules.append(";");
            }
            banner.append(modules.append("wup").toString());
            banner.append(String.format(Locale.getDefault(), ", compiled %s)", "2022_03_31_19_25_23"));
            // `TuringFd.config` was just set to `turingConfig`, so this branch runs. With the
            // builder's empty `customKey`, `details` becomes "url();c(108961)", plus ";ext" when
            // `extEnabled` is set.
            RequestConfig current = TuringFd.config;
            if (current != null) {
                banner.append(" [");
                StringBuilder details = new StringBuilder();
                String urlPart = StringAppender.concat(StringBuilderUtil.create("url("), current.customKey, ")");
                if (details.toString().length() > 0) {
                    details.append(";");
                }
                details.append(urlPart);
                String channelPart = "c(" + current.retryCount + ")";
                if (details.toString().length() > 0) {
                    details.append(";");
                }
                details.append(channelPart);
                if (current.extEnabled) {
                    if (details.toString().length() > 0) {
                        details.append(";");
                    }
                    details.append("ext");
                }
                banner.append(details.toString());
                banner.append("]");
            }
            Log.i("TuringFdJava", banner.toString());
            // Under the shared lock: an already-started instance just takes the new config;
            // otherwise, if no start is in progress, it is marked as initializing and runs
            // prepare, then setup.
            synchronized (TuringFd.lock) {
                int channel = turingConfig.retryCount;
                // A channel of 0 or less leaves `TuringChannel.value` as it was, so the zero check
                // below can still fail.
                if (channel > 0) {
                    TuringChannel.value = channel;
                }
                AtomicBoolean started = TuringFd.started;
                if (started.get()) {
                    TuringFd.apply(turingConfig);
                } else if (!initializing.get()) {
                    initializing.set(true);
                    int status = TuringFd.prepare(turingConfig);
                    // Each stage must return 0 to go on; the first non-zero status becomes
                    // `initCode` and `started` stays false.
                    if (status == 0) {
                        status = TuringFd.setup(turingConfig);
                        if (status == 0) {
                            // Even after prepare and setup succeed, a zero channel fails the start
                            // with code -10018.
                            if (TuringChannel.value == 0) {
                                Log.e("TuringFdJava", "pleace input valid channel !");
                                started.set(false);
                                initCode = -10018;
                            } else {
                                StateHolder.instance.config = turingConfig;
                                TuringFd.apply(turingConfig);
                                started.set(true);
                                initializing.set(false);
                            }
                        } else {
                            started.set(false);
                            initCode = status;
                        }
                    } else {
                        started.set(false);
                        initCode = status;
                    }
                }
            }
        }
        Log.e("===", "TuringSDK init code = " + initCode);
        // `initCode` is also 0 when the start was skipped or only re-applied, so the token fetch
        // runs in those cases too.
        if (initCode == 0) {
            DeviceIds.fetchTuringToken(null);
        }
        // Marked initialized even when the TuringFD start failed.
        initialized = true;
        AdApi.queryAdControl(1);
        AdApi.queryAppType(true);
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            // `ACTION_PACKAGE_ADDED` broadcasts carry a package: URI, so the filter needs this
            // data scheme or it matches nothing.
            filter.addDataScheme("package");
            PackageAddedReceiver receiver = new PackageAddedReceiver();
            appContext.registerReceiver(receiver, filter);
        } catch (Exception e) {
            // registration failures are ignored
        }
        // The provider builds a new object on every call, so it reports the current token and
        // flags. Example: with ADB on and the other checks false it gives s_ab 1, s_vn 0, s_ally
        // 0, s_rt 0.
        AdSdk.setInfoProvider(new InfoProvider() {
            @Override
            public JSONObject provideInfo() {
                JSONObject object = new JSONObject();
                try {
                    object.put("at", getAccessToken());
                    object.put("s_ab", isAdbEnabled() ? 1 : 0);
                    object.put("s_vn", isVirtualEnv() ? 1 : 0);
                    object.put("s_ally", isAllyApp() ? 1 : 0);
                    object.put("s_rt", isRooted() ? 1 : 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return object;
            }
        });
    }

    public boolean isAdbEnabled() {
        // Reads the global ADB setting name through `Settings.Secure`; it counts as enabled when
        // the value is non-zero and as disabled when the setting is absent.
        return Settings.Secure.getInt(appContext.getContentResolver(),  Settings.Global.ADB_ENABLED, 0) != 0;
    }

    public boolean isAllyApp() {
        return DeviceUtils.isAccessibilityEnabled(appContext);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public boolean isRooted() {
        return DeviceUtils.isRooted();
    }

    public boolean isVirtualEnv() {
        // Reports a VPN connection; this is the value sent as s_vn.
        return DeviceUtils.isVpnConnected(appContext);
    }

    public void setAppContext(Context context) {
        this.appContext = context;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        // Kept in memory and persisted, so `getOaid` can serve it from memory or reload it after a
        // restart.
        PrefsStore.getDefault().prefs.edit().putString("lck_oaid", oaid).apply();
    }

    /**
     * Posts to the same path that `fetchWithdrawal` reads with GET. As in `applyWithdrawal`,
     * `identityType` 1 is added only for channel 1, and a `JSONException` is only printed.
     */
    public void verifyWithdrawal(String code, int channel, @NonNull Callback2<Boolean> callback) {
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("code", code);
            requestData.put("channel", channel);
            if (channel == 1) {
                requestData.put("identityType", 1);
            }
            requestData.put("tpId", DeviceIds.getTpId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = UrlBuilder.buildUrl("https://api.sdk.example/api/v1/task/withdrawal");
        new JsonRequest(url, requestData, new PlainCallbackAdapter(callback)).postAsync();
    }

    public void requestCaptcha(AdTask task, @NonNull Callback2<AdTaskResult> callback) {
        // A one-shot flag: it is cleared before the activity starts, so the next call reports the
        // task normally. On the captcha path the task is not reported and `callback` is not
        // invoked here.
        boolean required = PrefsStore.getDefault().prefs.getBoolean("lck_rvndcapa", false);
        if (required) {
            PrefsStore.getDefault().prefs.edit().putBoolean("lck_rvndcapa", false).apply();
            Captcha.listener = new Captcha.Listener() {};
            Context context = getInstance().getAppContext();
            Intent intent = new Intent(context, Captcha.CaptchaActivity.class);
            // Needed because the context may be the application context, which cannot start an
            // activity without a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        else {
            AdApi.reportTask(task, null, null, callback);
        }
        queryAppType();
    }
}
