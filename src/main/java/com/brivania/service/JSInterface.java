package com.brivania.service;

/**
 * Object exposed to the service pages as "JSInterface2" through addJavascriptInterface.
 */
public class JSInterface {
}
