/*
 * Holds the shared state for one captcha session shown in a dialog with a WebView. It pushes
 * report parameters into the page, closes the dialog and cancels the pending check task, and turns
 * request failures into error codes. Results reach the callback at most once per instance, guarded
 * by the resultSent flag. Subclasses supply handleError, which onRequestFailed calls before
 * reporting and before sending the result. Two static string decoders build the class's constant
 * texts.
 */
package app.ads;

import android.app.Activity;
import android.util.Base64;
import android.webkit.WebView;

import com.lorsalin.coin.sdk.Captcha;

public abstract class BaseCaptchaController implements CaptchaContract.CaptchaCallbacks {
    public boolean cancelled = false;
    public boolean finished = false;
    public String token = null;
    public Activity activity;
    public boolean ready;
    public long timestamp;
    public EventReporter reporter;
    public CaptchaDialog dialog;
    public CaptchaCallback callback;
    public ReportParams params;
    /**
     * dismissDialog removes this task from Tracker.handler, so any delayed run of it that is still
     * pending is dropped.
     */
    public Runnable checkTask = new DelayedCaptchaCheck(this);
    /**
     * volatile so the latest value of the flag is seen across threads; sendResult reads it and
     * sets it.
     */
    public volatile boolean resultSent = false;
    public static final String TEXT_BETA = hexDecode("", 17);
    public static final String TEXT_ALPHA = xorDecode("");
    public static final String TEXT_GAMMA = xorDecode("");

    public abstract void handleError(int code);

    public final void dismissDialog() {
        CaptchaDialog captchaDialog = this.dialog;
        if (captchaDialog != null) {
            Activity activity = this.activity;
            // Dismisses only while the dialog is showing and its activity is neither finishing nor
            // destroyed; dismissing a dialog whose window is gone can throw.
            if (!(activity == null || !captchaDialog.isShowing() || activity.isFinishing() || this.activity.isDestroyed())) {
                this.dialog.dismiss();
            }
        }
        // Runs whether or not a dismiss happened, so the check task is cancelled even when the
        // dialog or activity is already gone.
        Tracker.handler.removeCallbacks(this.checkTask);
    }

    public final void sendResult(int status, String result) {
        // A repeat call, or a call with no callback, does nothing; the flag is set only after
        // onResult returns, so an exception inside onResult leaves it false.
        if (this.callback != null && !this.resultSent) {
            ((Captcha.CaptchaActivity.ResultHandler) this.callback).onResult(status, result);
            this.resultSent = true;
        }
    }

    public final void renderCaptcha() {
        CaptchaDialog captchaDialog = this.dialog;
        if (captchaDialog != null) {
            String reportString = this.params.toReportString();
            Logger.log(CaptchaDialog.decode(""));
            WebView webView = captchaDialog.webView;
            if (webView != null) {
                webView.evaluateJavascript("javascript:render('" + reportString + "", null);
            }
        }
    }

    /**
     * Base64-decodes the input and XORs byte i with key byte i % keyLength, cycling the key, then
     * reads the bytes as UTF-8; any exception yields null.
     */
    public static String xorDecode(String str) {
        try {
            byte[] decode = Base64.decode(str, 0);
            byte[] bytes = "uOrxeV".getBytes();
            int length = bytes.length;
            for (int i = 0; i < decode.length; i++) {
                decode[i] = (byte) (decode[i] ^ bytes[i % length]);
            }
            return new String(decode, "utf-8");
        } catch (Exception e) {
            return null;
        }
    }

    public void onRequestFailed(int i, String message) {
        int errorCode;
        // Status 503 maps to 2600 and every other status maps to 9003; the same code goes to
        // handleError and, with its message, to the callback.
        if (i == 503) {
            errorCode = 2600;
        } else {
            errorCode = 9003;
        }
        handleError(errorCode);
        // The raw status goes in under type 2, then a type-8 entry with flag false; because the
        // last entry's flag is not 1, EventReporter.report does not hold the report back.
        this.reporter.addEntry(2, String.valueOf(i), Boolean.valueOf(false)).addEntry(8, "", Boolean.valueOf(false)).report();
        sendResult(errorCode, ErrorMessages.forCode(errorCode));
    }

    /**
     * Reads each pair of characters as two nibbles by their positions in a lookup string, XORs the
     * first byte with 120, then decodes each later byte with a mask and the previous raw byte;
     * exceptions are printed and give null.
     */
    public static String hexDecode(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] data = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                data[j] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }
            // For example, i = 17 gives a mask of 17 ^ 127 = 110.
            byte mask = (byte) ((i ^ 127) & 255);
            data[0] = (byte) (data[0] ^ 120);
            byte previous = data[0];
            // previous holds the byte before it was decoded, so each output depends on its raw
            // neighbour in the input, not on decoded output.
            for (i = 1; i < length; i++) {
                byte current = data[i];
                data[i] = (byte) (previous ^ ((data[i] ^ mask) & 255));
                previous = current;
            }
            return new String(data, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
