/*
 * Hosts the invitations screen inside a FrameLayout. The constructor inflates the layout into this
 * view. It then shows either the error view, when the given result carries an error, or a vertical
 * list driven by an InvitesAdapter built from the result's data. The view passes itself to the
 * adapter as its listener and hands out an InvitationCallback per invitation through inviteAction.
 */
package app.invites;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.content.AppRepository;

import java.util.List;

import app.databinding.ErrorRecyclerBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.Invitation;

import clicks.ErrorButtonListener;

import io.reactivex.disposables.CompositeDisposable;

import results.Result;

import decoration.ItemSpacingDecoration;

import callbacks.InvitationCallback;

public final class InvitesView extends FrameLayout implements InvitesAdapter.InvitesViewListener
{
	//===========================================================
	// Fields
	//===========================================================

	public InvitesAdapter adapter;

	//===========================================================
	// Local scope
	//===========================================================

	public final CompositeDisposable subscriptions;
	public AppRepository component;

	//===========================================================
	// Constructors and initialization
	//===========================================================

	{ subscriptions = new CompositeDisposable(); }

	public InvitesView(final Context context, Result<List<Invitation>> response, AppRepository component)
	{
		super(context);
		this.component = component;

		// Inflated with attach set to true, so the layout becomes this FrameLayout's child.
		ErrorRecyclerBinding binding = (ErrorRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_profile_friends_invites, this, true, null);
		binding.errorView.setButtonClickListener(new ErrorButtonListener(1));

		// On error the adapter field stays null and the list is hidden; only the error view,
		// carrying the throwable, is shown.
		if (response.hasError())
		{
			binding.recycler.setVisibility(GONE);
			binding.errorView.setThrowable(response.error);
			binding.errorView.setVisibility(VISIBLE);
		}
		else
		{
			// The adapter sorts its own copy of response.data.
			adapter = new InvitesAdapter(getContext(), component, this, response.data);

			binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
			binding.recycler.addItemDecoration(new ItemSpacingDecoration());
			binding.recycler.setAdapter(adapter);
		}
	}

	//===========================================================
	// View logic
	//===========================================================

	public final InvitationCallback inviteAction(final Invitation invitation) { return new InvitationCallback(4, this, invitation); }


}
