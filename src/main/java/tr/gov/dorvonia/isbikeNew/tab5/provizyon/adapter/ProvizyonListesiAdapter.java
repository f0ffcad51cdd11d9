/*
 * Turns a list of ProvizyonListesiModel records into ListView rows for ProvizyonListesiActivity.
 * getView reuses a recycled row or inflates adapter_provizyon_listesi and tags it with a
 * ViewHolder, then reformats the record's date, writes the bike count and two amounts, and picks
 * one of two row styles from getDurum(). The constructor's list is kept as is, so count and items
 * follow it.
 */
package tr.gov.dorvonia.isbikeNew.tab5.provizyon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.tab5.provizyon.model.ProvizyonListesiModel;

public class ProvizyonListesiAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ProvizyonListesiModel> originalItems;

    public ProvizyonListesiAdapter(Context context,
                                   ArrayList<ProvizyonListesiModel> provizyonListesiModelArrayList) {
        this.mContext = context;
        this.originalItems = provizyonListesiModelArrayList;
    }

    @Override
    public int getCount() {
        return originalItems.size();
    }

    @Override
    public ProvizyonListesiModel getItem(int position) {
        return originalItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not survive changes to the list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProvizyonListesiModel data = originalItems.get(position);

        final ViewHolder holder;
        if (convertView != null) {

            // Reused rows already hold a ViewHolder in their tag, set when they were inflated
            // below.
            holder = (ViewHolder) convertView.getTag();

        } else {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.adapter_provizyon_listesi,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        try {
            // The stored date must match "yyyy-MM-dd HH:mm"; it is shown as the day in
            // "dd-MMM-yyyy", two spaces, then the time in "HH:mm". With no Locale given, month
            // abbreviations follow the device's default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            SimpleDateFormat modSdf = new SimpleDateFormat("dd-MMM-yyyy");
            SimpleDateFormat modSdf2 = new SimpleDateFormat("HH:mm");

            holder.text_provizyon_goruntule_tarih.setText(modSdf.format(sdf.parse(data.getTarih())) + "  " + modSdf2.format(sdf.parse(data.getTarih())));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The bike count goes in as the string argument of the adet format string; both amounts
        // show their string form followed by a space and the ₺ sign.
        holder.text_provizyon_goruntule_bisiklet_miktari.setText(mContext.getString(R.string.adet, String.valueOf(data.getBisiklet_sayi())));
        holder.text_provizyon_harcanan_miktar.setText(data.getHarcama_tutar() + " ₺");
        holder.text_provizyon_goruntule_provizyon_miktari.setText(data.getOnprov_tutar() + " ₺");
        holder.text_provizyon_durum_aciklama.setText(mContext.getString(R.string.aciklama) + " : " + data.getDurum_adi());
        // Durum 0 shows the image, hides the description and paints the three figures yesil; any
        // other value does the opposite with mavi. Both branches set every visibility and color,
        // because a recycled row keeps what the previous item set.
        if (data.getDurum() == 0) {
            holder.text_provizyon_durum_aciklama.setVisibility(View.GONE);
            holder.image_aciklik_durumu.setVisibility(View.VISIBLE);
            holder.text_provizyon_goruntule_bisiklet_miktari.setTextColor(mContext.getResources().getColor(R.color.yesil));
            holder.text_provizyon_harcanan_miktar.setTextColor(mContext.getResources().getColor(R.color.yesil));
            holder.text_provizyon_goruntule_provizyon_miktari.setTextColor(mContext.getResources().getColor(R.color.yesil));
        } else {
            holder.image_aciklik_durumu.setVisibility(View.GONE);
            holder.text_provizyon_durum_aciklama.setVisibility(View.VISIBLE);
            holder.text_provizyon_goruntule_bisiklet_miktari.setTextColor(mContext.getResources().getColor(R.color.mavi));
            holder.text_provizyon_harcanan_miktar.setTextColor(mContext.getResources().getColor(R.color.mavi));
            holder.text_provizyon_goruntule_provizyon_miktari.setTextColor(mContext.getResources().getColor(R.color.mavi));
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.text_provizyon_goruntule_tarih)
        TextView text_provizyon_goruntule_tarih;
        @BindView(R.id.image_aciklik_durumu)
        ImageView image_aciklik_durumu;
        @BindView(R.id.text_provizyon_goruntule_bisiklet_miktari)
        TextView text_provizyon_goruntule_bisiklet_miktari;
        @BindView(R.id.text_provizyon_harcanan_miktar)
        TextView text_provizyon_harcanan_miktar;
        @BindView(R.id.text_provizyon_goruntule_provizyon_miktari)
        TextView text_provizyon_goruntule_provizyon_miktari;
        @BindView(R.id.text_provizyon_durum_aciklama)
        TextView text_provizyon_durum_aciklama;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
