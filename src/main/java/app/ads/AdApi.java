/*
 * Talks to the backend for ad control, app-type lookup, customer-service contacts, WeChat login
 * and ad-task reports, and keeps the results in the default PrefsStore. Ad control goes through
 * updateBlockRules, which turns the server's expiring entries into AdSdk forbidden ids, forbidden
 * platforms and filter rules. queryAdControl reapplies the cached copy first, and reportTask asks
 * for a fresh one after each report. queryAppType and queryAdControl are each throttled by a
 * stored timestamp, and queryAppType retries through the shared retryRunnable on the main handler.
 * All network work is asynchronous: results arrive through JsonRequest callbacks, or for
 * fetchCustomerService are posted back to the main handler from JsonRequest.executor.
 */
package app.ads;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalin.coin.sdk.CoinSdk;
import com.lorsalin.coin.sdk.DeviceIds;
import com.lorsalin.coin.sdk.entity.AppType;
import com.lorsalin.coin.sdk.entity.BuyType;
import com.lorsalin.coin.sdk.entity.CustomerServiceType;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import adsdk.AdSdk;
import adsdk.FilterRules;

import message.ApiResult;
import message.DeviceInfo;
import message.JsonRequest;

import model.AdTask;
import model.AdTaskResult;

import callback.AdListener;
import callback.Callback2;
import callback.StringCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdApi {

    /**
     * Retries scheduled by queryAppType so far. It is static and shared by every call, and once it
     * reaches 3 no further retry is posted.
     */
    public static int retryCount;

    /**
     * A single shared instance lets removeCallbacks cancel a pending retry before a new one is
     * posted. It passes force=true because the 10 s retry delay is shorter than the 30 s throttle,
     * which would otherwise reject the retry.
     */
    public static final Runnable retryRunnable = () -> queryAppType(true);

    // Applies the cached ad control, then refreshes it from the server at most every 30 s
    public static void queryAdControl(int appType) {

        // Needs an initialised SDK and a non-empty access token; without either, nothing is
        // applied, not even the cached control.
        if (!CoinSdk.getInstance().isInitialized()) {
            return;
        }

        if (TextUtils.isEmpty(CoinSdk.getInstance().getAccessToken())) {
            return;
        }

        // 本地ctl
        String localAdControl = PrefsStore.getDefault().prefs.getString("lck_lasctlcofrlt", "");
        // Reapplies the last stored server reply at once, so the block rules hold before a fresh
        // reply arrives, or without one. Here expiries are checked against the local clock; a
        // fresh reply is checked against the stored server time instead.
        if (!TextUtils.isEmpty(localAdControl)) {
            if (CoinSdk.getInstance().isTrackingEnabled()) {
                Log.e("=====", "parse local ad control");
            }
            try {
                JSONObject result = new JSONObject(localAdControl);
                updateBlockRules(result, System.currentTimeMillis());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // lck_lasctl is written only in onSuccess, so a failed request does not start the 30 s
        // window. Math.abs also throttles when the stored time is ahead of the clock: with
        // lastCtlTime 10 s in the future the difference is -10000, abs gives 10000 < 30000, and
        // the call returns.
        long lastCtlTime = PrefsStore.getDefault().prefs.getLong("lck_lasctl", 0L);
        if (Math.abs(System.currentTimeMillis() - lastCtlTime) < 30 * 1000L) {
            if (CoinSdk.getInstance().isTrackingEnabled()) {
                Log.e("=====", "queryAdControl too frequently");
            }
            return;
        }

        // Clears the per-reason error counters when the previous request fell on a different local
        // day from the SDK's customer-service time, then stores that time for the next comparison.
        // For example, a stored time of 23:50 yesterday and a current time of 00:10 today clears
        // the counts.
        long csjErrSnReqTime = PrefsStore.getDefault().prefs.getLong("lck_csjerrsnretim", 0);
        long curTime = CoinSdk.getInstance().getCustomerServiceTime();
        if (!DeviceUtils.isSameDay(csjErrSnReqTime, curTime)) {
            CoinSdk.getInstance().clearCsjErrorCount();
        }
        PrefsStore.getDefault().prefs.edit().putLong("lck_csjerrsnretim", curTime).apply();

        JSONObject param = new JSONObject();

        //csj error code
        try {
            // Sends the current count for each reason in the set that the previous reply stored;
            // with no stored set, errRsnData is an empty object. An exception here still lets the
            // request go out, possibly without errRsnData.
            JSONObject errRsnData = new JSONObject();
            Set<String> set = PrefsStore.getDefault().prefs.getStringSet("lck_csjerrsnset", Collections.<String>emptySet());
            for (String rsn : set) {
                errRsnData.put(rsn, CoinSdk.getInstance().getCsjErrorCount(rsn));
            }
            param.put("errRsnData", errRsnData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The endpoint comes from DeviceInfo.buildUrl, with the app type passed as text.
        JsonRequest request = new JsonRequest(DeviceInfo.buildUrl(CoinSdk.getInstance().getAppContext(), "" + appType), param, new JsonRequest.Callback() {

            @Override
            public void onSuccess(@NonNull Object result) {
                // Records the time and caches the raw reply before parsing it, so a call within
                // the next 30 s is skipped and the next start reapplies this reply.
                PrefsStore.getDefault().prefs.edit().putLong("lck_lasctl", System.currentTimeMillis()).apply();
                PrefsStore.getDefault().prefs.edit().putString("lck_lasctlcofrlt", result.toString()).apply();
                if (result instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) result;

                    String flagValue = jsonObject.optString("");
                    if (!flagValue.isEmpty()) {
                        PrefsStore.getDefault().prefs.edit().putBoolean("", "".equals(flagValue)).apply();
                    }

                    // Fresh rules are checked against the stored server time lck_sevtim. When none
                    // is stored it reads 0, which makes every entry with a positive expiry active.
                    updateBlockRules(jsonObject, PrefsStore.getDefault().prefs.getLong("lck_sevtim", 0L));

                    // csj err sn
                    try {
                        // Replaces the stored reason set with the reply's array. If the array is
                        // missing, getJSONArray throws and the catch keeps the old set.
                        JSONArray array = jsonObject.getJSONArray("");
                        Set<String> csjSet = new HashSet<>();
                        for (int i = 0, size = array.length(); i < size; ++i) {
                            csjSet.add(array.get(i).toString());
                        }
                        PrefsStore.getDefault().prefs.edit().putStringSet("lck_csjerrsnset", csjSet).apply();

                        if (CoinSdk.getInstance().isTrackingEnabled()) {
                            Log.e("=====", "csj err reason set : " + csjSet);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(ApiResult apiResult) {
            }
        }) {
            @Override
            public void onSuccessMessage(ApiResult apiResult) {
                super.onSuccessMessage(apiResult);
                if ("".equals(apiResult.subCode) || "".equals(apiResult.subCode)) {
                    PrefsStore.getDefault().prefs.edit().putString("lck_adfbidall", apiResult.toJson()).apply();
                } else {
                    PrefsStore.getDefault().prefs.edit().putString("lck_adfbidall", "").apply();
                }
            }
        };

        request.postAsync();
    }

    // Queries the app type and buy type, retrying up to three times when either stays unknown
    public static void queryAppType(final boolean force) {
        if (!CoinSdk.getInstance().isInitialized()) {
            return;
        }
        // Stops only when both types are already known; a single unknown type is enough to query
        // again.
        if (CoinSdk.getInstance().getAppType() != AppType.UNKNOWN && CoinSdk.getInstance().getBuyType() != BuyType.UNKNOWN) {
            return;
        }
        // Gives up for good once the stored attempt count reaches 100. The count is sent in the
        // URL and raised after every successful reply.
        final int times = (int) PrefsStore.getDefault().getLong("");
        if (times >= 100) {
            if (CoinSdk.getInstance().isTrackingEnabled()) {
                Log.e("=====", "queryAppType max query");
            }
            return;
        }
        if (!force) {
            long lastTime = PrefsStore.getDefault().getLong("");
            if (Math.abs(System.currentTimeMillis() - lastTime) < 30 * 1000L) {
                if (CoinSdk.getInstance().isTrackingEnabled()) {
                    Log.e("=====", "queryAppType too frequently");
                }
                return;
            }
        }
        JSONObject param = new JSONObject();
        String url = UrlBuilder.buildUrl("https://api.backend.example/api/v1/users/dt?retryCount=" + times);
        JsonRequest request = new JsonRequest(url, param, new JsonRequest.Callback() {

            @Override
            public void onSuccess(@NonNull Object result) {
                // The listener may be null, in which case type changes are stored but not
                // reported.
                AdListener listener = CoinSdk.getInstance().getConfig().listener;
                boolean fail = false;
                boolean buyFail = false;
                if (result instanceof JSONObject) {
                    JSONObject dt = (JSONObject) result;
                    // appType stays null when dt matches neither known value; that counts as a
                    // failure and leads to a retry.
                    AppType appType = null;
                    String _dt = dt.optString("");
                    if ("".equals(_dt)) {
                        appType = AppType.N;
                    } else if ("".equals(_dt)) {
                        appType = AppType.Y;
                    }
                    if (appType != null) {
                        AppType oldType = CoinSdk.getInstance().getAppType();
                        // The type is persisted as its enum ordinal, so reordering AppType would
                        // change the meaning of values already stored.
                        PrefsStore.getDefault().prefs.edit().putInt("", appType.ordinal()).apply();
                        if (oldType != appType && listener != null) {
                            listener.onAppTypeChanged(appType);
                        }
                    } else {
                        fail = true;
                    }

                    // BuyType.Y is the only buy type set here; any other answer leaves the stored
                    // buy type alone and asks for a retry.
                    if ("".equals(dt.optString(""))) {
                        BuyType oldType = CoinSdk.getInstance().getBuyType();
                        PrefsStore.getDefault().prefs.edit().putInt("", BuyType.Y.ordinal()).apply();
                        if (oldType != BuyType.Y && listener != null) {
                            listener.onBuyTypeChanged(BuyType.Y);
                        }
                    } else {
                        buyFail = true;
                    }

                }

                // The attempt time and count are saved even when a type failed, so every
                // successful reply counts toward the 100-attempt cap.
                PrefsStore.getDefault().prefs.edit().putLong("", System.currentTimeMillis()).apply();
                PrefsStore.getDefault().prefs.edit().putInt("", times + 1).apply();

                // When result is not a JSONObject, both flags stay false and no retry is
                // scheduled. Example: the first failure sets retryCount to 1 and posts a retry 10
                // s later; the third failure raises it to 3, and a fourth schedules nothing.
                // Calling removeCallbacks first keeps at most one retry pending.
                if (fail || buyFail) {
                    if (retryCount < 3) {
                        retryCount++;
                        CoinSdk.getInstance().getMainHandler().removeCallbacks(retryRunnable);
                        CoinSdk.getInstance().getMainHandler().postDelayed(retryRunnable, 10000L);
                    }
                }

            }

            @Override
            public void onError(ApiResult result) {
                // Request errors retry on the same terms, but leave the stored attempt count and
                // time unchanged.
                if (retryCount < 3) {
                    retryCount++;
                    CoinSdk.getInstance().getMainHandler().removeCallbacks(retryRunnable);
                    CoinSdk.getInstance().getMainHandler().postDelayed(retryRunnable, 10000L);
                }
            }
        });
        request.getAsync();
    }

    public static void fetchCustomerService(@NonNull final CustomerServiceType type, @NonNull final StringCallback callback) {
        // Runs the blocking HTTP call on JsonRequest.executor and always answers on the main
        // handler: the chosen contact on HTTP 200, and an empty string on any other status code or
        // any exception.
        JsonRequest.executor.execute(() -> {
            try {
                // The base address can be overridden with the app.server system property.
                URL url = new URL(System.getProperty("app.server", "https://res.backend.example") + "/config/customer_service.json");
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoOutput(false);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setInstanceFollowRedirects(true);
                connection.setRequestProperty("connection", "keep-alive");
                connection.setRequestProperty("Content-Encoding", "identity");
                connection.setRequestProperty("Accept-Encoding", "identity");
                connection.setRequestProperty("Charset", "UTF-8");
                connection.connect();
                final int responseCode = connection.getResponseCode();
                if (responseCode == 200) {
                    final String json = StreamUtils.readStream(connection.getInputStream());
                    JSONObject object = new JSONObject(json);
                    // OUT reads service_qq_w and every other type reads service_qq. The value is a
                    // comma-separated list from which one entry is picked at random; for example,
                    // "a,b,c" yields index 0, 1 or 2 with equal odds. A missing key throws
                    // JSONException, which ends as an empty answer.
                    String[] arrays = object.getString(type == CustomerServiceType.OUT ? "service_qq_w" : "service_qq").split(",");
                    final String qq = arrays[new Random().nextInt(arrays.length)];
                    // Only a non-empty pick is cached, under lck_custsev_ plus the enum name, but
                    // the pick is delivered either way.
                    if (!TextUtils.isEmpty(qq)) {
                        PrefsStore.getDefault().putString("lck_custsev_" + type.name(), qq);
                    }
                    CoinSdk.getInstance().getMainHandler().post(() -> {
                        if (CoinSdk.getInstance().isTrackingEnabled()) {
                            Log.e("=====", "getServiceContact " + qq);
                        }
                        callback.onResult(qq);
                    });
                } else {
                    CoinSdk.getInstance().getMainHandler().post(() -> callback.onResult(""));
                }
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
                CoinSdk.getInstance().getMainHandler().post(() -> callback.onResult(""));
            }
        });
    }

    public static void loginWeChat(String code, boolean bindInviteCode, @NonNull JsonRequest.Callback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("", DeviceIds.getDeviceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The login code is URL-encoded and invt is 1 or 0 from bindInviteCode. The body carries
        // only the device id, and the request is sent with auth disabled.
        String url = DeviceInfo.buildUrl(CoinSdk.getInstance().getAppContext(), System.getProperty("app.server", "https://api.backend.example") + "/api/v1/users/login?code=" + Uri.encode(code) + "&type=WeChat&invt=" + (bindInviteCode ? 1 : 0));
        JsonRequest request = new JsonRequest(url, params, callback);
        request.setAuthEnabled(false);
        request.postAsync();
    }

    /**
     * Posts one finished ad task with its verification outcome and hands the parsed AdTaskResult
     * to callback. It then calls queryAdControl(2), which that method's own 30 s throttle may
     * skip.
     */
    public static void reportTask(AdTask adTask, @Nullable String vcToken, @Nullable String vcErrCode, @NonNull Callback2<AdTaskResult> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("reqId", adTask.reqId);
            params.put("taskCode", adTask.taskCode);
            params.put("adPid", adTask.adPid);
            params.put("", adTask.adPlatform);
            params.put("", adTask.adType);
            params.put("", adTask.ecpm);
            params.put("vdur", adTask.videoDuration);
            params.put("", adTask.showTime);
            params.put("", adTask.clickTime);
            params.put("", adTask.closeTime);
            params.put("cvValid", adTask.cvValid);
            params.put("cvCode", adTask.cvCode);
            // Extra params are written after the fixed fields, so they replace any same-named key
            // set earlier. Keys written afterwards (vc fields, mediation, subAdPid, ptype and the
            // subtype fields) in turn override the extras.
            if (adTask.extraParams != null) {
                for (Map.Entry<String, Object> entry : adTask.extraParams.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
            // The vc fields appear only when a token or an error code is given, and vcSuccess is
            // true only when there is a token. Putting a null vcToken removes that key in
            // org.json, so an error-only report carries vcSuccess false and no vcToken. An empty
            // vcErrCode is left out.
            if (null != vcToken || null != vcErrCode) {
                params.put("vcSuccess", null != vcToken);
                params.put("vcToken", vcToken);
                if (!TextUtils.isEmpty(vcErrCode)) {
                    params.put("vcErrCode", vcErrCode);
                }
            }
            if (adTask.mediation != null) {
                params.put("", adTask.getMediationPlatform());
                params.put("", adTask.getMediationPid());
                params.put("", adTask.getMediationEcpm());
            }
            params.put("subAdPid", adTask.subAdPid);
            // ptype is 2 for reward tasks and 1 for action tasks; any other AdTask sends neither
            // ptype nor the subtype fields.
            if (adTask instanceof AdTask.RewardRequest) {
                AdTask.RewardRequest rewardRequest = (AdTask.RewardRequest) adTask;
                params.put("ptype", 2);
                params.put("rewardType", rewardRequest.rewardType);
                params.put("redenv", rewardRequest.redEnvelope);
                params.put("baseAmount", rewardRequest.baseAmount);
                params.put("round", rewardRequest.round);
            } else if (adTask instanceof AdTask.ActionRequest) {
                AdTask.ActionRequest actionRequest = (AdTask.ActionRequest) adTask;
                params.put("ptype", 1);
                params.put("actionType", actionRequest.actionType);
                params.put("hasClick", actionRequest.hasClick);
                params.put("ctoken", actionRequest.clickToken);
                params.put("arpuChannel", actionRequest.arpuChannel);
                params.put("beginTime", actionRequest.beginTime);
            }
            params.put("", DeviceIds.getDeviceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = UrlBuilder.buildUrl("https://api.backend.example/api/v1/task/adar");
        JsonRequest request = new JsonRequest(url, params, new JsonRequest.Callback() {

            @Override
            public void onSuccess(@NonNull Object result) {
                if (result instanceof JSONObject) {
                    JSONObject object = (JSONObject) result;
                    // A positive seconds value stores the current elapsedRealtime and the length
                    // in milliseconds (90 gives 90000); zero, a negative value or a missing field
                    // clears both. elapsedRealtime does not change when the wall clock is changed.
                    long seconds = object.optLong("", 0L);
                    if (seconds > 0) {
                        PrefsStore.getDefault().prefs.edit().putLong("", SystemClock.elapsedRealtime()).apply();
                        PrefsStore.getDefault().prefs.edit().putLong("", seconds * 1000L).apply();
                    } else {
                        PrefsStore.getDefault().prefs.edit().putLong("", 0L).apply();
                        PrefsStore.getDefault().prefs.edit().putLong("", 0L).apply();
                    }
                    PrefsStore.getDefault().prefs.edit().putBoolean("", object.optBoolean("vcVerify", false)).apply();
                    // onSuccess fires only for a JSONObject reply, but onMessage always receives
                    // the raw text.
                    callback.onSuccess(AdTaskResult.fromJson(object));
                }
                callback.onMessage(result.toString());
            }

            @Override
            public void onError(ApiResult result) {
                callback.onError(result);
            }
        });
        request.postAsync();

        // Runs right after the request is sent, not after its reply arrives.
        queryAdControl(2);
    }

    // 更新当前有效的过滤策略
    public static void updateBlockRules(@NonNull JSONObject object, long currentMills) {
        // Rebuilds all four AdSdk rule sets from scratch on each call, so any entry that is
        // missing from object or already expired is lifted. An entry counts only while
        // currentMills is below its expiry; a missing expiry reads as 0 and is never active for a
        // positive time.
        try {
            Set<Pair<String, String>> forbiddenPids = new HashSet<>();
            Set<String> forbiddenPlatforms = new HashSet<>();

            JSONArray adPids = object.optJSONArray("");
            if (adPids == null) {
                adPids = new JSONArray();
            }

            for (int i = 0, size = adPids.length(); i < size; ++i) {
                JSONObject ctlObj = adPids.getJSONObject(i);
                String platform = ctlObj.optString("platform");
                String pid = ctlObj.optString("");
                long expireTime = ctlObj.optLong("");
                // An entry with an empty pid blocks its whole platform, while one with a pid
                // blocks only that platform/pid pair. For example, platform p with pid 7 and an
                // expiry of now+60000 adds (p, 7).
                if (currentMills < expireTime) {
                    if (TextUtils.isEmpty(pid)) {
                        forbiddenPlatforms.add(platform);
                    } else {
                        forbiddenPids.add(new Pair<>(platform, pid));
                    }
                }
            }

            AdSdk.applyConfig(AdSdk.getConfig());
            AdSdk.setForbiddenPids(forbiddenPids);
            AdSdk.setForbiddenPlatforms(forbiddenPlatforms);

            if (CoinSdk.getInstance().isTrackingEnabled()) {
                Log.e("=====", "forbidden ids " + forbiddenPids);
                Log.e("=====", "forbidden platforms " + forbiddenPlatforms);
            }

            Set<String> filterPkgs = new HashSet<>();
            Set<String> filterTitles = new HashSet<>();
            Set<String> filterCompanys = new HashSet<>();
            Set<String> filterUrls = new HashSet<>();

            JSONArray matchRules = object.optJSONArray("");
            if (matchRules == null) {
                matchRules = new JSONArray();
            }

            for (int i = 0, size = matchRules.length(); i < size; ++i) {
                JSONObject ctlObj = matchRules.getJSONObject(i);
                String matchType = ctlObj.optString("match_type");
                String content = ctlObj.optString("match_ct");
                long expTime = ctlObj.optLong("");
                if (currentMills < expTime) {
                    // match_type chooses one of the four sets; any other type is ignored.
                    switch (matchType) {
                        // 以四种规则分开存储
                        case "pkg":
                            filterPkgs.add(content);
                            break;
                        case "title":
                            filterTitles.add(content);
                            break;
                        case "ad_url":
                            filterUrls.add(content);
                            break;
                        case "company":
                            filterCompanys.add(content);
                            break;
                    }
                }
            }

            FilterRules filterRules = new FilterRules.Builder()
                    .titles(filterTitles)
                    .packages(filterPkgs)
                    .adUrls(filterUrls)
                    .companies(filterCompanys)
                    .build();
            AdSdk.setFilterRules(filterRules);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
