/*
 * Undo action for NotesEditorFragment.detachTopic. It puts back the topic id saved before
 * detaching, fills in the topic description again and rebuilds the top menu, the same steps
 * setTopicId2 takes for a non-zero id.
 */
package pl.obsalix.omnibus.container.notes.editor;

import android.view.View;

public final class TopicDetachListener implements View.OnClickListener {
    public final NotesEditorFragment fragment;
    public final long topicId;

    public TopicDetachListener(NotesEditorFragment fragment, long topicId) {
        this.fragment = fragment;
        this.topicId = topicId;
    }

    @Override
    public final void onClick(View view) {
        NotesEditorFragment fragment1 = this.fragment;
        long topicId1 = this.topicId;
        int dummyId = NotesEditorFragment.dummyId;
        fragment1.fragmentData.getNote().setTopicId(topicId1);
        fragment1.showAttachedTopic();
        fragment1.updateTopMenu();
    }
}
