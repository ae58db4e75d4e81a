package app.ads;

/**
 * Stand-in for Tencent TuringFD's callback type (see TuringFd): RequestConfig.listener.
 */
public interface CaptchaCallbackBase {
    boolean isSkipped();
}
