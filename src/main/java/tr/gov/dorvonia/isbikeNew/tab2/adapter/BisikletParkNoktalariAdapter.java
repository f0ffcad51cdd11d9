/*
 * Supplies list rows for bike parking points from the list passed to the constructor, which is
 * stored without a copy, so changes to it show on the next redraw. getView takes the point at the
 * row's position, reuses a recycled row's ViewHolder from its tag or inflates a new row and tags
 * it, then writes the name and, when MainActivity.mPoint is set, the distance.
 */
package tr.gov.dorvonia.isbikeNew.tab2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.format.Format;
import tr.gov.dorvonia.isbikeNew.custom.model.BisikletParkNoktalariModel;

public class BisikletParkNoktalariAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<BisikletParkNoktalariModel> bisikletParkNoktalari;

    public BisikletParkNoktalariAdapter(Context mContext, ArrayList<BisikletParkNoktalariModel> bisikletParkNoktalari) {
        this.mContext = mContext;
        this.bisikletParkNoktalari = bisikletParkNoktalari;
    }

    @Override
    public int getCount() {
        return bisikletParkNoktalari.size();
    }

    @Override
    public BisikletParkNoktalariModel getItem(int i)  {
        return bisikletParkNoktalari.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so an id stays tied to a point only while the list
        // order is unchanged.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BisikletParkNoktalariModel parkNoktasi = bisikletParkNoktalari.get(i);
        ViewHolder holder;

        // A non-null view is a row this adapter inflated earlier, so its tag already holds the
        // ViewHolder set in the else branch.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            // Passing the parent with attachToRoot false keeps the parent's layout params without
            // adding the row, which the list adds itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bisiklet_park_noktalari, viewGroup,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        holder.text_bisiklet_park_noktalari_adi_adapter.setText(parkNoktasi.getAdi());

        // Distance is only shown once the user's location is known
        if(MainActivity.mPoint != null){
            // The text joins the formatted mesafe, one space and the km string resource.
            holder.text_bisiklet_park_noktalari_mesafe_adapter.setText(Format.genelFormatla(parkNoktasi.getMesafe()) + " " + mContext.getString(R.string.km));
        }
        return view;
    }

    public static class ViewHolder {

        @BindView(R.id.text_bisiklet_park_noktalari_adi_adapter) TextView text_bisiklet_park_noktalari_adi_adapter;
        @BindView(R.id.text_bisiklet_park_noktalari_mesafe_adapter) TextView text_bisiklet_park_noktalari_mesafe_adapter;
        @BindView(R.id.image_bisiklet_park_noktalari_ok_adapter) ImageView image_bisiklet_park_noktalari_ok_adapter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
