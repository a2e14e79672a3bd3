/*
 * Toolbar paired with LoginContainerFragment. On each active-view event it filters its own class
 * list against the active classes and hands the result to ElaborationDispatcher. Its title follows
 * navigation request tags, and its icon follows the terms panel state.
 */
package pl.obsalix.omnibus.container.login.toolbar;

import io.reactivex.Observable;

import app.toolbar.ContainsFilter;
import app.ui.event.NavigationRequest;
import app.ui.event.NestedFragmentClasses;
import app.ui.handlers.NestedHostFragment;
import app.ui.handlers.ToolbarFragment;

import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;
import java.util.List;

import login.LoginFragment;
import login.OnTermsToggleEvent;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.container.elaboration.ElaborationDispatcher;
import pl.obsalix.omnibus.container.login.LoginContainerFragment;

public class LoginToolbarFragment
        extends ToolbarFragment {

    /**
     * Nested classes this toolbar reacts to; currently only LoginFragment.
     */
    public List<Class> classes = Arrays.asList(
            LoginFragment.class
    );

    @Override
    public final void onActiveViewEvent(NestedFragmentClasses classes) {
        super.onActiveViewEvent(classes);
        // Emits the class list once, filters it against the event's classes, and keeps the
        // subscription through addDisposable.
        addDisposable(Observable.just(this.classes)
                .map(new ContainsFilter(classes, 1))
                .subscribe(new ElaborationDispatcher(2, this, classes)));
    }

    @Override
    public final void onToolbarNameChangeEvent(NavigationRequest event) {
        super.onToolbarNameChangeEvent(event);
        // The title shows the request's tag verbatim.
        binding.titleText.setText(event.tag);
    }

    @Override
    public final Class<? extends NestedHostFragment> getActiveViewClass() {
        return LoginContainerFragment.class;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnTermsToggleEvent event) {
        // An open terms view shows a close icon, and any other state restores the back arrow.
        if(event.isOpen()) showCloseIcon();
        else showBackArrow();
    }
}
