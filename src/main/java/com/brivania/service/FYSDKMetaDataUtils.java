package com.brivania.service;

/**
 * Manifest meta-data reader for the service plug-in; getStringMetaData comes from FYDMetaDataUtil.
 */
public class FYSDKMetaDataUtils extends com.brivania.android.api.FYDMetaDataUtil {
}
