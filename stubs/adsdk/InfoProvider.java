package adsdk;

import org.json.JSONObject;

/**
 * Part of the ad SDK stand-in (see AdSdk): the app's values the SDK asks for with each request.
 */
public interface InfoProvider {
    JSONObject provideInfo();
}
