/*
 * Groups two binding records, aliInfo and weChatInfo, each a small nested bean with a string id
 * and an int isBound. Either reference is null until its setter runs, so callers must check it
 * before reading through it.
 */
package com.pridatra.usecar.mvp.model.entity.user;

/**
 * 阿里,微信的绑定信息
 */
public class ThirdAccountInfoBean {

    private AliInfoBean aliInfo;
    private WeChatInfoBean weChatInfo;

    public AliInfoBean getAliInfo() {
        return aliInfo;
    }

    public WeChatInfoBean getWeChatInfo() {
        return weChatInfo;
    }

    public void setAliInfo(AliInfoBean aliInfo) {
        this.aliInfo = aliInfo;
    }

    public void setWeChatInfo(WeChatInfoBean weChatInfo) {
        this.weChatInfo = weChatInfo;
    }

    /**
     * AliInfoBean and WeChatInfoBean have the same fields but are separate types, so a value
     * cannot move between the aliInfo and weChatInfo slots without being copied field by field.
     */
    public static class AliInfoBean {

        private String id;
        /**
         * isBound is an int, not a boolean, and nothing here limits its values; a bean that was
         * never set reads 0.
         */
        private int isBound;

        public String getId() {
            return id;
        }

        public int getIsBound() {
            return isBound;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsBound(int isBound) {
            this.isBound = isBound;
        }
    }

    public static class WeChatInfoBean {

        private String id;
        private int isBound;

        public String getId() {
            return id;
        }

        public int getIsBound() {
            return isBound;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsBound(int isBound) {
            this.isBound = isBound;
        }
    }
}
