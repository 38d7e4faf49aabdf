/*
 * Response carrying the latest version details as a single data object, not as a list.
 */
package com.selmedor.flashgordon.model.json;

/**
 * 最新版本：versionMark 版本号，updateStatus "1" 强制更新
 */
public class CheckNewEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String versionMark;
        /**
         * Compared as a string, so a check for forced update matches the text "1" rather than the
         * number.
         */
        private String updateStatus;

        public String getVersionMark() {
            return versionMark;
        }

        public String getUpdateStatus() {
            return updateStatus;
        }
    }
}
