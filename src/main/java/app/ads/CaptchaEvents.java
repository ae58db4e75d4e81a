/*
 * Adds nothing to CaptchaCallbackBase and only gives that callback type a separate name.
 */
package app.ads;

public interface CaptchaEvents extends CaptchaCallbackBase {
}
