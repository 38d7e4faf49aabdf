/*
 * Models a response with a String code, a message, a status flag and a DataBean whose activity
 * details are plain Strings, one per activity kind. Five further static nested types mirror those
 * kinds as structured objects: discount entries with time slots, full-cut entries, full-voucher
 * entries, ticket entries and a single new-user entry. No method here links a DataBean string to
 * its matching bean, so turning a details string into, say, DiscountDetailsBean takes a separate
 * parse step. Every type is a mutable bean with an implicit no-argument constructor and
 * getter/setter pairs, and static nesting lets each be built without an outer instance.
 */
package com.selmedor.flashgordon.model.json;

import java.util.List;

public class LookShopActivityEntity {

    /**
     * code is a String here, so comparisons against it need equals rather than ==;
     * TalkSummaryEntity in the same package keeps its code as an int.
     */
    private String code;
    /**
     * Null until setData is called, so callers must check getData() before reading any detail from
     * it.
     */
    private DataBean data;
    private String msg;
    /**
     * Primitive boolean, so an instance whose status was never set reports false from isStatus.
     */
    private boolean status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Holds each activity kind as an unparsed String next to two int ids; id and shopId read 0
     * until set, and the String fields read null.
     */
    public static class DataBean {
        // 各项活动详情均为 JSON 字符串

        private String discountDetails;
        private String fullCutDetails;
        private String fullVoucherDetails;
        private String getTicketDetails;
        private int id;
        private String newUserDetails;
        private int shopId;

        public String getDiscountDetails() {
            return discountDetails;
        }

        public void setDiscountDetails(String discountDetails) {
            this.discountDetails = discountDetails;
        }

        public String getFullCutDetails() {
            return fullCutDetails;
        }

        public void setFullCutDetails(String fullCutDetails) {
            this.fullCutDetails = fullCutDetails;
        }

        public String getFullVoucherDetails() {
            return fullVoucherDetails;
        }

        public void setFullVoucherDetails(String fullVoucherDetails) {
            this.fullVoucherDetails = fullVoucherDetails;
        }

        public String getGetTicketDetails() {
            return getTicketDetails;
        }

        public void setGetTicketDetails(String getTicketDetails) {
            this.getTicketDetails = getTicketDetails;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNewUserDetails() {
            return newUserDetails;
        }

        public void setNewUserDetails(String newUserDetails) {
            this.newUserDetails = newUserDetails;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }
    }

    /**
     * Wraps a list of DiscountBean entries; getDiscount returns the stored List reference itself,
     * so changes made through it show up in this object.
     */
    public static class DiscountDetailsBean {
        private List<DiscountBean> discount;

        public List<DiscountBean> getDiscount() {
            return discount;
        }

        public void setDiscount(List<DiscountBean> discount) {
            this.discount = discount;
        }

        /**
         * One discount entry whose discount value, name and start and end times are all Strings
         * kept as given, with no parsing or range check, so a value such as "8.5" stays text until
         * a caller converts it.
         */
        public static class DiscountBean {

            private String discount;
            private String endtime;
            private String name;
            /**
             * Reuses the product type nested in CommodityEntity from this package, so changing
             * that nested class changes what this list holds.
             */
            private List<CommodityEntity.DataBean.ProductListBean> selshopDetail;
            private String starttime;
            /**
             * toperson is a String here but an int in GetticketBean, so code reading both must
             * convert one of them.
             */
            private String toperson;
            /**
             * Each TimeslotBean in this list can be filled field by field or from one combined
             * string through setStartslotAndEndslot.
             */
            private List<TimeslotBean> timeslot;

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getToperson() {
                return toperson;
            }

            public void setToperson(String toperson) {
                this.toperson = toperson;
            }

            public List<CommodityEntity.DataBean.ProductListBean> getSelshopDetail() {
                return selshopDetail;
            }

            public void setSelshopDetail(List<CommodityEntity.DataBean.ProductListBean> selshopDetail) {
                this.selshopDetail = selshopDetail;
            }

            public List<TimeslotBean> getTimeslot() {
                return timeslot;
            }

            public void setTimeslot(List<TimeslotBean> timeslot) {
                this.timeslot = timeslot;
            }


            public static class TimeslotBean {
                /**
                 *
                 * startslot--->0
                 * endslot---->1
                 */
                private String endslot;
                private String startslot;

                public String getStartslot() {
                    return startslot;
                }

                public void setStartslot(String startslot) {
                    this.startslot = startslot;
                }

                public String getEndslot() {
                    return endslot;
                }

                public void setEndslot(String endslot) {
                    this.endslot = endslot;
                }

                /**
                 * Splits the argument on '-' and stores part 0 as startslot and part 1 as endslot,
                 * so "10:00-14:00" gives "10:00" and "14:00". Parts after the second are dropped,
                 * so "08-00-12-00" gives "08" and "00". A string with no '-', or one ending in it
                 * such as "10:00-", yields a one-element array because split drops trailing empty
                 * strings, and slot[1] then throws ArrayIndexOutOfBoundsException; a null argument
                 * throws NullPointerException.
                 */
                public void setStartslotAndEndslot(String and) {
                    String[] slot = and.split("-");
                    // If reading slot[1] on the next line throws, startslot has already been
                    // replaced while endslot keeps its old value.
                    this.startslot = slot[0];
                    this.endslot = slot[1];
                }
            }
        }
    }

    /**
     * Start and end times are stored once at this level, beside the fullcut list, rather than on
     * each entry as in the discount, voucher and ticket entries.
     */
    public static class FullCutDetailsBean {

