package com.selmedor.flashgordon.controller.service;

/**
 * 灰色保活服务：与 WhiteService 一样保持应用进程常驻
 */
public class GrayService extends WhiteService {
}
