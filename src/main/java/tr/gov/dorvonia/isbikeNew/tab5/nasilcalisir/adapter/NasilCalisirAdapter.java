/*
 * Feeds a ListView with rows that each show an image and two texts from a NasilCalisirModel.
 * getView reuses a recycled row or inflates adapter_nasil_calisir and tags it with a ViewHolder,
 * then rewrites all three views from the item at that position. The caller's list is kept itself,
 * not copied, so count and items follow it.
 */
package tr.gov.dorvonia.isbikeNew.tab5.nasilcalisir.adapter;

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
import tr.gov.dorvonia.isbikeNew.tab5.nasilcalisir.model.NasilCalisirModel;

public class NasilCalisirAdapter extends BaseAdapter {
    private ArrayList<NasilCalisirModel> originalItems;
    private Context mContext;

    public NasilCalisirAdapter(Context context,
                               ArrayList<NasilCalisirModel> nasilCalisirModel) {
        this.mContext = context;
        this.originalItems = nasilCalisirModel;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NasilCalisirModel data = originalItems.get(position);
        final NasilCalisirAdapter.ViewHolder holder;
        if (convertView != null) {

            holder = (NasilCalisirAdapter.ViewHolder) convertView.getTag();

        } else {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Passing parent with attachToRoot false gives the row the ListView's layout
            // parameters but leaves adding the row to the list.
            convertView = inflater.inflate(R.layout.adapter_nasil_calisir,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // All three views are written on every call, because a recycled row still shows the
        // previous item's image and texts.
        holder.image_nasil_calisir.setImageResource(data.getResimId());
        holder.text_nasil_calisir_ustbilgi.setText(data.getUstBilgi());
        holder.text_nasil_calisir_aciklama.setText(data.getAciklama());

        return convertView;
    }

    @Override
    public int getCount() {
        return originalItems.size();
    }

    @Override
    public NasilCalisirModel getItem(int position) {
        return originalItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change when the list is reordered or edited.
        return position;
    }

    static class ViewHolder {
        @BindView(R.id.image_nasil_calisir)
        ImageView image_nasil_calisir;
        @BindView(R.id.text_nasil_calisir_ustbilgi)
        TextView text_nasil_calisir_ustbilgi;
        @BindView(R.id.text_nasil_calisir_aciklama)
        TextView text_nasil_calisir_aciklama;


        ViewHolder(View view) {
            // Fills the three fields through NasilCalisirAdapter$ViewHolder_ViewBinding; the row
            // must contain all three ids.
            ButterKnife.bind(this, view);
        }
    }
}
