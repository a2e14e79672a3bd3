/*
 * Holds final references to the views of a three-card layout inside a ViewFlipper. These are a top
 * and a bottom layout, three cards with their texts, two OpracowaniaImageView images, a cover
 * image, and two nested ImageTextBaseBinding objects for included content. Every value comes in
 * through the constructor and is stored once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class FlipperCardsBinding extends ViewDataBinding {

    public final ConstraintLayout topLayout;

    public final ConstraintLayout bottomLayout;

    public final CardView firstCard;

    public final CardView secondCard;

    public final CardView thirdCard;

    public final OpracowaniaImageView firstImage;

    public final OpracowaniaImageView secondImage;

    public final ImageView coverImage;

    public final ImageTextBaseBinding firstContentBinding;

    public final ImageTextBaseBinding secondContentBinding;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final ViewFlipper viewFlipper;

    public FlipperCardsBinding(Object bindingComponent, View root, ConstraintLayout topLayout, ConstraintLayout bottomLayout, CardView firstCard, CardView secondCard, CardView thirdCard, OpracowaniaImageView firstImage, OpracowaniaImageView secondImage, ImageView coverImage, ImageTextBaseBinding firstContentBinding, ImageTextBaseBinding secondContentBinding, NestedScrollView firstScroll, NestedScrollView secondScroll, TextView firstText, TextView secondText, TextView thirdText, ViewFlipper viewFlipper) {
        // Unlike the other bindings here, this one tells the base class to track two observed
        // local fields rather than zero.
        super(bindingComponent, root, 2);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.coverImage = coverImage;
        // These two fields hold whole bindings rather than views, so code reaches their views
        // through a second field access on each binding.
        this.firstContentBinding = firstContentBinding;
        this.secondContentBinding = secondContentBinding;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.viewFlipper = viewFlipper;
    }

}
