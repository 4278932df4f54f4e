package com.qq.gdt.action;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the GDT ad-conversion SDK (not served by any public registry): it sends nothing,
 * it prints each call so a run shows what was reported.
 */
public class GDTAction {

    /**
     * Ignores appSecretKey, unlike the real SDK.
     */
    public static void init(Context context, String userActionSetId, String appSecretKey) {
        System.out.println("GDTAction.init " + userActionSetId);
    }

    public static void logAction(String actionType) {
        System.out.println("GDTAction.logAction " + actionType);
    }

    public static void logAction(String actionType, JSONObject params) {
        System.out.println("GDTAction.logAction " + actionType + " " + params);
    }
}
