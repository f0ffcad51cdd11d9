/*
 * Shows IstasyonlarModel items as rows of the adapter_istasyonlar layout, each with the station
 * name and, while MainActivity.mPoint is set, its distance. getView reuses rows: it inflates a
 * layout and tags it with a ViewHolder only when no convertView is given, and otherwise takes the
 * holder back from the tag. The adapter stores the caller's list itself, so the rows reflect
 * whatever that list holds when the widget asks for them. The golgeVarMi flag given at
 * construction decides whether each row card gets a raised elevation.
 */
package tr.gov.dorvonia.isbikeNew.tab1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.format.Format;
import tr.gov.dorvonia.isbikeNew.custom.model.IstasyonlarModel;

public class IstasyonlarAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<IstasyonlarModel> originalItems;
    private boolean golgeVarMi;

    public IstasyonlarAdapter(Context mContext, ArrayList<IstasyonlarModel> originalItems, boolean golgeVarMi) {

        this.mContext = mContext;
        this.originalItems = originalItems;
        this.golgeVarMi = golgeVarMi;

    }

    @Override

    public int getCount() {

        // A null list counts as empty, so the widget asks for no rows.
        return originalItems != null ? originalItems.size() : 0;

    }

    @Override

    public IstasyonlarModel getItem(int position) {

        return originalItems.get(position);

    }

    @Override

    public long getItemId(int position) {

        // The position doubles as the id, so an id follows the slot rather than the station when
        // the list changes order.
        return position;

    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {

        View view;

        ViewHolder holder;

        IstasyonlarModel model = originalItems.get(position);

        // A recycled row carries the holder set on it at inflation, so its views are not looked up
        // again.
        if (convertView != null) {

            view = convertView;

            holder = (ViewHolder) view.getTag();

        } else {

            // Passing parent with attachToRoot false supplies layout params only; the list widget
            // adds the row itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_istasyonlar, parent, false);

            holder = new ViewHolder(view);

            view.setTag(holder);

        }

        holder.text_istasyon_adi_adapter.setText(model.getAdi());

        // The distance is written only while MainActivity.mPoint is set; otherwise a recycled row's
        // distance is cleared.
        if (MainActivity.mPoint != null) {

            String mesafe = Format.genelFormatla(model.getMesafe()) + " " + mContext.getString(R.string.km);

            holder.text_istasyon_mesafe_adapter.setText(mesafe);

        } else {
            holder.text_istasyon_mesafe_adapter.setText("");
        }

        if (golgeVarMi) {

            // 3 dp is converted to pixels by screen density; at density 2.0 the elevation is 6 px.
            holder.relative_istasyonlar_adapter.setElevation(3 * mContext.getResources().getDisplayMetrics().density);

        }

        return view;

    }

    static class ViewHolder {

        @BindView(R.id.relative_istasyonlar_adapter)
        RelativeLayout relative_istasyonlar_adapter;

        @BindView(R.id.text_istasyon_adi_adapter)
        TextView text_istasyon_adi_adapter;

        @BindView(R.id.text_istasyon_mesafe_adapter)
        TextView text_istasyon_mesafe_adapter;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);

        }

    }

}