        private String endtime;
        private String starttime;
        private List<FullcutBean> fullcut;

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public List<FullcutBean> getFullcut() {
            return fullcut;
        }

        public void setFullcut(List<FullcutBean> fullcut) {
            this.fullcut = fullcut;
        }

        /**
         * Every field is a String, including full, cut and the three share values, whereas
         * NewUserDetailsBean keeps its cut as an int and its shares as doubles; arithmetic on
         * these needs an explicit parse such as Double.parseDouble, which throws
         * NumberFormatException on non-numeric text.
         */
        public static class FullcutBean {

            private String agencyshare;
            private String cut;
            private String full;
            private String paopaoshare;
            private String shopshare;

            public String getAgencyshare() {
                return agencyshare;
            }

            public void setAgencyshare(String agencyshare) {
                this.agencyshare = agencyshare;
            }

            public String getCut() {
                return cut;
            }

            public void setCut(String cut) {
                this.cut = cut;
            }

            public String getFull() {
                return full;
            }

            public void setFull(String full) {
                this.full = full;
            }

            public String getPaopaoshare() {
                return paopaoshare;
            }

            public void setPaopaoshare(String paopaoshare) {
                this.paopaoshare = paopaoshare;
            }

            public String getShopshare() {
                return shopshare;
            }

            public void setShopshare(String shopshare) {
                this.shopshare = shopshare;
            }
        }
    }

    /**
     * Holds only the fullreturn list, and getFullreturn returns null until setFullreturn is
     * called.
     */
    public static class FullVoucherDetailsBean {

        private List<FullreturnBean> fullreturn;

        public List<FullreturnBean> getFullreturn() {
            return fullreturn;
        }

        public void setFullreturn(List<FullreturnBean> fullreturn) {
            this.fullreturn = fullreturn;
        }

        /**
         * One entry that mixes String times and conditions with int facevalue, plannum and
         * validity; the int fields read 0 when never set, which cannot be told apart from an
         * explicit 0.
         */
        public static class FullreturnBean {

            private String endtime;
            private int facevalue;
            private String name;
            private int plannum;
            /**
             * returncondition and usercondition are free Strings, unlike usecondition in
             * GetticketBean, which is an int.
             */
            private String returncondition;
            private String starttime;
            private String usercondition;
            private int validity;

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public int getFacevalue() {
                return facevalue;
            }

            public void setFacevalue(int facevalue) {
                this.facevalue = facevalue;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPlannum() {
                return plannum;
            }

            public void setPlannum(int plannum) {
                this.plannum = plannum;
            }

            public String getReturncondition() {
                return returncondition;
            }

            public void setReturncondition(String returncondition) {
                this.returncondition = returncondition;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public String getUsercondition() {
                return usercondition;
            }

            public void setUsercondition(String usercondition) {
                this.usercondition = usercondition;
            }

            public int getValidity() {
                return validity;
            }

            public void setValidity(int validity) {
                this.validity = validity;
            }
        }
    }

    /**
     * Holds the getticket list of GetticketBean entries, which is null until set.
     */
    public static class GetTicketDetailsBean {
        private List<GetticketBean> getticket;

        public List<GetticketBean> getGetticket() {
            return getticket;
        }

        public void setGetticket(List<GetticketBean> getticket) {
            this.getticket = getticket;
        }

        /**
         * One entry with int ticketmoney, ticketsum, toperson, usecondition and validity fields
         * alongside a String name and String times.
         */
        public static class GetticketBean {

            private String endtime;
            /**
             * Among the entry beans, only this one carries an id; DataBean is the only other type
             * here with one.
             */
            private int id;
            private String name;
            private String starttime;
            private int ticketmoney;
            private int ticketsum;
            private int toperson;
            private int usecondition;
            private int validity;

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public int getTicketmoney() {
                return ticketmoney;
            }

            public void setTicketmoney(int ticketmoney) {
                this.ticketmoney = ticketmoney;
            }

            public int getTicketsum() {
                return ticketsum;
            }

            public void setTicketsum(int ticketsum) {
                this.ticketsum = ticketsum;
            }

            public int getToperson() {
                return toperson;
            }

            public void setToperson(int toperson) {
                this.toperson = toperson;
            }

            public int getUsecondition() {
                return usecondition;
            }

            public void setUsecondition(int usecondition) {
                this.usecondition = usecondition;
            }

            public int getValidity() {
                return validity;
            }

            public void setValidity(int validity) {
                this.validity = validity;
            }
        }
    }

    /**
     * Describes one entry rather than holding a list as the other detail beans do; its shares are
     * doubles and its cut is an int, so a fractional cut cannot be held.
     */
    public static class NewUserDetailsBean {

        /**
         * The double shares read 0.0 until set; adding doubles such as 0.1 and 0.2 gives
         * 0.30000000000000004, so code summing the three shares should compare the total with a
         * tolerance rather than ==.
         */
        private double agencyshare;
        /**
         * cut is an int here but a String in FullcutBean, so the two kinds need different handling
         * when read.
         */
        private int cut;
        private String endtime;
        private double paopaoshare;
        private double shopshare;
        private String starttime;

        public double getAgencyshare() {
            return agencyshare;
        }

        public void setAgencyshare(double agencyshare) {
            this.agencyshare = agencyshare;
        }

        public int getCut() {
            return cut;
        }

        public void setCut(int cut) {
            this.cut = cut;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public double getPaopaoshare() {
            return paopaoshare;
        }

        public void setPaopaoshare(double paopaoshare) {
            this.paopaoshare = paopaoshare;
        }

        public double getShopshare() {
            return shopshare;
        }

        public void setShopshare(double shopshare) {
            this.shopshare = shopshare;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }
    }
}
