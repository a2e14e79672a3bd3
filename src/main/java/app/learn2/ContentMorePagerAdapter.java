/*
 * Supplies one ContentMoreFragment per ContentMoreType. Each fragment gets the class id, the topic
 * id and its type as arguments, and the page count is the number of types.
 */
package app.learn2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class ContentMorePagerAdapter extends FragmentPagerAdapter
{
	public final long classId, topicId;

	public ContentMorePagerAdapter(final FragmentManager fragmentManager, final long classId, final long topicId)
	{
		super(fragmentManager);

		this.classId = classId;
		this.topicId = topicId;
	}

	@Override
	public final Fragment getItem(final int position)
	{
		// The position indexes lookup, so page 0 is FLASHCARDS and page 1 is QUIZZES.
		final ContentMoreType type = ContentMoreType.lookup[position];

		final Fragment fragment = new ContentMoreFragment();
		final Bundle args = new Bundle();
		// These keys are the ones ContentMoreFragment.onCreate reads back.
		args.putLong("schoolClassId", classId);
		args.putLong("schoolTopicId", topicId);
		args.putSerializable("contentMoreType", type);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public final int getCount() { return ContentMoreType.lookup.length; }
}
