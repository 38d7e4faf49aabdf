/*
 * Holds the permission name string required for JPush messages in this app package.
 */
package com.selmedor.flashgordon;

public final class Manifest {
  public static final class permission {
    /**
     * 极光推送需求的权限
     */
    public static final String JPUSH_MESSAGE="com.selmedor.flashgordon.permission.JPUSH_MESSAGE";
  }
}
