package com.selmedor.flashgordon.model.json;

import java.util.List;

/**
 * 用户评价：未回复/已回复数量与评价列表
 */
public class FindTalkEntity {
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
        private int noReply;
        private int yetReply;
        private List<CommentListBean> commentList;

        public int getNoReply() {
            return noReply;
        }

        public void setNoReply(int noReply) {
            this.noReply = noReply;
        }

        public int getYetReply() {
            return yetReply;
        }

        public void setYetReply(int yetReply) {
            this.yetReply = yetReply;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public static class CommentListBean {
            private int id;
            private String nickName;
            private String talkedDate;
            private String sendTime;
            private String shopScore;
            private String talkContent;
            private String shopReply;
            private String guardTarge;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getTalkedDate() {
                return talkedDate;
            }

            public void setTalkedDate(String talkedDate) {
                this.talkedDate = talkedDate;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public String getShopScore() {
                return shopScore;
            }

            public void setShopScore(String shopScore) {
                this.shopScore = shopScore;
            }

            public String getTalkContent() {
                return talkContent;
            }

            public void setTalkContent(String talkContent) {
                this.talkContent = talkContent;
            }

            public String getShopReply() {
                return shopReply;
            }

            public void setShopReply(String shopReply) {
                this.shopReply = shopReply;
            }

            public String getGuardTarge() {
                return guardTarge;
            }

            public void setGuardTarge(String guardTarge) {
                this.guardTarge = guardTarge;
            }
        }
    }
}
