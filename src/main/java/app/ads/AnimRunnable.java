/*
 * Copies the challenge source's width and height into the dialog, then reveals its web view with a
 * scale-in animation if the hosting activity is still alive. All state is reached through the
 * owner's controller: the web container, the challenge source, the activity and the active flag
 * are read, and reportSent is set once the view is shown. When the controller is not active, a
 * ShutdownTask is posted to the main handler 100 ms after the reveal.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

public class AnimRunnable implements Runnable {
    public final CallbackForwarder owner;

    @Override
    public void run() {
        BaseCaptchaController outer = owner.controller;
        if (outer.webContainer != null) {
            Logger.log(BaseCaptchaController.decodeBase64Xor("") + outer.challengeSource.width + BaseCaptchaController.decodeHexXorString("", 17) + outer.challengeSource.height);
            CaptchaDialog dialog = outer.webContainer;
            ReportParams params = outer.challengeSource;
            int width = params.width;
            int height = params.height;
            // Relayout only runs when the size really changed, so repeated runs with the same size
            // cost nothing.
            if (width != dialog.width || height != dialog.height) {
                dialog.width = width;
                dialog.height = height;
                dialog.adjustLayout();
            }
        }
        // The size sync above still happens for a finishing activity; only the animation is
        // skipped then.
        if (outer.webContainer == null
                || outer.activity == null
                || outer.activity.isDestroyed()
                || outer.activity.isFinishing())
            return;
        CaptchaDialog dialog = outer.webContainer;
        // Start the scale-in from the size of the loading holder
        int[] holderSize = { 0, 0 };
        if (null != dialog.loadingHolder) {
            holderSize[0] = dialog.loadingHolder.getWidth();
            holderSize[1] = dialog.loadingHolder.getHeight();
        }
        // Example: a 200 px holder over a 1000 px web view starts at 0.2 × 0.8 = 0.16; with no
        // holder the start is 0, so the view grows from a point.
        float scaleStartX = (holderSize[0] / (float) dialog.webView.getWidth()) * 0.8f;
        float scaleStartY = (holderSize[1] / (float) dialog.webView.getHeight()) * 0.8f;
        // Both pivots are 0.5 relative to the view itself, so the view grows outward from its
        // centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(scaleStartX, 1f, scaleStartY, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300L);
        // Keeps the final full scale after the 300 ms run instead of snapping back.
        scaleAnimation.setFillAfter(true);
        dialog.webView.startAnimation(scaleAnimation);
        dialog.webView.setVisibility(View.VISIBLE);
        outer.reportSent = true;
        if (!outer.active) {
            ShutdownTask task = new ShutdownTask(outer);
            Threads.mainHandler.postDelayed(task, 100L);
        }
    }

    public AnimRunnable(CallbackForwarder owner) {
        super();

        this.owner = owner;
    }
}
