/*
 * Supplies three olympiad tabs to a ViewPager as plain views: current, past and planned. Each view
 * is built on demand from the shared context and repository. The tabs list fixes which page shows
 * which period. instantiateItem adds the new view to the container and returns it as the page key,
 * and isViewFromObject and destroyItem both depend on that.
 */
package app.olympiad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.content.AppRepository;
import app.olympiad2.OlympiadListView;
import app.olympiad3.PendingOlympiadsFragment;

import olympiad.OlympiadPastView;

import java.util.ArrayList;

public final class OlympiadPagerAdapter extends PagerAdapter {

    public final Context context;
    public final AppRepository viewModel;
    public final ArrayList<OlympiadPeriod> tabs = new ArrayList<>();

    public OlympiadPagerAdapter(Context context, AppRepository viewModel){
        this.context = context;
        this.viewModel = viewModel;

        tabs.add(OlympiadPeriod.CURRENT);
        tabs.add(OlympiadPeriod.PAST);
        tabs.add(OlympiadPeriod.PLANNED);

    }

    @Override
    public int getCount() {
        // Counts the enum values rather than the tabs list; both hold three entries, so the two
        // must change together.
        return OlympiadPeriod.lookup.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        OlympiadPeriod period = tabs.get(position);

        OlympiadView view;

        if(period == OlympiadPeriod.CURRENT) {
            view = new OlympiadListView(context, viewModel);
        }else if(period == OlympiadPeriod.PAST){
            view = new OlympiadPastView(context, viewModel);
        } else {
            // Any period other than CURRENT and PAST ends up here, so PLANNED gets
            // PendingOlympiadsFragment.
            view = new PendingOlympiadsFragment(context, viewModel);
        }

        container.addView(view);

        return view;
    }

}
