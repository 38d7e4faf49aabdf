package com.selmedor.flashgordon.model.json;

/**
 * 最新版本：versionMark 版本号，updateStatus "1" 强制更新
 */
public class CheckNewEntity {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String versionMark;
        private String updateStatus;

        public String getVersionMark() {
            return versionMark;
        }

        public void setVersionMark(String versionMark) {
            this.versionMark = versionMark;
        }

        public String getUpdateStatus() {
            return updateStatus;
        }

        public void setUpdateStatus(String updateStatus) {
            this.updateStatus = updateStatus;
        }
    }
}
