package com.bytedance.sdk.dp;

import java.util.List;

/** Part of the short-drama SDK stand-in (see DPSdk): players and the drama catalogue. */
public interface IDPWidgetFactory {
    interface DramaCallback {
        void onSuccess(List<DPDrama> dramas);

        void onError(int code, String msg);
    }

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    /** One page (from 1) of count dramas of the catalogue. */
    void requestAllDrama(int page, int count, DramaCallback callback);

    /** The catalogue's dramas with these ids. */
    void requestDrama(List<Long> ids, DramaCallback callback);
}
