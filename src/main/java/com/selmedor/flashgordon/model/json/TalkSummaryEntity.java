/*
 * Models a summary response with an int code, a message and a DataBean of stored figures. Those
 * figures are double averages for five score groups, a double favorableRate, int num and timeAvg,
 * and five numbered int counters each for the pack, shop and taste groups. Every member is a plain
 * getter or setter, so each average is whatever was set and is never recomputed from the counters.
 * Both classes are mutable, and DataBean is static so it can be built on its own.
 */
package com.selmedor.flashgordon.model.json;

/**
 * 评论统计
 */

public class TalkSummaryEntity {

    /**
     * int here, unlike the String code in LookShopActivityEntity, so a numeric check such as code
     * == 0 works directly; if never set, it reads 0.
     */
    private int code;
    /**
     * Null until setData is called, so getData() must be checked before reading any figure.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Each of its 23 fields has one getter and one setter and nothing else; the getters appear in
     * a different order from the fields, so find them by name rather than by position.
     */
    public static class DataBean {

        private double favorableRate;
        /**
         * guardScoreAvg has no numbered counters beside it, unlike the pack, shop and taste
         * averages.
         */
        private double guardScoreAvg;
        /**
         * num is stored on its own, and nothing checks it against the numbered counters, so taste
         * counters of 0, 0, 1, 1, 2, which sum to 4, do not force num to be 4.
         */
        private int num;
        private double packScoreAvg;
        /**
         * packStart1 to packStart5 are five separate ints rather than an array, so code that walks
         * them must call each getter by name.
         */
        private int packStart1;
        private int packStart2;
        private int packStart3;
        private int packStart4;
        private int packStart5;
        private double scoreAvg;
        private double shopScoreAvg;
        private int shopStart1;
        private int shopStart2;
        private int shopStart3;
        private int shopStart4;
        private int shopStart5;
        private double tasteScoreAvg;
        private int tasteStart1;
        private int tasteStart2;
        private int tasteStart3;
        private int tasteStart4;
        private int tasteStart5;
        /**
         * timeAvg is an int, so unlike the double averages it holds only whole numbers.
         */
        private int timeAvg;

        public double getFavorableRate() {
            return favorableRate;
        }

        public void setFavorableRate(double favorableRate) {
            this.favorableRate = favorableRate;
        }

        public double getGuardScoreAvg() {
            return guardScoreAvg;
        }

        public void setGuardScoreAvg(double guardScoreAvg) {
            this.guardScoreAvg = guardScoreAvg;
        }

        /**
         * Returns scoreAvg exactly as it was set; no method combines the group averages into it.
         */
        public double getScoreAvg() {
            return scoreAvg;
        }

        public void setScoreAvg(double scoreAvg) {
            this.scoreAvg = scoreAvg;
        }

        public double getShopScoreAvg() {
            return shopScoreAvg;
        }

        public void setShopScoreAvg(double shopScoreAvg) {
            this.shopScoreAvg = shopScoreAvg;
        }

        public double getTasteScoreAvg() {
            return tasteScoreAvg;
        }

        public void setTasteScoreAvg(double tasteScoreAvg) {
            this.tasteScoreAvg = tasteScoreAvg;
        }

        public double getPackScoreAvg() {
            return packScoreAvg;
        }

        public void setPackScoreAvg(double packScoreAvg) {
            this.packScoreAvg = packScoreAvg;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getPackStart1() {
            return packStart1;
        }

        public void setPackStart1(int packStart1) {
            this.packStart1 = packStart1;
        }

        public int getPackStart2() {
            return packStart2;
        }

        public void setPackStart2(int packStart2) {
            this.packStart2 = packStart2;
        }

        public int getPackStart3() {
            return packStart3;
        }

        public void setPackStart3(int packStart3) {
            this.packStart3 = packStart3;
        }

        public int getPackStart4() {
            return packStart4;
        }

        public void setPackStart4(int packStart4) {
            this.packStart4 = packStart4;
        }

        public int getPackStart5() {
            return packStart5;
        }

        public void setPackStart5(int packStart5) {
            this.packStart5 = packStart5;
        }

        public int getShopStart1() {
            return shopStart1;
        }

        public void setShopStart1(int shopStart1) {
            this.shopStart1 = shopStart1;
        }

        public int getShopStart2() {
            return shopStart2;
        }

        public void setShopStart2(int shopStart2) {
            this.shopStart2 = shopStart2;
        }

        public int getShopStart3() {
            return shopStart3;
        }

        public void setShopStart3(int shopStart3) {
            this.shopStart3 = shopStart3;
        }

        public int getShopStart4() {
            return shopStart4;
        }

        public void setShopStart4(int shopStart4) {
            this.shopStart4 = shopStart4;
        }

        public int getShopStart5() {
            return shopStart5;
        }

        public void setShopStart5(int shopStart5) {
            this.shopStart5 = shopStart5;
        }

        public int getTasteStart1() {
            return tasteStart1;
        }

        public void setTasteStart1(int tasteStart1) {
            this.tasteStart1 = tasteStart1;
        }

        public int getTasteStart2() {
            return tasteStart2;
        }

        public void setTasteStart2(int tasteStart2) {
            this.tasteStart2 = tasteStart2;
        }

        public int getTasteStart3() {
            return tasteStart3;
        }

        public void setTasteStart3(int tasteStart3) {
            this.tasteStart3 = tasteStart3;
        }

        public int getTasteStart4() {
            return tasteStart4;
        }

        public void setTasteStart4(int tasteStart4) {
            this.tasteStart4 = tasteStart4;
        }

        public int getTasteStart5() {
            return tasteStart5;
        }

        public void setTasteStart5(int tasteStart5) {
            this.tasteStart5 = tasteStart5;
        }

        public int getTimeAvg() {
            return timeAvg;
        }

        public void setTimeAvg(int timeAvg) {
            this.timeAvg = timeAvg;
        }
    }
}
