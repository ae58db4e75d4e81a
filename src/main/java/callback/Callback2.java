package callback;

import message.ApiResult;

/**
 * Answer of one coin SDK request: onSuccess with the parsed result, onError with the server's or
 * the client's error, onMessage with the raw result text.
 */
public interface Callback2<T> {

    void onSuccess(T data);

    void onError(ApiResult error);

    void onMessage(String message);
}
