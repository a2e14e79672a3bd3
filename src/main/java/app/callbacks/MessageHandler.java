/*
 * Holds the collaborators used for in-app message handling: two string publish subjects, the app
 * context, a clock, repositories, caches, a notifier, a scheduler, a logger, a tracker and an
 * executor, all passed in through the constructor. It defines no methods of its own here;
 * ActionDispatcher's apply branch for kind 1 reads its descriptorFactory to load the stored data
 * that campaign ids are checked against.
 */
package app.callbacks;

import java.util.concurrent.Executor;

import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.inappmessaging.internal.time.Clock;
import logging.Logger;
import messaging.MessageSource;
import io.reactivex.subjects.PublishSubject;

public final class MessageHandler {
    public final AppContext appContext;
    public final CampaignRepository campaignRepository;
    public final DataRepository dataRepository;
    public final DefaultDescriptorFactory descriptorFactory;
    /**
     * A Clock kept under the field name database.
     */
    public final Clock database;
    /**
     * The Blocking qualifier marks this executor as the one meant for blocking work.
     */
    @Blocking
    public final Executor executor;
    public final PublishSubject<String> firstProvider;
    public final ImageCache imageCache;
    public final Logger logger;
    public final MessageCache messageCache;
    public final MessageSource messageSource;
    public final Notifier notifier;
    public final PublishSubject<String> secondProvider;
    public final TaskScheduler scheduler;
    public final Tracker tracker;
    /**
     * The only field that is not final and the only one the constructor does not set, so it stays
     * null until something assigns it.
     */
    public CampaignTracker campaignTracker;

    /**
     * The two publish subjects are stored in order as firstProvider and secondProvider; the
     * remaining arguments are stored one per field without checks.
     */
    public MessageHandler(PublishSubject<String> provider, PublishSubject<String> provider2, AppContext appContext, Clock database, CampaignRepository campaignRepository, MessageCache messageCache, Notifier notifier, DefaultDescriptorFactory defaultDescriptorFactory, DataRepository dataRepository, MessageSource messageSource, TaskScheduler taskScheduler, Logger logger, ImageCache imageCache, Tracker tracker, @Blocking Executor executor) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.appContext = appContext;
        this.database = database;
        this.campaignRepository = campaignRepository;
        this.messageCache = messageCache;
        this.notifier = notifier;
        this.descriptorFactory = defaultDescriptorFactory;
        this.dataRepository = dataRepository;
        this.messageSource = messageSource;
        this.scheduler = taskScheduler;
        this.imageCache = imageCache;
        this.logger = logger;
        this.tracker = tracker;
        this.executor = executor;
    }
}
