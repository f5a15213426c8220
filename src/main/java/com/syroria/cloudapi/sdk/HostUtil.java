/*
 * Picks the SoN or distribution host name from the global environment in CloudAPIConfig.
 */
package com.syroria.cloudapi.sdk;

import com.syroria.cloudapi.CloudAPIConfig;

public class HostUtil {
    private static final String HOST_QA_SON = "son-qa.api.example";
    private static final String HOST_QA_DISTRIBUTION = "distribution-qa.api.example";
    private static final String HOST_ONLINE_SON = "son.api.example";
    private static final String HOST_ONLINE_DISTRIBUTION = "distribution.api.example";

    public static String getSoNHost() {
        // Only an exact ENV_QA match selects a QA host; any other value, including null, falls
        // back to the online host.
        if (CloudAPIConfig.ENV_QA.equals(CloudAPIConfig.getEnv())) {
            return HOST_QA_SON;
        }
        return HOST_ONLINE_SON;
    }

    public static String getDistributionHost() {
        if (CloudAPIConfig.ENV_QA.equals(CloudAPIConfig.getEnv())) {
            return HOST_QA_DISTRIBUTION;
        }
        return HOST_ONLINE_DISTRIBUTION;
    }
}
