/*
 * Paged list adapter that draws user search results with the item_profile_friend_add layout. Rows
 * come from a PagedList compared by UserDiffCallback, so updates are diffed rather than redrawn
 * wholesale. Each bound row shows the user's name, a circular avatar with a default fallback and a
 * description based on the user's type and school class. Clicks on the row and on its image go to
 * separate listeners that both receive the holder and the user.
 */
package pl.obsalix.omnibus.container.profile.friends.search;

import android.view.ViewGroup;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import app.learn.ui.ClickDispatcher;

import app.content.AppRepository;

import app.databinding.ArticleItemBinding;

import diff.UserDiffCallback;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import androidx.paging.PagedListAdapter;

import app.olympiad2.ItemClickListener;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.AUser;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.pojo.User;

public final class SearchResultsAdapter extends PagedListAdapter {

    public static final UserDiffCallback DIFF_CALLBACK = new UserDiffCallback();
    public AppRepository repository;

    public SearchResultsAdapter(AppRepository repository) {
        super(DIFF_CALLBACK);
        this.repository = repository;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchResultViewHolder holder = (SearchResultViewHolder) viewHolder;
        AUser user = (AUser) getItem(position);
        Context context = holder.binding.getRoot().getContext();

        String description;

        SchoolClass schoolClass = repository.getSchoolClass(user.getClassId());
        // A student whose class is not found in the repository, and any type other than student or
        // teacher, gets no description line.
        if (user.getType() == User.Type.STUDENT && schoolClass != null) {
            String clazzType = schoolClass.getSchoolType().getTarget().getName();
            String clazzName = schoolClass.getName();
            description = context.getString(R.string.profile_info, clazzType, clazzName);

            // Visibility is set in every branch because rows are recycled: a row that hid the
            // description for one user must show it again for the next.
            holder.binding.descriptionText.setVisibility(View.VISIBLE);
            holder.binding.descriptionText.setText(description);
        } else if (user.getType() == User.Type.TEACHER) {
            description = context.getString(R.string.teacher_account);
            holder.binding.descriptionText.setVisibility(View.VISIBLE);
            holder.binding.descriptionText.setText(description);
        } else {
            holder.binding.descriptionText.setVisibility(View.GONE);
        }

        holder.binding.titleText.setText(user.getName());
        holder.binding.coverImage.setImageIdWithFallback(user.getImageId(), new CropCircleTransformation(), R.drawable.avatar_default);
        // ClickDispatcher handles taps on the whole row and ItemClickListener handles taps on the
        // image, and each is built with the holder and the bound user.
        holder.binding.getRoot().setOnClickListener(new ClickDispatcher(holder, user, 2));

        holder.binding.image.setOnClickListener(new ItemClickListener(holder, user, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is ignored.
        ArticleItemBinding binding = (ArticleItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_profile_friend_add, parent, false, null);
        return new SearchResultViewHolder(binding);
    }

    public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public static final int MARKER = 0;
        public static final int ITEM_TYPE = 0;
        public final ArticleItemBinding binding;

        public SearchResultViewHolder(ArticleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
