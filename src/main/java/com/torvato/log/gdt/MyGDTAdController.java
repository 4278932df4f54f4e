/*
 * Static reporting entry points for ad-conversion events: each public method checks the shared
 * isReportGDTAd flag, which the application sets at startup, and then either logs a named GDT
 * action, with a JSON payload for the money events, or only prints a console message saying
 * reporting is not initialised.
 */
package com.torvato.log.gdt;

import com.qq.gdt.action.GDTAction;

import org.json.JSONObject;

/**
 * @Description：广点通广告统计
 */
public class MyGDTAdController {

	//是否上传广点通广告统计
	public static boolean isReportGDTAd = false;

	/**
	 * App启动统计
	 */
	public static void appStart(){
		if(isReportGDTAd){
			GDTAction.logAction("START_APP");
			showLog("启动App 成功");
		}else{
			showLog("启动App失败，未初始化");
		}
	}

	/**
	 * 用户注册统计	
	 */
	public static void userRegister(){
		if(isReportGDTAd){
			GDTAction.logAction("REGISTER");
			showLog("玩家注册 成功");
		}else{
			showLog("玩家注册 统计失败，未初始化");
		}
	}
    
	
	/**
	 * 用户登录统计
	 */
	public static void userLogin(){
		if(isReportGDTAd){
			GDTAction.logAction("LOGIN");
			showLog("玩家登录 成功");
		}else{
			showLog("玩家登录 统计失败，未初始化");
		}
	}
	
	/**
	 * 用户下单统计
	 */
	public static void userPay(String goodName, int goodPrice){
		if(isReportGDTAd){
			try {
                JSONObject jsonObject = new JSONObject();
                // The amount is scaled by 100 before sending, so a goodPrice of 6 is reported as
                // 600.
                jsonObject.put("value", goodPrice * 100);
                jsonObject.put("name", goodName);//商品名称
                GDTAction.logAction("COMPLETE_ORDER", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
			// Printed even when building or sending the JSON threw, because the catch above only
			// prints the stack trace.
			showLog("玩家下单 成功:" + goodName+"-"+goodPrice);
		}else{
			showLog("玩家下单 统计失败，未初始化");
		}	
	}
	
	
	/**
	 * 用户充值成功回调
	 */
	public static void userPaySuccess(String moneyName, int moneyAmount){
		if(isReportGDTAd){
			try {
				JSONObject jsonObject = new JSONObject();
				// Same ×100 scaling as userPay: a moneyAmount of 30 is sent as 3000.
				jsonObject.put("value", moneyAmount*100);
				jsonObject.put("name", moneyName);
				GDTAction.logAction("PURCHASE", jsonObject);
			} catch (Exception e) {
				e.printStackTrace();
			}
			showLog("玩家充值成功："+moneyName+"-"+moneyAmount);
		}else{
			showLog("玩家充值成功 统计失败，未初始化");
		}
	}
	
	public static void showLog(String log){
		System.out.println("GDT日志:" + log);
	}
}
