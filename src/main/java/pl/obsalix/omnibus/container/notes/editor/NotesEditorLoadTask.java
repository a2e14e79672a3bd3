/*
 * RxJava action that, when run, opens the learning content for the stored topic within the stored
 * class context through the editor fragment.
 */
package pl.obsalix.omnibus.container.notes.editor;

import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;

/**
 * Opens the chosen topic in the given class context
 */
public final class NotesEditorLoadTask implements io.reactivex.functions.Action {
	public final NotesEditorFragment fragment;
	public final SchoolTopic topic;
	public final ClassContext classContext;

	public NotesEditorLoadTask(NotesEditorFragment fragment, SchoolTopic topic, ClassContext classContext) {
		this.fragment = fragment;
		this.topic = topic;
		this.classContext = classContext;
	}

	@Override
	public void run() {
		// The call takes the context first and the topic second, the reverse of the constructor's
		// order.
		fragment.openTopicLearnContent(classContext, topic);
	}
}
