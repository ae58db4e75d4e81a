package listener;

import message.ApiResult;

/**
 * Hears every error the coin server answers with (the status listener of CoinConfig).
 */
public interface ErrorListener {

    void onError(ApiResult error);
}
