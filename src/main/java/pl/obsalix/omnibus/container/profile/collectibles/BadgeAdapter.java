/*
 * Binds badge list items: each OwnedBadge fills a collectible card whose name, description, icon
 * and shield tint depend on whether the user owns the badge. For unowned badges in a PROGRESS
 * list, onBind also subscribes to that badge's progress records, querying on the io scheduler and
 * delivering on the main thread to a ConsumerDispatcher that holds the card's binding. Each such
 * subscription is tracked both per view holder and in a shared CompositeDisposable, and
 * onViewRecycled uses the per-holder entry to end it.
 */
package pl.obsalix.omnibus.container.profile.collectibles;

import android.content.Context;

import badges.OwnedBadge;

import app.databinding.CollectibleCardBinding;

import app.callbacks.DispatchCallback;

import androidx.core.content.ContextCompat;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import handlers.ConsumerDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.notes.list.ClickListenerDispatcher;
import pl.obsalix.omnibus.model.dao.badge.Badge;

import app.badge.progress.BadgeProgressDao;

import recycler.BaseRecyclerAdapter;
import recycler.BindingViewHolder;

import app.content.AppRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public final class BadgeAdapter extends BaseRecyclerAdapter {

    /**
     * Collects every progress subscription the adapter starts, so all of them can be disposed
     * together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Maps a view holder to the progress subscription started when it was bound; onViewRecycled
     * uses it to find what to end.
     */
    private final Map<BindingViewHolder, Disposable> holderDisposables = new HashMap<>();
    public final Context context;
    public final AppRepository api;
    public final Badge.BadgeType badgesType;
    public final int activeColor, inactiveColor;

    public BadgeAdapter(Context context, AppRepository api, List<OwnedBadge> badges, Badge.BadgeType badgesType) {
        super(badges, R.layout.item_collectible_badge);
        this.context = context;
        this.api = api;
        this.badgesType = badgesType;
        // Shield tints for owned and unowned badges, resolved from resources once instead of on
        // every bind.
        activeColor = ContextCompat.getColor(context, R.color.badgeActive);
        inactiveColor = ContextCompat.getColor(context, R.color.badgeInActive);
    }

    @Override
    public final void onBind(Object object, BindingViewHolder holder) {
        OwnedBadge ownedBadge = (OwnedBadge) object;
        CollectibleCardBinding binding = (CollectibleCardBinding) holder.binding;
        Badge badge = ownedBadge.badge;
        binding.getRoot().setOnClickListener(new ClickListenerDispatcher(1, this, ownedBadge));
        String description;
        boolean userOwnsBadge = ownedBadge.owned;
        String badgeName = badge.getName();
        if (userOwnsBadge) {
            description = badge.getDescription();
        } else {
            description = badge.getInactiveDescription();
        }
        String subjectName = badge.getSchoolSubjectName();
        binding.nameView.setText(badgeName);
        // A subject name takes precedence, so only badges without one show the owned or inactive
        // description chosen above.
        binding.descriptionView.setText(badge.getSchoolSubjectName() != null ? subjectName : description);
        long fileId = badge.getImageId();
        long inactiveFileId = badge.getInactiveImageId();
        binding.iconView.setImageId(userOwnsBadge ? fileId : inactiveFileId);
        binding.shieldIcon.setColorFilter(userOwnsBadge ? activeColor : inactiveColor);
        // Owned badges and lists of any other type never subscribe, so they leave no entry in
        // holderDisposables.
        boolean isProgressBadge = !userOwnsBadge && badgesType == Badge.BadgeType.PROGRESS;
        if (isProgressBadge) {
            Disposable disposable = api.badgeProgressDao.observe(new BadgeProgressDao.QueryParams(ownedBadge.badge.getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerDispatcher(0, this, binding), new DispatchCallback(this, 7));
            holderDisposables.put(holder, disposable);
            disposables.add(disposable);
        }
    }

    @Override
    public final void onViewRecycled(BindingViewHolder holder) {
        // CompositeDisposable.remove also disposes what it removes, so the recycled card stops
        // getting updates for its old badge; holders bound without a subscription give null and
        // are skipped.
        Disposable disposable = holderDisposables.remove(holder);
        if (disposable != null) {
            disposables.remove(disposable);
        }
    }
}
