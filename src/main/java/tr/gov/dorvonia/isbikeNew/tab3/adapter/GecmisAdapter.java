/*
 * Turns a list of usage-history records into list rows. getCount and getItem read the list passed
 * to the constructor, and getView fills one row per position. getView inflates the adapter_gecmis
 * layout only when the ListView has no row to recycle. It keeps the row's text views in a
 * ViewHolder stored as the row's tag, then writes the formatted departure and arrival times,
 * duration, distance and station values into them.
 */
package tr.gov.dorvonia.isbikeNew.tab3.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.format.Format;
import tr.gov.dorvonia.isbikeNew.tab3.model.KullanimGecmisiModel;

/**
 * Kullanım Geçmişi için adapter.
 */

public class GecmisAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The list is kept by reference, not copied, so when the owner clears or adds items, getCount
     * and getItem report the change once notifyDataSetChanged is called.
     */
    private ArrayList<KullanimGecmisiModel> originalItems;

    /**
     * Adapter için Contex ve Liste değişkenlerimizi tanımlıyoruz.
     */
    public GecmisAdapter(Context mContext, ArrayList<KullanimGecmisiModel> originalItems) {
        this.mContext = mContext;
        this.originalItems = originalItems;

    }

    @Override
    public int getCount() {
        return originalItems.size();
    }

    @Override
    public KullanimGecmisiModel getItem(int position) {
        // A position outside the list makes ArrayList throw IndexOutOfBoundsException.
        return originalItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order and change whenever items move.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // View tanımlıyoruz.
        final KullanimGecmisiModel currentListData = getItem(position);
        // A non-null convertView is a row this method returned earlier, so its tag already holds a
        // ViewHolder.
        View rowView = convertView;
        ViewHolder holder;

        // Yeniden kullanılabilecek bir view var mı diye kontrol ediyoruz.
        if (null == rowView) {
            // Adapter view olarak gecmis layout bağlanıyor.
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Passing false for attachToRoot sizes the row with the parent's layout params but
            // leaves adding it to the ListView.
            rowView = inflater.inflate(R.layout.adapter_gecmis, parent, false);

            // ViewHolder tanımlanıyor.
            final ViewHolder viewHolder = new ViewHolder(rowView);

            // ViewHolder tagleniyor.
            rowView.setTag(viewHolder);

            // The tag is set on every new row, which is what lets the cast in the else branch
            // succeed on reuse.
            holder = viewHolder;
        } else {
            // View yeniden kullanılıyorsa view holder tagden alınır.
            holder = (ViewHolder) rowView.getTag();
        }

        // Both dates share one try, so a ParseException on the departure date also skips the
        // arrival date, while the duration, distance and station lines after the catch still run.
        try {
            // Çıkış ve giriş tarihlerini saat ile beraber formatlıyoruz.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Each date cell shows two lines: the date as dd-MMM-yyyy, with the month abbreviated
            // in the default locale, then a newline and a space, then the HH:mm:ss time.
            SimpleDateFormat tarih = new SimpleDateFormat("dd-MMM-yyyy");
            SimpleDateFormat saat = new SimpleDateFormat("HH:mm:ss");
            holder.text_tarih_cikis_gecmis.setText(tarih.format(df.parse(currentListData.getCikis_tarihi())) + "\n " +
                    saat.format(df.parse(currentListData.getCikis_tarihi())));
            holder.text_tarih_giris_gecmis.setText(tarih.format(df.parse(currentListData.getGiris_tarihi())) + "\n " +
                    saat.format(df.parse(currentListData.getGiris_tarihi())));

        } catch (ParseException e) {
            // A parse failure is only printed, and the row is still returned.
            e.printStackTrace();
        }

        // Toplam süreyi formatlıyoruz.
        holder.text_saat_gecmis.setText(Format.sureFormatla(Double.valueOf(currentListData.getToplam_sure())) + " " + mContext.getString(R.string.dakika));
        // Mesafeyi 1000'e bölerek km hale getiriyoruz.
        holder.text_mesafe_gecmis.setText(Format.genelFormatla(Double.valueOf(currentListData.getMesafe().floatValue() / 1000.0F)) + " " + mContext.getString(R.string.km));
        // Diğer burada veri değerlerini tanımlıyoruz.
        holder.text_baslangic_noktasi_gecmis.setText(String.valueOf(currentListData.getCikis_ist()));
        holder.text_bitis_noktasi_gecmis.setText(String.valueOf(currentListData.getGiris_ist()));
        // The returned row is what the ListView may pass back later as convertView for another
        // position.
        return rowView;
    }

    // View holder otomasyonu
    static class ViewHolder {
        /**
         * The generated binding resolves these ids when the holder is built; a missing view makes
         * construction fail.
         */
        @BindView(R.id.text_tarih_cikis_gecmis)
        TextView text_tarih_cikis_gecmis;
        @BindView(R.id.text_tarih_giris_gecmis)
        TextView text_tarih_giris_gecmis;
        @BindView(R.id.text_cikis_istasyonu)
        TextView text_baslangic_noktasi_gecmis;
        @BindView(R.id.text_saat_gecmis)
        TextView text_saat_gecmis;
        @BindView(R.id.text_giris_istasyonu)
        TextView text_bitis_noktasi_gecmis;
        @BindView(R.id.text_mesafe_gecmis)
        TextView text_mesafe_gecmis;

        ViewHolder(View view) {
            // The Unbinder returned here is not kept, so these fields stay set for the row's
            // lifetime.
            ButterKnife.bind(this, view);
        }
    }
}
