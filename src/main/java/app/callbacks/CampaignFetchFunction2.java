/*
 * Turns an input value into a result, picked by kind. Kind 0 is the main path: it takes a
 * ContentDescriptor and builds a FetchRequest from the Firebase project number, past impressions,
 * device signals and client identity. It then makes a blocking unary gRPC call with a 30-second
 * deadline and clamps the expiration time of the returned FetchResponse. Kind 0 blocks the calling
 * thread until the call ends, so it belongs on a background scheduler. Kind 1 hands off to the
 * invitation-notification handler, and any other kind wraps an ApiResponse as an active handbook.
 */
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
import campaigndata.CampaignRecordList;
import campaigndata.FetchResponse;
import campaigns.SdkServingService;
import com.google.firebase.FirebaseApp;
import handbook.dao.ActiveHandbookDao;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification;
import pl.obsalix.omnibus.model.api.ApiResponse;
import signals.ClientSignals;
import stub.RpcCalls;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.Deadline;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import com.google.android.gms.common.internal.Preconditions;

public final class CampaignFetchFunction2 implements io.reactivex.functions.Function {
    /**
     * This selects the branch in apply: 0 fetches campaigns, 1 handles notifications, and any
     * other value wraps handbook data.
     */
    public final int kind;
    /**
     * The types held in params and request depend on kind, and are cast in apply without being
     * checked.
     */
    public final Object params;
    public final Object request;

