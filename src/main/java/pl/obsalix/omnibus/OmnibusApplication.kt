/*
 * Application startup that sets up logging, picks the mobile services implementation, and
 * initializes traffic providers, notifications, repositories, the RODO consent screen and push
 * messaging, all inside onCreate. Timber gets its tree first so later steps can log, and
 * java.util.logging is then rerouted to a single forward handler. AppRepository, SessionManager
 * and NotificationService are created only when still null, while the messaging service may be set
 * once and a second assignment throws. postEvent, the AppContext callback, turns a group and
 * payload into a TrafficEvent on the default EventBus.
 */
package pl.obsalix.omnibus

import android.app.Application
import android.util.Log

import androidx.appcompat.widget.MessageFormatter

import app.hms.HmsAvailability
import app.logging.LogForwardHandler
import app.common.CoreUtils
import app.content.AppRepository
import app.tracking.OmnibusTracker

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.assetpacks.LogWriter
import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.greenrobot.eventbus.EventBus
import events.TrafficEvent

import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.Logger

import messaging.Messaging

import names.ImplementationNames

import notification.NotificationHelper
import notification.NotificationService

import brataren.SessionManager

import pl.obsalix.omnibus.model.api.OpracowaniaApi
import pl.obsalix.omnibus.traffic.Traffic
import pl.obsalix.rodo.AppContext
import pl.obsalix.rodo.RodoConnector
import pl.obsalix.rodo.RodoParams
import pl.obsalix.rodo.UninitializedFieldException

import timber.log.Timber

class OmnibusApplication : Application(), AppContext {

    companion object {
        /**
         * Assigned at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: OmnibusApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        // configure Timber
        Timber.plant(CrashlyticsTree())
        // Records below INFO from the io.socket logger are dropped.
        Logger.getLogger("io.socket").level = Level.INFO

        // pick the mobile services implementation: 1 = HMS, 2 = GMS
        val warnings = ArrayList<String>()
        // Maps the dependency flavour to 1 for full or 2 for gms; with the literal "gms" as
        // subject the result is 2.
        val dependenciesType = when ("gms") {
            "full" -> 1
            "gms" -> 2
            else -> throw IllegalArgumentException("Unknown MSDependencies type = [gms]")
        }
        // With only GMS, HMS is not checked and hmsAvailability stays null; the !gmsOnly test
        // below runs before the !! on it.
        val gmsOnly = dependenciesType == 2
        val gmsAvailability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        val hmsAvailability = if (gmsOnly) null else HmsAvailability.checkAvailability(this)
        // Stays GMS (2) unless GMS reports 1 or 9 and HMS was checked and reports neither.
        // Example: GMS 9 with HMS 0 gives 1; GMS 9 with gmsOnly adds a warning and keeps 2.
        var implementation = 2
        // 1 and 9 mean the services are missing or invalid
        if (listOf(1, 9).contains(gmsAvailability)) {
            if (!gmsOnly && !listOf(1, 9).contains(hmsAvailability!!)) {
                implementation = 1
            } else {
                warnings.add(
                    "Mobile Services missing, GMS availability " + gmsAvailability +
                        ", HMS availability " + hmsAvailability
                )
            }
        }
        HmsAvailability.implementation = implementation
        for (warning in warnings) {
            Timber.w(warning)
        }
        Timber.i(
            "Mobile Service Bridge (0.1.15): Initialized successfully with " +
                ImplementationNames.nameOf(HmsAvailability.implementation)
        )

        // configure Crashlytics
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // The flag is set only after the loop, so providers are initialized once, and a provider
        // that throws leaves it false.
        val trafficProviders = Traffic.getInstance().dispatcher
        if (trafficProviders.initialized) {
            Timber.w("TrafficProviders already initialized but initialize was called.")
        } else {
            for (provider in trafficProviders.providers) {
                provider.initialize(this)
            }
            trafficProviders.initialized = true
        }

        // route java.util.logging output only through our own handler
        val logForwardHandler = LogForwardHandler()
        // The empty name selects the root logger; removing its handlers first stops records from
        // also reaching any handlers installed before.
        val rootLogger = LogManager.getLogManager().getLogger("")
        for (handler in rootLogger.handlers) {
            rootLogger.removeHandler(handler)
        }
        rootLogger.addHandler(logForwardHandler)

        NotificationHelper.createNotificationChannels(this)

        // configure event tracking
        OmnibusTracker.setup(applicationContext)

        val api = OpracowaniaApi(this)

        // configure AppRepository
        CoreUtils.checkMainThread()
        if (AppRepository.instance == null) {
            AppRepository.instance = AppRepository(this, api)
        }

        // Startup fails here when the configured sender id differs from the one in the bundled
        // resources.
        if (SubjectConstants.gcmSenderId != getString(R.string.gcm_defaultSenderId)) {
            throw IllegalArgumentException(
                "You use " + MessageFormatter.nameOf(SubjectConstants.environment) +
                    " environment but you have wrong google-service.json file"
            )
        }

        CoreUtils.checkMainThread()
        if (SessionManager.instance == null) {
            SessionManager.instance = SessionManager(this, api)
        }

        // configure RODO
        val builder = RodoParams.RodoParamsBuilder()
        builder.config = this
        builder.viewColor = R.color.colorAccent
        builder.state = RodoConnector.RodoState.ANALYTICS
        builder.urlPath = "omnibus"
        builder.autoShow = true
        // These checks reject a null config or viewColor before RodoParams is built; both are
        // assigned just above.
        val trafficListener = builder.config
            ?: throw UninitializedFieldException("call a rodoTrafficListener function on the builder")
        val color = builder.viewColor
            ?: throw UninitializedFieldException("call a rodoColor function on the builder")
        // Arguments follow the RodoParams constructor order; the sixth is null, and client and
        // englishFallback carry whatever the builder holds, since they are not set here.
        RodoConnector.INSTANCE.initialize(
            this,
            RodoParams(
                trafficListener,
                color,
                builder.state,
                builder.client,
                builder.englishFallback,
                null,
                builder.urlPath,
                builder.autoShow
            )
        )

        NotificationService.appContext = this

        // The unlocked test skips the lock once an instance exists; the second test inside the
        // lock stops two threads from each creating one.
        if (NotificationService.instance == null) {
            synchronized(NotificationService::class.java) {
                if (NotificationService.instance == null) {
                    NotificationService.instance = NotificationService()
                }
            }
        }
        val messagingService = NotificationService.instance
        // The service may be assigned only once; any earlier assignment makes startup throw
        // instead of replacing it.
        if (Messaging.messagingService != null) {
            throw UnsupportedOperationException("You should not change MessagingService implementation")
        }
        Messaging.messagingService = messagingService

        Messaging.register(
            this,
            "everybody",
            NullValueSupplier(),
            SubscribeTopicErrorHandler()
        )
    }

    override fun postEvent(group: String, payload: String) {
        EventBus.getDefault().post(TrafficEvent(group, payload))
    }

    /**
     * Timber tree that hands messages, prefixed with the current thread name,
     * to [LogWriter] and records their exceptions in Crashlytics.
     *
     * VERBOSE and DEBUG messages are skipped.
     */
    class CrashlyticsTree : Timber.Tree() {

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return
            }

            // The tag is ignored, and a throwable is recorded in Crashlytics in addition to this
            // written line, not instead of it.
            LogWriter.write("[${Thread.currentThread().name}] $message")

            t?.let {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }
}
