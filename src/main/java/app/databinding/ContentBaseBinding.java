/*
 * Holds four views of a content screen for subclasses and callers as final fields: a frame layout,
 * a constraint layout, a toast holder and a top notification holder.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.profile.notifications.TopNotificationHolderView;
import pl.obsalix.omnibus.toast.OmnibusToastHolderView;

public abstract class ContentBaseBinding
    extends ViewDataBinding
{

    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;
    public final TopNotificationHolderView notificationHolder;
    public final OmnibusToastHolderView toastHolder;

    public ContentBaseBinding(Object obj, View view, FrameLayout framelayout, ConstraintLayout constraintlayout, OmnibusToastHolderView omnibustoastholderview, TopNotificationHolderView topnotificationholderview)
    {
        // The 0 is the count of observable fields, so this binding tracks no field changes.
        super(obj, view, 0);
        frameLayout = framelayout;
        constraintLayout = constraintlayout;
        toastHolder = omnibustoastholderview;
        notificationHolder = topnotificationholderview;
    }
}
