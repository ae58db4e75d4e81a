package app.ads;

/**
 * The TuringFD callback CoinSdk starts it with: nothing is ever skipped.
 */
public class AlwaysEnabledChecker implements CaptchaEvents {

    @Override
    public boolean isSkipped() {
        return false;
    }
}
