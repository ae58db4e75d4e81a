package com.lorsalin.coin.sdk;

import android.app.Activity;

/**
 * The captcha step CoinSdk.requestCaptcha opens when the server asks for one: the listener set
 * before the activity starts, and the activity (declared in the manifest).
 */
public final class Captcha {
    public static Listener listener;

    public interface Listener {
    }

    public static class CaptchaActivity extends Activity {
    }
}
