package app.ads;

import android.os.CountDownTimer;
import android.webkit.WebView;

/**
 * Countdown timer that destroys the WebView and reports a timeout
 * if the session has neither completed nor closed when it runs out.
 */
public class TimeoutTimer extends CountDownTimer {

    public final BridgeWebViewClient session;
    public final WebView webView;

    public TimeoutTimer(BridgeWebViewClient session, long ms, long tickInterval, WebView webView) {
        super(ms, tickInterval);
        this.session = session;
        this.webView = webView;
    }

    @Override
    public void onTick(long millis) {
    }

    @Override
    public void onFinish() {
        if (!session.completed && !session.closed) {
            Logger.log(BridgeWebViewClient.decode(""));
            if (webView != null) {
                webView.destroy();
                ((MaskedWebView) webView).dispatchResult(3003, ErrorMessages.forCode(3003));
            }
        }
    }
}
