/*
 * Mutable Serializable value object pairing a day string with a checked flag and an Integer count,
 * so instances can pass through Java object serialization.
 */
package com.selmedor.flashgordon.model.entity;

import java.io.Serializable;

public class ChoseWeekEntity implements Serializable {
    private String day;
    private boolean ischeck;
    /**
     * Boxed Integer, so it stays null until setNum is called, unlike the boolean flag, which
     * starts false.
     */
    private Integer num;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }


}
