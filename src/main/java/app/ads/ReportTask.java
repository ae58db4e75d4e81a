/*
 * Runnable that reports an error code. It notifies the owner's controller, sends a type 11 report
 * entry made of a decoded prefix plus the code, then delivers the code and payload. Codes 2114 and
 * 1001 use a different prefix and pass true as the entry's third argument.
 */
package app.ads;

public class ReportTask implements Runnable {
    public final CallbackForwarder owner;
    public final int code;
    public final String payload;

    public ReportTask(CallbackForwarder callbackForwarder, int code, String payload) {
        this.owner = callbackForwarder;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public void run() {
        this.owner.controller.onErrorCode(this.code);
        int value = this.code;
        if (value == 2114 || value == 1001) {
            this.owner.controller.reporter.addEntry(11, StringCodec.decodeHexXorString("", 22) + this.code, true).send();
        } else {
            this.owner.controller.reporter.addEntry(11, StringCodec.decodeBase64Xor("") + this.code, false).send();
        }
        this.owner.controller.deliverResult(this.code, this.payload);
    }
}
