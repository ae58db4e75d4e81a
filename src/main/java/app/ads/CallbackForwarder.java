/*
 * Each dialog result is posted to the main-thread handler as a ReportTask that holds this
 * forwarder, the status and the result.
 */
package app.ads;

public class CallbackForwarder implements CaptchaDialog.DialogListener {

    public final BaseCaptchaController controller;

    public CallbackForwarder(BaseCaptchaController controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(int status, String result) {
        Threads.mainHandler.post(new ReportTask(this, status, result));
    }

}
