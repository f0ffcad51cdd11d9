/*
 * Supplies the pages of a ViewPager, one per YardimModel constant in declaration order, each
 * inflated from that constant's layout resource. instantiateItem attaches the inflated view to the
 * container and returns the view itself as the page key, so isViewFromObject compares by identity
 * and destroyItem removes that same view.
 */
package tr.gov.dorvonia.isbikeNew.tab5.yardim.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import tr.gov.dorvonia.isbikeNew.tab5.yardim.model.YardimModel;

public class YardimAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;

    public YardimAdapter(Activity context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // position indexes values() directly, so it must stay below getCount or the lookup throws
        // ArrayIndexOutOfBoundsException.
        YardimModel yardimModel = YardimModel.values()[position];
        inflater = LayoutInflater.from(context);
        View yardimLayout = inflater.inflate(yardimModel.layoutResId, container, false);

        container.addView(yardimLayout);
        return yardimLayout;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return YardimModel.values().length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
