/*
 * Builds the API base URL. A null or empty region code returns the fixed default; otherwise the
 * code goes into the host, so "ap" gives api-dc-ap.
 */
package com.brivania.android.api;

public class FYDataConfig {
	
	public static final String FYDATA_REGION_CODE_ASIA_PACIFIC = "ap" ;
	
	public static final String FYDATA_BASE_URL  = "https://api-dc.data.example/da/v2.0/";

	public static String getRegionUrl(String regionCode){
		String baseUrl = FYDATA_BASE_URL;
		if(null != regionCode && regionCode.length() > 0){
			baseUrl = "https://api-dc-" + regionCode + ".data.example/da/v2.0/";
		}
		return baseUrl;
	}
	
}
