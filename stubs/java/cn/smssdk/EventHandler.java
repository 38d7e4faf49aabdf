/*
 * Stand-in for the MobTech SMS verification SDK (cn.smssdk): told when a request has been answered.
 */
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
