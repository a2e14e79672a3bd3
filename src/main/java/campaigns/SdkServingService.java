package campaigns;

import campaigndata.FetchResponse;
import io.grpc.MethodDescriptor;

/**
 * The campaign service's gRPC methods. Each method descriptor is made on first use by its caller
 * and kept here.
 */
public final class SdkServingService {
    public static volatile MethodDescriptor<FetchRequest, FetchResponse> fetchEligibleCampaignsMethod;

    private SdkServingService() {
    }
}