    @Override
    public final Object apply(Object statusObj) {
        switch (this.kind) {
            // Although default is written first, it matches only kinds other than 0 and 1.
            default:
                final ActiveHandbookDao.QueryParams queryParams = (ActiveHandbookDao.QueryParams)this.request;
                final ApiResponse apiResponse = (ApiResponse)statusObj;
                // The classId and subjectId come from the query parameters given at construction,
                // and the payload comes from the incoming ApiResponse.
                return ActiveHandbookDao.wrapActiveHandbook(queryParams.classId, queryParams.subjectId, apiResponse);

            case 0:
                final ContentRepository contentRepository = (ContentRepository)this.params;
                final CampaignRecordList impressionList = (CampaignRecordList)this.request;
                final ContentDescriptor descriptor = (ContentDescriptor)statusObj;
                final CampaignRepository campaignRepository = contentRepository.campaignRepository;
                com.google.android.play.core.assetpacks.v0_2.v("Fetching campaigns from service.");
                final ProviderContext providerContext = campaignRepository.providerContext;
                // installIfNeeded brings the Play services security provider up to date for
                // network use. Both Play services failures are only printed, and the fetch carries
                // on.
                try {
                    ProviderInstaller.installIfNeeded(providerContext.context);
                }
                catch (GooglePlayServicesNotAvailableException ex) {
                    ex.printStackTrace();
                }
                catch (GooglePlayServicesRepairableException ex2) {
                    ex2.printStackTrace();
                }
                // The holder from this provider supplies the stub whose channel and call options
                // are used for the call below.
                final GrpcClientHolder grpcClientHolder = campaignRepository.grpcClientProvider.get();
                final FetchRequest.Builder requestBuilder = FetchRequest.newBuilder();
                final FirebaseApp appInstance = campaignRepository.appInstance;
                final String projectNumber = appInstance.getOptions().getGcmSenderId();
                // Every setter in this method is preceded by the builder's l() and then writes
                // into the builder's b field. New fields should keep this pairing.
                requestBuilder.l();
                FetchRequest.setProjectNumber((FetchRequest)requestBuilder.b, projectNumber);
                // The impression records come from the CampaignRecordList passed in at
                // construction, not from the descriptor.
                final java.util.List<campaigndata.CampaignRecord> impressions = impressionList.getRecordsList();
                requestBuilder.l();
                FetchRequest.setImpressions((FetchRequest)requestBuilder.b, impressions);
                final ClientSignals.Builder signalsBuilder = ClientSignals.newBuilder();
                // The API level is sent as a string, for example "30".
                final String value = String.valueOf(Build.VERSION.SDK_INT);
                signalsBuilder.l();
                ClientSignals.setPlatformVersion((ClientSignals)signalsBuilder.b, value);
                // Locale.toString gives a form like "en_US", and the time zone ID is a form like
                // "Europe/Paris".
                final String string = Locale.getDefault().toString();
                signalsBuilder.l();
                ClientSignals.setLanguageCode((ClientSignals)signalsBuilder.b, string);
                final String id = TimeZone.getDefault().getID();
                signalsBuilder.l();
                ClientSignals.setTimeZone((ClientSignals)signalsBuilder.b, id);
                String versionName;
                try {
                    // The version name is read from the app's own package info. If the lookup
                    // fails, the error is logged and the value becomes null.
                    versionName = campaignRepository.context.getPackageManager().getPackageInfo(campaignRepository.context.getPackageName(), 0).versionName;
                }
                catch (PackageManager.NameNotFoundException ex3) {
                    Log.e("FIAM.Headless",
                            android.support.v4.media.c_2.b("Error finding versionName : ")
                            .append(ex3.getMessage()).toString());
                    versionName = null;
                }
                // A null or empty version name leaves the app version field unset rather than
                // sending an empty string.
                if (!TextUtils.isEmpty((CharSequence)versionName)) {
                    signalsBuilder.l();
                    ClientSignals.setAppVersion((ClientSignals)signalsBuilder.b, versionName);
                }
                final ClientSignals clientSignals = (ClientSignals)signalsBuilder.build();
                requestBuilder.l();
                FetchRequest.setClientSignals((FetchRequest)requestBuilder.b, clientSignals);
                final ClientInfo.Builder clientInfoBuilder = ClientInfo.newBuilder();
                final FirebaseApp appInstance2 = campaignRepository.appInstance;
                final String appId = appInstance2.getOptions().getApplicationId();
                clientInfoBuilder.l();
                ClientInfo.setAppId((ClientInfo)clientInfoBuilder.b, appId);
                // The installation ID is the descriptor's label, and the installation token comes
                // from the descriptor's source.
                final String label = descriptor.getLabel();
                clientInfoBuilder.l();
                ClientInfo.setInstallationId((ClientInfo)clientInfoBuilder.b, label);
                final String token = descriptor.getSource().getToken();
                clientInfoBuilder.l();
                ClientInfo.setInstallationToken((ClientInfo)clientInfoBuilder.b, token);
                final ClientInfo clientInfo = (ClientInfo)clientInfoBuilder.build();
                requestBuilder.l();
                FetchRequest.setClientInfo((FetchRequest)requestBuilder.b, clientInfo);
                final FetchRequest fetchRequest = (FetchRequest)requestBuilder.build();
                final AbstractStub stub = grpcClientHolder.stub;
                final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                final Channel channel = stub.getChannel();
                final CallOptions callOptions = stub.getCallOptions();
                if (milliseconds == null) {
                    throw new NullPointerException("units");
                }
                // The deadline is 30,000 ms, that is 30 seconds from now. withDeadline returns new
                // options and leaves the stub's own options unchanged.
                final Deadline timeout = Deadline.after(30000L, milliseconds);
                final CallOptions timedOptions = callOptions.withDeadline(timeout);
                // checkNotNull throws a NullPointerException if the stub yields no channel, before
                // any descriptor is built.
                Preconditions.checkNotNull(channel, "channel");
                // Lazily creates the method descriptor once (double-checked locking).
                MethodDescriptor<FetchRequest, FetchResponse> method = SdkServingService.fetchEligibleCampaignsMethod;
                if (method == null) {
                    synchronized (SdkServingService.class) {
                        // The field is read again inside the lock, so a descriptor that another
                        // thread built in the meantime is reused rather than built a second time.
                        method = SdkServingService.fetchEligibleCampaignsMethod;
                        if (method == null) {
                            final MethodDescriptor.MethodType unary = MethodDescriptor.MethodType.UNARY;
                            final String fullName = MethodDescriptor.generateFullMethodName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing", "FetchEligibleCampaigns");
                            // Both marshallers come from the default protobuf-lite instances, so
                            // the request and response are serialized as those message types.
                            final MethodDescriptor.Marshaller<FetchRequest> requestMarshaller = ProtoLiteUtils.marshaller(FetchRequest.getDefaultInstance());
                            final MethodDescriptor.Marshaller<FetchResponse> responseMarshaller = ProtoLiteUtils.marshaller(FetchResponse.getDefaultInstance());
                            method = MethodDescriptor.<FetchRequest, FetchResponse>newBuilder().setType(unary).setFullMethodName(fullName).setSampledToLocalTracing(true).setRequestMarshaller(requestMarshaller).setResponseMarshaller(responseMarshaller).build();
                            SdkServingService.fetchEligibleCampaignsMethod = method;
                        }
                    }
                }
                // Blocking unary call: callbacks are drained on this thread until the response is done.
                final RpcCalls.InlineExecutor executor = new RpcCalls.InlineExecutor();
                // Tagging the call as BLOCKING and routing it through the inline executor makes
                // its callbacks run inside waitAndDrain on this thread.
                final CallOptions blockingOptions = timedOptions.withOption(RpcCalls.CALL_TYPE, RpcCalls.CallType.BLOCKING).withExecutor(executor);
                final ClientCall<FetchRequest, FetchResponse> call = channel.newCall(method, blockingOptions);
                // This records whether an interrupt arrived, so the thread's interrupt status can
                // be restored once the call is over.
                boolean interrupted = false;
                final Object result;
                try {
                    final com.google.common.util.concurrent.ListenableFuture<FetchResponse> future = ClientCalls.futureUnaryCall(call, fetchRequest);
                    // The loop keeps draining callbacks until the future completes, whether with a
                    // response, an error or a cancellation.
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
                    // getUnchecked reads the finished future once the executor is shut down.
                    result = RpcCalls.getUnchecked(future);
                }
                catch (RuntimeException ex5) {
                    // cancelThrow always throws
                    RpcCalls.cancelThrow(call, ex5);
                    throw null;
                }
                catch (Error error) {
                    // Errors take the same route as runtime exceptions: they are handed to
                    // cancelThrow along with the call.
                    RpcCalls.cancelThrow(call, error);
                    throw null;
                }
                finally {
                    // The interrupt flag is set again so that code above this call can still see
                    // the interruption.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                FetchResponse response = (FetchResponse)result;
                final long expiration = response.getExpirationMillis();
                final long now = campaignRepository.clock.now();
                // The server's expiration is kept only if it falls between now plus 1 minute and
                // now plus 3 days. For example, with now at 1,000,000 the range is 1,060,000 to
                // 260,200,000, so an expiration of 1,030,000 is replaced.
                if (expiration >= TimeUnit.MINUTES.toMillis(1L) + now) {
                    final long expiration2 = response.getExpirationMillis();
                    // The clock is read a second time for the upper bound, so the two checks can
                    // use slightly different values of now.
                    final long now2 = campaignRepository.clock.now();
                    if (expiration2 <= TimeUnit.DAYS.toMillis(3L) + now2) {
                        return response;
                    }
                }
                final FetchResponse.Builder responseBuilder = FetchResponse.newBuilder();
                // mergeFrom copies every field of the response, so only the expiration differs in
                // the rebuilt message.
                responseBuilder.mergeFrom(response);
                final FetchResponse.Builder expirationBuilder = (FetchResponse.Builder)responseBuilder;
                final long now3 = campaignRepository.clock.now();
                // An expiration outside the range becomes one day from now, for example 1,000,000
                // + 86,400,000 = 87,400,000.
                final long newExpiration = TimeUnit.DAYS.toMillis(1L) + now3;
                expirationBuilder.l();
                FetchResponse.setExpirationMillis((FetchResponse)expirationBuilder.b, newExpiration);
                response = (FetchResponse)expirationBuilder.build();
                return response;

            case 1:
                // For kind 1, params is the notification and request is the Context. The input is
                // cast to Boolean.
                return LWSInvitationNotification.onNotificationsEnabled((LWSInvitationNotification)this.params, (Context)this.request, (Boolean)statusObj);
        }
    }

    public CampaignFetchFunction2(final int n, final Object params, final Object request) {
        this.kind = n;
        this.params = params;
        this.request = request;
    }
}
