package adsdk;

/** Part of the ad SDK stand-in (see AdSdk): a load request for one slot. */
public final class AdRequest {
    final String sid;
    final int width;
    final int height;

    private AdRequest(AdRequestBuilder b) {
        sid = b.sid;
        width = b.width;
        height = b.height;
    }

    public static final class AdRequestBuilder {
        private String sid;
        private int width;
        private int height;

        public AdRequestBuilder setSid(String sid) {
            this.sid = sid;
            return this;
        }

        /** Width in dp. */
        public AdRequestBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        /** Height in dp. */
        public AdRequestBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
