/*
 * Bundles four small RxJava Actions into one class: the constructor fixes a kind and a target, and
 * run casts the target to the type that kind expects. Kind 0 marks an InAppMessageHolder finished,
 * 1 hides a progress bar, 2 completes an AccountFlow, and any other kind moves from the welcome
 * screen to school choice.
 */
package app.callbacks;

import account.AccountFlow;
import android.view.View;
import pl.obsalix.omnibus.container.learn.progress.LearnSubjectProgressFragment;
import pl.obsalix.omnibus.container.welcome.ChooseSchoolFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeFragment;

// Action object; kind selects which of the bundled actions runs.
public final class SwitchRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final Object target;
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((InAppMessageHolder) this.target).finished = true;
                return;
            case 1:
                LearnSubjectProgressFragment learnSubjectProgressFragment = (LearnSubjectProgressFragment) this.target;
                // INVISIBLE, so the progress view keeps its layout space.
                learnSubjectProgressFragment.binding.progressBar.setVisibility(View.INVISIBLE);
                return;
            case 2:
                ((AccountFlow) this.target).onCompleted();
                return;
            default:
                // Any kind other than 0, 1 or 2 takes this branch, so its target must be a
                // WelcomeFragment.
                WelcomeFragment welcomeFragment = (WelcomeFragment) this.target;
                welcomeFragment.showNextFragment(new ChooseSchoolFragment());
                return;
        }
    }
    public SwitchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
