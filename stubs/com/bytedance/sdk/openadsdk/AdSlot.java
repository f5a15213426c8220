// Stand-in for the Pangle ad SDK (ad host SDK, not served): an ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    final String codeId;
    final int width;
    final int height;

    AdSlot(String codeId, int width, int height) {
        this.codeId = codeId;
        this.width = width;
        this.height = height;
    }

    public static class Builder {
        private String codeId;
        private int width;
        private int height;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * Cuts the floats to int and overwrites the image size, unlike Pangle, which keeps both
         * sizes apart.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.width = (int) width;
            this.height = (int) height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, width, height);
        }
    }
}
