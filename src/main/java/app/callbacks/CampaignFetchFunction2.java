package app.callbacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import campaigns.ClientInfo;
import campaigns.FetchRequest;
import campaigns.FetchResponse;
import campaigns.ImpressionList;
import campaigns.SdkServingService;
import config.AppInstance;
import handbook.dao.ActiveHandbookDao;
import marshal.ProtoMarshalling;
import pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification;
import pl.obsalix.omnibus.model.api.ApiResponse;
import signals.ClientSignals;
import stub.RpcCalls;
import stub.StubBase;
import transport.RpcCall;
import transport.RpcChannel;
import transport.RpcMethod;
import transport.Timeout;
import com.google.android.gms.common.internal.Preconditions;

public final class CampaignFetchFunction2 implements io.reactivex.functions.Function {
    public final int kind;
    public final Object params;
    public final Object request;

    @Override
    public final Object apply(Object statusObj) {
        switch (this.kind) {
            default:
                final ActiveHandbookDao.QueryParams queryParams = (ActiveHandbookDao.QueryParams)this.request;
                final ApiResponse apiResponse = (ApiResponse)statusObj;
                return ActiveHandbookDao.wrapActiveHandbook(queryParams.first, queryParams.second, apiResponse);

            case 0:
                final ContentRepository contentRepository = (ContentRepository)this.params;
                final ImpressionList impressionList = (ImpressionList)this.request;
                final ContentDescriptor descriptor = (ContentDescriptor)statusObj;
                final CampaignRepository campaignRepository = contentRepository.campaignRepository;
                com.google.android.play.core.assetpacks.v0_2.v("Fetching campaigns from service.");
                final ProviderContext providerContext = campaignRepository.providerContext;
                try {
                    ProviderInstaller.installIfNeeded(providerContext.context);
                }
                catch (GooglePlayServicesNotAvailableException ex) {
                    ex.printStackTrace();
                }
                catch (GooglePlayServicesRepairableException ex2) {
                    ex2.printStackTrace();
                }
                final GrpcClientHolder grpcClientHolder = campaignRepository.grpcClientProvider.get();
                final com.google.protobuf.n_2.a_2 requestBuilder = FetchRequest.newBuilder();
                final AppInstance appInstance = campaignRepository.appInstance;
                appInstance.ensureActive();
                final String projectNumber = appInstance.options.projectNumber;
                requestBuilder.l();
                FetchRequest.setProjectNumber((FetchRequest)requestBuilder.b, projectNumber);
                final com.google.protobuf.p_2.d_2 impressions = impressionList.getImpressions();
                requestBuilder.l();
                FetchRequest.setImpressions((FetchRequest)requestBuilder.b, impressions);
                final com.google.protobuf.n_2.a_2 signalsBuilder = ClientSignals.newBuilder();
                final String value = String.valueOf(Build.VERSION.SDK_INT);
                signalsBuilder.l();
                ClientSignals.setPlatformVersion((ClientSignals)signalsBuilder.b, value);
                final String string = Locale.getDefault().toString();
                signalsBuilder.l();
                ClientSignals.setLanguageCode((ClientSignals)signalsBuilder.b, string);
                final String id = TimeZone.getDefault().getID();
                signalsBuilder.l();
                ClientSignals.setTimeZone((ClientSignals)signalsBuilder.b, id);
                String versionName;
                try {
                    versionName = campaignRepository.context.getPackageManager().getPackageInfo(campaignRepository.context.getPackageName(), 0).versionName;
                }
                catch (PackageManager.NameNotFoundException ex3) {
                    Log.e("FIAM.Headless",
                            android.support.v4.media.c_2.b("Error finding versionName : ")
                            .append(ex3.getMessage()).toString());
                    versionName = null;
                }
                if (!TextUtils.isEmpty((CharSequence)versionName)) {
                    signalsBuilder.l();
                    ClientSignals.setAppVersion((ClientSignals)signalsBuilder.b, versionName);
                }
                final ClientSignals clientSignals = (ClientSignals)signalsBuilder.j();
                requestBuilder.l();
                FetchRequest.setClientSignals((FetchRequest)requestBuilder.b, clientSignals);
                final com.google.protobuf.n_2.a_2 clientInfoBuilder = ClientInfo.newBuilder();
                final AppInstance appInstance2 = campaignRepository.appInstance;
                appInstance2.ensureActive();
                final String appId = appInstance2.options.appId;
                clientInfoBuilder.l();
                ClientInfo.setAppId((ClientInfo)clientInfoBuilder.b, appId);
                final String label = descriptor.getLabel();
                clientInfoBuilder.l();
                ClientInfo.setInstallationId((ClientInfo)clientInfoBuilder.b, label);
                final String token = descriptor.getSource().getValue();
                clientInfoBuilder.l();
                ClientInfo.setInstallationToken((ClientInfo)clientInfoBuilder.b, token);
                final ClientInfo clientInfo = (ClientInfo)clientInfoBuilder.j();
                requestBuilder.l();
                FetchRequest.setClientInfo((FetchRequest)requestBuilder.b, clientInfo);
                final FetchRequest fetchRequest = (FetchRequest)requestBuilder.j();
                final StubBase stub = grpcClientHolder.stub;
                final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                final RpcChannel channel = stub.channel;
                final io.grpc.b_2 callOptions = stub.callOptions;
                if (milliseconds == null) {
                    throw new NullPointerException("units");
                }
                final Timeout timeout = new Timeout(milliseconds.toNanos(30000L));
                final io.grpc.b_2.a_2 optionsBuilder = io.grpc.b_2.b(callOptions);
                optionsBuilder.a = timeout;
                final io.grpc.b_2 timedOptions = new io.grpc.b_2(optionsBuilder);
                Preconditions.checkNotNull(channel, "channel");
                // Lazily creates the method descriptor once (double-checked locking).
                RpcMethod<FetchRequest, FetchResponse> method = SdkServingService.fetchEligibleCampaignsMethod;
                if (method == null) {
                    synchronized (SdkServingService.class) {
                        method = SdkServingService.fetchEligibleCampaignsMethod;
                        if (method == null) {
                            final RpcMethod.Type unary = RpcMethod.Type.UNARY;
                            final String fullName = RpcMethod.fullName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing", "FetchEligibleCampaigns");
                            final ProtoMarshalling.MessageMarshaller requestMarshaller = new ProtoMarshalling.MessageMarshaller<>(FetchRequest.getDefaultInstance());
                            final ProtoMarshalling.MessageMarshaller responseMarshaller = new ProtoMarshalling.MessageMarshaller<>(FetchResponse.getDefaultInstance());
                            method = new RpcMethod<>(unary, fullName, requestMarshaller, responseMarshaller, true);
                            SdkServingService.fetchEligibleCampaignsMethod = method;
                        }
                    }
                }
                // Blocking unary call: callbacks are drained on this thread until the response is done.
                final RpcCalls.InlineExecutor executor = new RpcCalls.InlineExecutor();
                final io.grpc.b_2.a_2 blockingBuilder = io.grpc.b_2.b(timedOptions.c(RpcCalls.CALL_TYPE, RpcCalls.CallType.BLOCKING));
                blockingBuilder.b = executor;
                final RpcCall call = channel.newCall(method, new io.grpc.b_2(blockingBuilder));
                boolean interrupted = false;
                final Object result;
                try {
                    final RpcCalls.ResponseFuture future = RpcCalls.startUnaryCall(call, fetchRequest);
                    while (!future.isDone()) {
                        try {
                            executor.waitAndDrain();
                        }
                        catch (InterruptedException ex4) {
                            interrupted = true;
                            call.cancel("Thread interrupted", ex4);
                        }
                    }
                    executor.shutdown();
                    result = RpcCalls.getUnchecked(future);
                }
                catch (RuntimeException ex5) {
                    // cancelThrow always throws
                    RpcCalls.cancelThrow(call, ex5);
                    throw null;
                }
                catch (Error error) {
                    RpcCalls.cancelThrow(call, error);
                    throw null;
                }
                finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                FetchResponse response = (FetchResponse)result;
                final long expiration = response.getExpiration();
                final long now = campaignRepository.clock.now();
                if (expiration >= TimeUnit.MINUTES.toMillis(1L) + now) {
                    final long expiration2 = response.getExpiration();
                    final long now2 = campaignRepository.clock.now();
                    if (expiration2 <= TimeUnit.DAYS.toMillis(3L) + now2) {
                        return response;
                    }
                }
                final com.google.protobuf.n_2.a_2 responseBuilder = (com.google.protobuf.n_2.a_2)response.q(com.google.protobuf.n_2.f.NEW_BUILDER);
                responseBuilder.m(response);
                final com.google.protobuf.n_2.a_2 expirationBuilder = (FetchResponse.Builder)responseBuilder;
                final long now3 = campaignRepository.clock.now();
                final long newExpiration = TimeUnit.DAYS.toMillis(1L) + now3;
                expirationBuilder.l();
                FetchResponse.setExpiration((FetchResponse)expirationBuilder.b, newExpiration);
                response = (FetchResponse)expirationBuilder.j();
                return response;

            case 1:
                return LWSInvitationNotification.onNotificationsEnabled((LWSInvitationNotification)this.params, (Context)this.request, (Boolean)statusObj);
        }
    }

    public CampaignFetchFunction2(final int n, final Object params, final Object request) {
        this.kind = n;
        this.params = params;
        this.request = request;
    }
}
