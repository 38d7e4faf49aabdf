/*
 * Response holding the counts of unreplied and replied comments together with the comment list,
 * all inside one data object.
 */
package com.selmedor.flashgordon.model.json;

import java.util.List;

/**
 * 用户评价：未回复/已回复数量与评价列表
 */
public class FindTalkEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Counts are ints and separate from the list, so they need not equal commentList's size.
     */
    public static class DataBean {
        private int noReply;
        private int yetReply;
        private List<CommentListBean> commentList;

        public int getNoReply() {
            return noReply;
        }

        public int getYetReply() {
            return yetReply;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        /**
         * One comment. Its id can be set, and every other field is a read-only string, score
         * included.
         */
        public static class CommentListBean {
            private int id;
            private String nickName;
            private String talkedDate;
            private String sendTime;
            private String shopScore;
            private String talkContent;
            /**
             * The shop's reply text, if any, kept alongside the customer's content.
             */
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

            public String getTalkedDate() {
                return talkedDate;
            }

            public String getSendTime() {
                return sendTime;
            }

            public String getShopScore() {
                return shopScore;
            }

            public String getTalkContent() {
                return talkContent;
            }

            public String getShopReply() {
                return shopReply;
            }

            public String getGuardTarge() {
                return guardTarge;
            }
        }
    }
}
