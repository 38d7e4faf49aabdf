/*
 * One printer entry built and changed in app code. It does not extend BaseEntity, and every field
 * has a setter. Connection details are kept as strings.
 */
package com.selmedor.flashgordon.model.json;

/**
 * 打印机：iswifi "0" WIFI、"1" 蓝牙、"2" 补打
 */
public class PrintEntity {
    private String name;
    private String iswifi;
    /**
     * A plain boolean, false until set, which marks the entry as chosen.
     */
    private boolean ischeck;
    private String num;
    private String ip;
    /**
     * Port stays a string and must be parsed before opening a socket.
     */
    private String port;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIswifi() {
        return iswifi;
    }

    public void setIswifi(String iswifi) {
        this.iswifi = iswifi;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
