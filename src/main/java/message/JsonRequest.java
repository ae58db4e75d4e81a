/*
 * Sends one JSON request over HttpURLConnection on a shared cached thread pool and delivers the
 * outcome to a Callback on the main thread. getAsync and postAsync queue doRequest, which checks
 * the stored access token, sets headers and, for POST, writes the JSON object or array body. It
 * then sorts the reply into success, API error, HTTP error or exception, and every failure path
 * ends in onError with an ApiResult. The server time from each reply's message block is written
 * back to preferences.
 */
package message;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lorsalin.coin.sdk.CoinSdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads.PrefsStore;
import app.ads.StreamUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import listener.ErrorListener;

public class JsonRequest {

    public static ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Both flags are read on the worker thread inside doRequest, so set them before calling
     * getAsync or postAsync.
     */
    private boolean authEnabled = true;
    private boolean reportErrors = true;
    /**
     * Bound to the main looper, so the callback helpers below run on the UI thread while doRequest
     * runs on an executor thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Callback {

        void onSuccess(@NonNull Object object);

        void onError(ApiResult error);

    }

    @NonNull
    public Map<String, String> getHeaders() {
        // Returns an empty map when no token is stored, so no accessToken header is sent.
        final String accessToken = PrefsStore.getDefault().prefs.getString("lck_acctk", "");
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(accessToken)) {
            map.put("accessToken", accessToken);
        }
        return map;
    }


    private final String url;
    private final JSONObject jsonBody;
    private final JSONArray arrayBody;
    private final Callback callback;

    /**
     * Each constructor sets exactly one of jsonBody and arrayBody; a POST sends whichever is
     * non-null, and a GET sends neither.
     */
    public JsonRequest(String url, JSONArray arrayBody, Callback callback) {
        this.url = url;
        this.jsonBody = null;
        this.arrayBody = arrayBody;
        this.callback = callback;
    }

    public JsonRequest(String url, JSONObject jsonBody, Callback callback) {
        this.url = url;
        this.jsonBody = jsonBody;
        this.arrayBody = null;
        this.callback = callback;
    }

    private void notifyLoginRequired() {
        // Uses code 400 with "H4016", for which ApiResult.isTokenInvalid returns true, so a
        // missing local token looks the same as that server reply.
        ApiResult error = new ApiResult(400, "H4016");
        callback.onError(error);
    }

    private void onSuccessResult(Object object) {
        // onSuccess is marked @NonNull, so a missing "result" arrives as "" instead of null.
        callback.onSuccess(object == null ? "" : object);
    }

    private void onApiError(ApiResult error) {
        // The SDK-wide error listener hears only API-level errors, and only while reportErrors is
        // true; the request's own callback is always told.
        if(reportErrors) {
            ErrorListener listener = CoinSdk.getInstance().getConfig().errorListener;
            if (listener != null) {
                listener.onError(error);
            }
        }
        callback.onError(error);
    }

    private void onSuccessString(String body) {
        callback.onSuccess(body);
    }

    private void onHttpError(int responseCode, String responseMessage) {
        ApiResult error = new ApiResult(responseCode, responseMessage);
        callback.onError(error);
    }

    private void onException(Exception e) {
        // Exceptions use code 0, distinct from the -1 of ApiResult.ofClientError and from any HTTP
        // status; the message may be null.
        ApiResult error = new ApiResult(0, e.getMessage());
        callback.onError(error);
    }

    /**
     * Empty hook called on the worker thread with the parsed message block of a successful reply,
     * before the success callback is posted.
     */
    public void onSuccessMessage(ApiResult apiResult) {

    }

    private void doGet() {
        doRequest("GET");
    }

    private void doPost() {
        doRequest("POST");
    }

