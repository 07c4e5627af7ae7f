/*
 * Carries one request's URL, parameters and optional condition map to RequestQueue.addOperation,
 * which folds the URL and conditions into the parameter map before saving.
 */
package com.brivania.devpoint.helper;

import java.util.HashMap;

public class RequestOperation {
	private String url;
    private HashMap paramsMap;
    private HashMap conditionMap;
    
    public String getUrl() {
        return Utils.cleanNull(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HashMap<String, String> getParamsMap() {
        // Created on first use so callers never get null; the queue adds its own keys to this same
        // map.
        if (paramsMap == null) {
            paramsMap = new HashMap<String, String>();
        }
        return paramsMap;
    }

    public void setParamsMap(HashMap paramsMap) {
        this.paramsMap = paramsMap;
    }
    
    @SuppressWarnings("unchecked")
    public HashMap<String, String> getConditionMap() {
        // May be null; addOperation checks for null and empty before using it.
        return conditionMap;
    }

    @SuppressWarnings("rawtypes")
    public void setConditionMap(HashMap conditionMap) {
        this.conditionMap = conditionMap;
    }
}
