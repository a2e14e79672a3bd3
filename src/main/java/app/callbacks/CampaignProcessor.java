package app.callbacks;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Handles a fetch answer for one trigger: the answer is kept as the manager's latest, passes
 * the trigger's filter, and is mapped to what the stream emits.
 */
public final class CampaignProcessor implements Function {
    public final CampaignStreamManager manager;
    public final String trigger;
    public final Consumer consumer;
    public final Predicate filter;
    public final Function mapper;

    public CampaignProcessor(CampaignStreamManager manager, String trigger, Consumer consumer, Predicate filter, Function mapper) {
        this.manager = manager;
        this.trigger = trigger;
        this.consumer = consumer;
        this.filter = filter;
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object response) {
        return Maybe.just(response).doOnSuccess(consumer).filter(filter).map(mapper);
    }
}
