/*
 * Feeds a ListView with price rows from a caller-supplied list of FiyatListesiModel and a row
 * layout id. getView reuses a recycled row when one is given; otherwise it inflates the layout and
 * attaches a ViewHolder as the row's tag. Each row then gets a duration line and a price line,
 * built from localized strings and the model's getters.
 */
package tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.model.FiyatListesiModel;

public class FiyatListesiAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<FiyatListesiModel> originalItems;
    private int layout;


    public FiyatListesiAdapter(Context mContext, ArrayList<FiyatListesiModel> originalItems, int layout) {
        this.mContext = mContext;
        this.originalItems = originalItems;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, not copied, so the count follows changes the caller makes
        // to it. A null list throws here.
        return originalItems.size();
    }

    @Override
    public FiyatListesiModel getItem(int position) {
        return originalItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FiyatListesiModel fiyatListesiModel = originalItems.get(position);

        ViewHolder holder;
        // A recycled row already carries the ViewHolder set as its tag in the else branch, so the
        // id lookups are skipped. This holds only while every row comes from this adapter's
        // layout.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // For example, with aciklama "2" and ucret "10" the first line is the sure string, then "
        // : 2 ", then the saat string. The second line is the fiyat string followed by " : 10₺".
        holder.text_sure_fiyat_listesi.setText(mContext.getString(R.string.sure) + " : " + fiyatListesiModel.getAciklama() + " " + mContext.getString(R.string.saat));
        holder.text_fiyat_fiyat_listesi.setText(mContext.getString(R.string.fiyat) + " : " + fiyatListesiModel.getUcret() + "₺");

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.text_sure_fiyat_listesi)
        TextView text_sure_fiyat_listesi;
        @BindView(R.id.text_fiyat_fiyat_listesi)
        TextView text_fiyat_fiyat_listesi;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