    private void doRequest(String method) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("========>\n").append(method).append(" ").append(url);
        try {
            final String accessToken = PrefsStore.getDefault().prefs.getString("lck_acctk", "");
            // With auth on and no token, no connection is opened: the login-required error is
            // posted and the method returns.
            if (authEnabled && TextUtils.isEmpty(accessToken)) {
                mainHandler.post(() -> notifyLoginRequired());
                return;
            }
            URL url = new URL(this.url);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method);
            connection.setDoOutput("POST".equals(method));
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            // Connect and read each time out after 30,000 ms; a timeout lands in the catch block
            // below and reaches onException.
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            connection.setRequestProperty("connection", "keep-alive");
            connection.setRequestProperty("Content-Encoding", "identity");
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-Type", "application/json");
            if ("POST".equals(method)) connection.setChunkedStreamingMode(0); // only a body streams (a JVM connection can't stream a GET)
            if (authEnabled) {
                for (Map.Entry<String, String> entry : getHeaders().entrySet()) {
                    // header values are credentials, keep them out of the log
                    stringBuilder.append("\n").append(entry.getKey()).append(":").append("***");
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // All request properties must be set before connect, since a connected
            // HttpURLConnection no longer accepts them.
            connection.connect();

            if ("POST".equals(method)) {
                String json = "";
                if (this.jsonBody != null) {
                    json = jsonBody.toString();
                } else if (this.arrayBody != null) {
                    json = this.arrayBody.toString();
                }
                OutputStream outputStream = connection.getOutputStream();
                OutputStreamWriter writer = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
                writer.write(json);
                writer.flush();
                writer.close();
                outputStream.close();
                stringBuilder.append("\nbody = ").append(json);
            }

            // Only 200 counts as success; any other status, including other 2xx codes, goes to
            // onHttpError.
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) { // 连接成功
                InputStream inputStream = connection.getInputStream();
                String result = StreamUtils.readStream(inputStream);
                stringBuilder.append("\nresponse = ").append(result);

                if(CoinSdk.getInstance().isTrackingEnabled()) {
                    Log.e("JsonRequest", stringBuilder.toString());
                }
                // A 200 body that is not a JSON object throws here and is reported through
                // onException with code 0.
                JSONObject object = new JSONObject(result);
                if (object.has("message")) {
                    JSONObject messageObject = object.getJSONObject("message");
                    final ApiResult msg = ApiResult.fromJson(messageObject);
                    // The serverTime of every message block is stored, failed ones included; a
                    // missing value stores 0.
                    PrefsStore.getDefault().prefs.edit().putLong("lck_sevtim", msg.serverTime).apply();
                    if (msg.isSuccess()) {
                        // 成功
                        onSuccessMessage(msg);
                        Object resultJson = object.opt("result");
                        mainHandler.post(() -> onSuccessResult(resultJson));
                    } else {
                        mainHandler.post(() -> onApiError(msg));
                    }

                } else {
                    // A reply without a message block is passed through as the raw body string.
                    mainHandler.post(() -> onSuccessString(result));
                }
            } else {
                stringBuilder.append("\nconnection responseCode = ").append(responseCode);
                String msg = "";
                try {
                    // A failure to read the status text is ignored, leaving "" as the message.
                    msg = connection.getResponseMessage();
                } catch (IOException e) {
                }
                stringBuilder.append(" , responseMessage = ").append(msg);
                if(CoinSdk.getInstance().isTrackingEnabled()) {
                    Log.e("JsonRequest", stringBuilder.toString());
                }
                final String responseMessage = msg;
                mainHandler.post(() -> onHttpError(responseCode, responseMessage));
            }

        } catch (Exception e) {
            e.printStackTrace();
            stringBuilder.append("\nexception = ").append(e.getMessage());
            if(CoinSdk.getInstance().isTrackingEnabled()) {
                Log.e("JsonRequest", stringBuilder.toString());
            }
            // Every failure from URL parsing, I/O or JSON handling ends here and is posted to
            // onException.
            mainHandler.post(() -> onException(e));
        }

    }

    public void getAsync() {
        // Each call queues a new run on the shared pool, so calling it twice sends the request
        // twice.
        executor.execute(this::doGet);
    }

    public void postAsync() {
        executor.execute(this::doPost);
    }

    public void setAuthEnabled(boolean authEnabled) {
        this.authEnabled = authEnabled;
    }

    public void setReportErrors(boolean reportErrors) {
        this.reportErrors = reportErrors;
    }


}
