/*
 * Holds a class context and a school topic together. SearchFragment receives it as an EventBus
 * event and opens learning content for that pair.
 */
package pl.obsalix.omnibus.search;

import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;

public final class ClassTopicPair {
    public ClassContext classContext;
    public SchoolTopic topic;

    public ClassTopicPair(ClassContext classContext, SchoolTopic topic) {
        this.classContext = classContext;
        this.topic = topic;
    }
}
