package pl.obsalix.omnibus.container.learn.topic;

import pl.obsalix.omnibus.container.learn.DiamondsAwareFragment;

/**
 * A topic screen of the learn container, showing the diamonds collected in the topic.
 */
public abstract class TopicFragment extends DiamondsAwareFragment {
}
