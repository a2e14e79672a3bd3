/*
 * List row that shows one SchoolSearchResult as two texts. The topic name is kept in name and goes
 * to subtitleText. A path of names joined by a separator string goes to titleText. The
 * showClassInfo flag given at construction decides whether school type and class open that path.
 */
package pl.obsalix.omnibus.search;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding.TextPairBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.pojo.search.SchoolSearchResult;

public final class SearchItemView extends ConstraintLayout {

    public String name;
    public TextPairBinding binding;
    public boolean showClassInfo;

    public SearchItemView(Context context, boolean showClassInfo) {
        super(context);
        // Inflated into this layout as its child.
        binding = (TextPairBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_search, this, true, null);
        this.showClassInfo = showClassInfo;
    }

    private void setDescriptionForItem(SchoolSearchResult item) {
        StringBuilder builder = new StringBuilder();
        // With showClassInfo false, the path starts with school type and class. With a separator
        // "/" it reads "Type / Class / Subject / Scope", while true gives only "Subject / Scope".
        if (!showClassInfo) {
            builder.append(item.getSchoolType().getTarget().getName()).append(" ")
                    .append(getResources().getString(R.string.search_item_description_separator)).append(" ")
                    .append(item.getSchoolClassRelation().getTarget().getName()).append(" ")
                    .append(getResources().getString(R.string.search_item_description_separator)).append(" ");
        }
        builder.append(item.getSchoolScope().getTarget().getSchoolSubject().getTarget().getName()).append(" ")
                .append(getResources().getString(R.string.search_item_description_separator)).append(" ")
                .append(item.getSchoolScope().getTarget().getName());
        binding.titleText.setText(builder);
    }

    private void setTitleForItem(SchoolSearchResult item) {
        // The topic name is cached so that getName can return it later.
        name = item.getSchoolTopicRelation().getTarget().getName();
        binding.subtitleText.setText(name);
    }

    public void setTitleAndDescriptionForItem(SchoolSearchResult item) {
        setTitleForItem(item);
        setDescriptionForItem(item);
    }

    public String getName() {
        return name;
    }
}
