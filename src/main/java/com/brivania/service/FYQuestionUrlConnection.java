package com.brivania.service;

import com.brivania.android.api.SDKUrlConnection;

/**
 * Form POST for the service requests; doPost returns the body, or null on failure.
 */
public class FYQuestionUrlConnection extends SDKUrlConnection {
}
