/*
 * Starts QuestionnaireActivity from a caller's activity, copying every property of a JSON object
 * into the intent extras as strings. A lazily created singleton keeps only a weak reference to the
 * last caller.
 */
package com.brivania.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

public class QuestionnaireService {

    public static QuestionnaireService questionnaireService = null;

    private WeakReference<Activity> activity = null;

    private QuestionnaireService() {

    };

    /*
     * 服务实例获取
     */
    public static QuestionnaireService getInstance() {
        // The second null check inside the lock keeps two threads from each creating an instance.
        if (questionnaireService == null) {
            synchronized (QuestionnaireService.class) {
                if (questionnaireService == null) {
                    questionnaireService = new QuestionnaireService();
                }
            }
        }
        return questionnaireService;
    }

    public void openQuestion(Activity aty,JSONObject jsonObject) {
        // A weak reference lets the caller be collected even though the singleton lives on.
        activity = new WeakReference<Activity>(aty);
            Bundle mbundle = new Bundle();
            // 每个参数单独放入, QuestionnaireActivity 按名读取
            for (java.util.Iterator<String> it = jsonObject.keys(); it.hasNext();) {
                String key = it.next();
                // optString turns non-string values into text, so a number 5 becomes "5" and
                // getString in the activity still finds it.
                mbundle.putString(key, jsonObject.optString(key));
            }
            Intent intent = new Intent(aty, QuestionnaireActivity.class);
            intent.putExtras(mbundle);
            aty.startActivity(intent);

    }

}
