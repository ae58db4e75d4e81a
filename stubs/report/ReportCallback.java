package report;

/** Part of the report SDK stand-in (see FunReportSdk): told when init is done. */
public interface ReportCallback {
    void onSuccess();

    void onExtraJson(String extraJson);
}
