/*
 * Routes a click to one of two actions chosen by kind. Kind 0, which LearnItemView.setData
 * installs, reports the click with the item's title to Traffic and posts the entity as an
 * ItemClickedEvent on the EventBus; every other kind treats the target as ChooseSchoolFragment and
 * the entity as a SchoolType and navigates to that school type's classes.
 */
package pl.obsalix.omnibus.container.learn;

import android.view.View;

import events.ItemClickedEvent;

import pl.obsalix.omnibus.container.welcome.ChooseSchoolFragment;
import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;
import pl.obsalix.omnibus.model.dao.school.type.SchoolType;
import pl.obsalix.omnibus.traffic.Traffic;

import learn.scope.SchoolScopeListAdapter;
import org.greenrobot.eventbus.EventBus;

public final class LearnItemClickListener implements View.OnClickListener {
    public final Object target;
    public final OpracowaniaEntity entity;
    public final int kind;

    public LearnItemClickListener(Object target, OpracowaniaEntity entity, int kind) {
        this.kind = kind;
        this.target = target;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                LearnItemView item = (LearnItemView) target;
                OpracowaniaEntity oEntity = entity;
                // The label is "lista_dzial" only when the clicked item is also a
                // SchoolScopeListAdapter, otherwise "wybierz_temat".
                String shortName = item instanceof SchoolScopeListAdapter ? "lista_dzial" : "wybierz_temat";
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.STUDY_ITEM_CLICK, shortName, item.getEntityTitle(oEntity));
                // Posted non-sticky, so only subscribers registered at click time receive the
                // entity.
                EventBus.getDefault().post(new ItemClickedEvent<OpracowaniaEntity>(oEntity));
                break;
            }
            default: {
                ChooseSchoolFragment.navigateToClasses((ChooseSchoolFragment) target, (SchoolType) entity);
                break;
            }
        }
    }
}
