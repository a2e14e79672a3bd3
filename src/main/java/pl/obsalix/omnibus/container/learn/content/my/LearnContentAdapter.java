/*
 * Shows one screen's learning content as a RecyclerView list. The list holds up to three fixed
 * entries (elaboration, flashcard set, quiz), then one row per own content item, then an optional
 * more-content button. The constructor flattens its arguments into items once. Each Item's type
 * ordinal is its view type, and for rows that are not own content it is also the stable id.
 * onCreateViewHolder picks the layout from that view type, and onBindViewHolder either binds the
 * content state or wires the button's click.
 */
package pl.obsalix.omnibus.container.learn.content.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.ViewTextBinding;

import events.MoreContentButtonEvent;

import content.LearnContentItemState;
import content.LearnContentViewHolder;

import app.learn.ui.ClickDispatcher;

import lombok.EqualsAndHashCode;

import pl.obsalix.omnibus.R;
import org.greenrobot.eventbus.EventBus;

public final class LearnContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The order is fixed once built: ELABORATION, FLASHCARDS_SET and QUIZ (each only when its
     * argument is non-null), then every element of myContent, then MORE_BUTTON. Adapter positions
     * index straight into this list.
     */
    public final ArrayList<Item> items = new ArrayList<>();
    public final LearnContentListener listener;

    public LearnContentAdapter(
            LearnContentItemState elaborationContent,
            LearnContentItemState flashcardsContent,
            LearnContentItemState quizContent,
            ArrayList<LearnContentItemState> myContent,
            LearnContentFragment listener,
            boolean isMoreContentEnabled
    ) {
        this.listener = listener;

        if (elaborationContent != null)
            items.add(new Item(Item.ItemType.ELABORATION, elaborationContent));
        if (flashcardsContent != null)
            items.add(new Item(Item.ItemType.FLASHCARDS_SET, flashcardsContent));
        if (quizContent != null)
            items.add(new Item(Item.ItemType.QUIZ, quizContent));
        // myContent must be non-null, even when it is empty, because the loop iterates it
        // directly.
        for (LearnContentItemState item : myContent)
            items.add(new Item(Item.ItemType.MY_CONTENT, item));
        // The button row carries null content, so content is never read for MORE_BUTTON rows.
        if (isMoreContentEnabled)
            items.add(new Item(Item.ItemType.MORE_BUTTON, null));

        // RecyclerView throws if stable ids change once the adapter has observers, so they are
        // turned on here in the constructor.
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(int position) {
        // Fixed types take ids 0 to 4 from their ordinals. With five types, an own item with
        // content id 7 gets 5 + 7 = 12, so the two ranges stay apart while content ids are
        // non-negative. Two own items with the same content id would share an item id.
        Item item = items.get(position);
        // own content ids are shifted past the ids of the fixed item types
        return item.type != Item.ItemType.MY_CONTENT ? item.type.ordinal() : Item.ItemType.getCount() + item.content.id;
    }

    @Override
    public final int getItemViewType(int position) {
        return items.get(position).type.ordinal();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The four content types share one layout and one holder class; only the button has its
        // own.
        switch (Item.ItemType.fromOrdinal(viewType)) {
            case MORE_BUTTON:
                return new MoreButtonViewHolder(DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_learn_content_more_button,
                        parent,
                        false,
                        null
                ), parent.getContext());
            case ELABORATION:
            case FLASHCARDS_SET:
            case QUIZ:
            case MY_CONTENT:
                return new LearnContentViewHolder(DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_learn_content,
                        parent,
                        false,
                        null
                ), parent.getContext());
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's view type, the same value onCreateViewHolder used to pick the
        // holder class, so each cast below matches.
        switch (Item.ItemType.fromOrdinal(holder.getItemViewType())) {
            case MORE_BUTTON: {
                MoreButtonViewHolder moreButtonHolder = (MoreButtonViewHolder) holder;
                Item item = items.get(position);
                moreButtonHolder.binding.label.setText(moreButtonHolder.context.getString(R.string.learn_content_more_content_button));
                moreButtonHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(moreButtonHolder, item, 0));
                break;
            }
            case ELABORATION:
            case FLASHCARDS_SET:
            case QUIZ:
            case MY_CONTENT:
                ((LearnContentViewHolder) holder).bind(items.get(position).content);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public interface LearnContentListener {
    }

    /**
     * Keeps the parent's context so onBindViewHolder can load the button label string.
     */
    public final class MoreButtonViewHolder extends RecyclerView.ViewHolder {

        public ViewTextBinding binding;
        public final Context context;

        public MoreButtonViewHolder(ViewTextBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
            // Each construction posts a MoreContentButtonEvent on the default EventBus. The event
            // therefore fires when RecyclerView creates a button holder, not on each bind or
            // click.
            EventBus.getDefault().post(new MoreContentButtonEvent());
        }

    }

    /**
     * Lombok generates equals and hashCode from type and content.
     */
    @EqualsAndHashCode
    public static final class Item {

        public enum ItemType {
            ELABORATION, FLASHCARDS_SET, QUIZ, MY_CONTENT, MORE_BUTTON;

            /**
             * Returns five, the offset that getItemId adds to own content ids.
             */
            public static int getCount() {
                return lookup.length;
            }

            public static ItemType fromOrdinal(int ordinal) {
                // An ordinal outside 0 to 4 throws ArrayIndexOutOfBoundsException.
                return lookup[ordinal];
            }

            // cache to evade Enum:values() array clone overhead on each call
            private static final ItemType[] lookup = values();

        }

        public final ItemType type;
        public final LearnContentItemState content;

        public Item(ItemType type, LearnContentItemState content) {
            this.type = type;
            this.content = content;
        }

        @Override
        public final String toString() {
            return "LearnContentRecyclerAdapter.Item(type=" + type + ", content=" + content + ")";
        }

    }

}
