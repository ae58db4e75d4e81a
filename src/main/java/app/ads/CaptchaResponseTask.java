/*
 * Handles one captcha server response for a controller that must be a BaseCaptchaController. An
 * empty body or unparsable JSON fails with 9003. A 200 code either sets up and shows the
 * challenge, or reports success and hands the token to the listener. Any other code is delivered
 * as 2000 plus that code, with the server message. Every failure path adds a reporter entry and
 * sends it before delivering the result.
 */
package app.ads;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;

import com.lorsalin.coin.sdk.Captcha;
import com.lorsalin.coin.sdk.CoinSdk;

import org.json.JSONException;
import org.json.JSONObject;

public final class CaptchaResponseTask implements Runnable {

    public final CaptchaContract.CaptchaCallbacks controller;
    public final String responseBody;

    public CaptchaResponseTask(CaptchaContract.CaptchaCallbacks controller, String responseBody) {
        this.controller = controller;
        this.responseBody = responseBody;
    }

    @Override
    public void run() {
        BaseCaptchaController base = (BaseCaptchaController) controller;
        int errorCode;

        Logger.log(BaseCaptchaController.decodeHexXorString("", 24));
        Logger.log(responseBody);

        // An empty or null body counts as a failed request, and no parsing is attempted.
        if (TextUtils.isEmpty(responseBody)) {
            base.reporter.addEntry(2, BaseCaptchaController.decodeHexXorString("", 36), Boolean.TRUE)
                    .addEntry(8, "", Boolean.FALSE)
                    .send();
            errorCode = 9003;
            base.onErrorCode(errorCode);
            base.deliverResult(errorCode, StringTable.messageForCode(errorCode));
            return;
        }

        try {
            JSONObject json = new JSONObject(responseBody);
            String codeStr = json.optString(BaseCaptchaController.decodeBase64Xor(""), BaseCaptchaController.decodeHexXorString("", 100));
            String msg = json.optString(BaseCaptchaController.decodeHexXorString("", 68), "");
            String errMsg = json.optString(BaseCaptchaController.decodeHexXorString("", 30), "");
            // The error field is stored both on the controller and as the reporter's sessionId.
            base.errorMessage = errMsg;
            base.reporter.sessionId = errMsg;

            int code = Integer.parseInt(codeStr);
            if (200 == code) {
                boolean needLoad = json.optBoolean(BaseCaptchaController.decodeHexXorString("", 52), true);
                String token = json.optString(BaseCaptchaController.decodeBase64Xor(""));

                // The challenge must load when the server asks for it, or when no token came back
                // even if needLoad is false.
                if (needLoad || TextUtils.isEmpty(token)) {
                    Dialog dlg = base.webContainer;
                    if (dlg != null && !dlg.isShowing()) {
                        base.webContainer.show();
                    }

                    JSONObject data = json.optJSONObject(BaseCaptchaController.decodeHexXorString("", 113));
                    // Width is fixed at 350. Height is 380 when the data flag equals 1 and 320
                    // otherwise.
                    int width = 350;

                    if (data != null) {
                        int adj = data.optInt(BaseCaptchaController.decodeBase64Xor(""));
                        int height = adj == 1 ? 380 : 320;

                        base.reporter.addEntry(2, BaseCaptchaController.decodeBase64Xor(""), Boolean.TRUE);

                        base.challengeSource.width = width;
                        base.challengeSource.height = height;
                        base.challengeSource.ready = true;
                        base.challengeSource.extraJson = data;

                        // Renders now only if a render is already pending and nothing has loaded
                        // yet.
                        if (base.challengeSource.pending && !base.challengeSource.loaded) {
                            base.renderChallenge();
                        }

                        if (base.listener != null && !base.resultDelivered) {
                            if (CoinSdk.getInstance().isLogEnabled()) {
                                Log.e("", "");
                            }
                        }
                    } else {
                        // A 200 response without its data object cannot be shown, so it fails with
                        // 9003.
                        errorCode = 9003;
                        base.onErrorCode(errorCode);

                        base.reporter.addEntry(2, "", Boolean.FALSE).send();
                        base.deliverResult(errorCode, StringTable.messageForCode(errorCode));
                    }
                } else {
                    base.reporter.addEntry(2, "", Boolean.TRUE)
                            .addEntry(8, "", Boolean.TRUE)
                            .send();

                    // On success the dialog is closed and its web container released and cleared
                    // before the token is handed over.
                    base.dismissDialog();

                    // This cast requires the controller to also be a CaptchaBase.
                    CaptchaBase cap = (CaptchaBase) base;
                    if (cap.webContainer != null) {
                        cap.webContainer.release();
                        cap.webContainer = null;
                    }

                    // resultDelivered is set before the call, so the listener gets at most one
                    // result from this path.
                    if (base.listener != null && !base.resultDelivered) {
                        base.resultDelivered = true;
                        ((Captcha.CaptchaActivity.ResultListener) base.listener).onVerified(token);
                    }
                }
            } else {
                // A server code of 404 becomes 2404. The controller's error hook still receives
                // 9003, while the listener gets 2404 with the server's message.
                errorCode = 2000 + code;

                base.onErrorCode(9003);

                base.reporter.addEntry(2, String.valueOf(errorCode), Boolean.FALSE).send();
                base.deliverResult(errorCode, msg);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            errorCode = 9003;

            base.onErrorCode(errorCode);

            base.reporter.addEntry(2, BaseCaptchaController.decodeBase64Xor(""), Boolean.FALSE).send();
            base.deliverResult(errorCode, StringTable.messageForCode(errorCode));
        }
    }
}
