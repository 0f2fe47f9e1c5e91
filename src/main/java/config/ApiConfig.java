/*
 * Fixed API settings: the EU data center, plus a verification webhook address derived at class
 * load by l_2.b0 from a GraphQL base endpoint.
 */
package config;

import com.ixrerex.core.enums.IxrerexDataCenter;

import z40.l_2;

public final class ApiConfig {
    public static final IxrerexDataCenter ixrerexDataCenter = IxrerexDataCenter.EU;
    public static final String verificationWebhookUrl;

    static {
        l_2.b0("https://api-v2.service.example/graphql", "graphql", "kyc-service/webhook", false);
        verificationWebhookUrl = l_2.b0("https://api-v2.service.example/graphql", "graphql", "verification-service/webhook", false);
    }
}
