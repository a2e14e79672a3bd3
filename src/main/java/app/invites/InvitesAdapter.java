/*
 * Shows friend invitations as rows with the other user's name, a round avatar, a subtitle and two
 * buttons. The constructor copies and sorts the given invitations once. onCreateViewHolder
 * inflates a row, and onBindViewHolder fills it from the invitation at that position. Incoming
 * invitations get accept and reject buttons; outgoing ones get a disabled "sent" button and a
 * cancel action. Each holder captures the accept button's original colours, so a recycled row can
 * be restored after it has shown an outgoing invitation.
 */
package app.invites;

import android.view.ViewGroup;
import android.content.Context;
import android.content.res.ColorStateList;

import androidx.recyclerview.widget.RecyclerView;

import app.content.AppRepository;

import com.google.android.material.search.b_2;
import com.google.firebase.crashlytics.internal.common.d_2;

import da.o_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.DialogBaseBinding;

import app.ui.handlers.DialogActionClickListener;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.ActionClickListener;
import pl.obsalix.omnibus.model.api.pojo.AUser;
import pl.obsalix.omnibus.model.api.pojo.Invitation;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.pojo.User;

import listeners.ViewHolderClickListener;
import androidx.core.content.ContextCompat;

public final class InvitesAdapter extends RecyclerView.Adapter
{
	//===========================================================
	// Fields
	//===========================================================

	public final Context context;
	public final AppRepository component;

	/**
	 * The adapter's own copy of the caller's list, in sorted order; positions passed to
	 * onBindViewHolder index into it, and its size is the item count.
	 */
	public ArrayList<Invitation> invitations;

	//===========================================================
	// Local scope
	//===========================================================

	public final InvitesViewListener listener;

	//===========================================================
	// Constructors and initialization
	//===========================================================

	public InvitesAdapter(final Context context, AppRepository component, final InvitesViewListener listener, final List<Invitation> invitations)
	{
		this.context = context;
		this.component = component;
		// Copying keeps the sort below from reordering the caller's list, and later changes to
		// that list are not seen here.
		this.invitations = new ArrayList<>(invitations);
		this.listener = listener;

		// Sorting happens once, before any row is bound, so position 0 is the first element in
		// this comparator's order.
		Collections.sort(this.invitations, new d_2(1));
	}

	//===========================================================
	// Inner and Anonymous Classes
	//===========================================================

	public final class InviteViewHolder extends RecyclerView.ViewHolder
	{
		public final DialogBaseBinding binding;
		/**
		 * Set on every bind, so after recycling it names the invitation the row currently shows;
		 * the button listeners below are handed this holder.
		 */
		public Invitation invitation;
		public final InvitesAdapter adapter = InvitesAdapter.this;
		private final ColorStateList acceptTextColors;
		private final ColorStateList acceptBackgroundTint;

		public InviteViewHolder(final DialogBaseBinding binding)
		{
			super(binding.getRoot());
			this.binding = binding;
			// Captured while the button still has its layout-defined look, before any bind changes
			// it; incoming rows put these values back.
			this.acceptTextColors = binding.acceptButton.getTextColors();
			this.acceptBackgroundTint = binding.acceptButton.getBackgroundTintList();
		}
	}

	//===========================================================
	// View logic
	//===========================================================

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{

		DialogBaseBinding binding = (DialogBaseBinding) o_2.c(parent, R.layout.item_profile_friend_invite, parent, false, null);
		InviteViewHolder holder = new InviteViewHolder(binding);

		return holder;


	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder holder_, final int position)
	{
		final InviteViewHolder holder = (InviteViewHolder) holder_;
		// Reads from the sorted copy, not from the caller's list.
		final Invitation invitation = invitations.get(position);
		holder.invitation = invitation;
		AUser user = invitation.getUser();
		holder.binding.titleText.setText(user.getName());
		holder.binding.image.setImageIdWithFallback(user.getImageId(), new jp.wasabeef.picasso.transformations.CropCircleTransformation(), R.drawable.avatar_default);

		// May be null when the class is not known; that case falls to the else branch below.
		SchoolClass sc = component.getSchoolClass(user.getClassId());

		String subtitle;
		// Only a student whose class resolves gets the school type and class name. A student with
		// an unknown class, like any non-student, is shown the teacher-account text.
		if (user.getType() == User.Type.STUDENT && sc != null)
		{
			String schoolType = sc.getSchoolType().getTarget().getName();
			String className = sc.getName();
			subtitle = context.getString(R.string.profile_info, schoolType, className);

		}
		else
		{
			subtitle = context.getString(R.string.teacher_account);
		}

		holder.binding.subtitleText.setText(subtitle);

		if (invitation.isIncoming())
		{
			holder.binding.acceptButton.setText(context.getString(R.string.profile_friends_invite_accept));
			// Restoring colours, tint and enabled state matters because the same holder may last
			// have shown an outgoing invitation, which greyed and disabled the button.
			holder.binding.acceptButton.setTextColor(holder.acceptTextColors);
			holder.binding.acceptButton.setBackgroundTintList(holder.acceptBackgroundTint);
			holder.binding.acceptButton.setEnabled(true);
			holder.binding.acceptButton.setOnClickListener(new DialogActionClickListener(holder, 5));

			holder.binding.declineButton.setText(context.getString(R.string.profile_friends_invite_reject));
			holder.binding.declineButton.setOnClickListener(new b_2(holder, 13));
		}
		else
		{
			// For an outgoing invitation the accept button becomes a disabled, greyed "sent"
			// label, and the decline button becomes a cancel action.
			holder.binding.acceptButton.setText(context.getString(R.string.profile_friends_invite_sent));
			holder.binding.acceptButton.setTextColor(ContextCompat.getColor(context, R.color.textHint));
			holder.binding.acceptButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.buttonAlt)));
			holder.binding.acceptButton.setEnabled(false);

			holder.binding.declineButton.setText(context.getString(R.string.profile_friends_invite_cancel));
			holder.binding.declineButton.setOnClickListener(new ViewHolderClickListener(holder, 8));
		}

		// Replaced on every bind, so a recycled row's click goes with the invitation it now shows.
		holder.itemView.setOnClickListener(new ActionClickListener(invitation, 8));

	}

	@Override
	public final int getItemCount()
	{
		return invitations.size();
	}

	//===========================================================
	// Interface
	//===========================================================

	public interface InvitesViewListener
	{
	}
}
