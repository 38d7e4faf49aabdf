package com.selmedor.flashgordon.controller.service;

/**
 * 后台服务：与 WhiteService 一样保持应用进程常驻
 */
public class BackgroundService extends WhiteService {
}
