/*
 * Application entry point that first runs the parent SDK setup, then reads the ad-reporting
 * credentials and either initialises the GDT action SDK or leaves reporting off, setting the
 * static flag that every MyGDTAdController method checks.
 */
package com.torvato.log.gdt;

import com.torvato.sdk.TorvatoApplication;
import android.text.TextUtils;

import com.torvato.sdk.framework.utils.CommonUtil;
import com.torvato.sdk.m.model.bean.MsdkBean;
import com.qq.gdt.action.GDTAction;

/**
 * 广点通application
 * 
 */
public class MyGDTAdApplication extends TorvatoApplication {
    
	@Override
    public void onCreate() {
        super.onCreate();

		// Settings come from the torvatoMsdk.ini file; reporting turns on only when both gdtId and
		// gdtKey are non-empty.
		MsdkBean bean = MsdkBean.inflactBean(this, CommonUtil.readPropertites(this, "torvatoMsdk.ini"));
		String gdtId = bean.getPropValue("gdtId");
		String gdtKey = bean.getPropValue("gdtKey");
		if(!TextUtils.isEmpty(gdtId) && !TextUtils.isEmpty(gdtKey)){
			GDTAction.init(this, gdtId, gdtKey);
			// Set only after init returns, so controller calls never log actions to an SDK that
			// was not initialised.
			MyGDTAdController.isReportGDTAd = true;
			MyGDTAdController.showLog("初始化成功");
		}else{
			MyGDTAdController.isReportGDTAd = false;
			MyGDTAdController.showLog("初始化失败，因为没有配置 gdtId 和 gdtKey ");
		}
    }
}
