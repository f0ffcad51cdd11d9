/*
 * Supplies the rows of the account-movement list from a list of models. getCount and getItem read
 * the list passed to the constructor, and getView fills one row per position. A row view is
 * inflated only when none is recycled, and its ViewHolder is kept in the view's tag for reuse.
 * Each row shows the date split into a day line and a time line, plus an amount whose sign, label
 * and color depend on the movement type.
 */
package tr.gov.dorvonia.isbikeNew.tab5.hesaphareketleri.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.tab5.hesaphareketleri.model.HesapHareketleriModel;

public class HesapHareketleriAdapter extends BaseAdapter {

    /**
     * The caller's list object is stored as given, so the adapter reads whatever that list
     * contains at the time of each call.
     */
    private ArrayList<HesapHareketleriModel> originalItems;
    private Context mContext;

    public HesapHareketleriAdapter(Context context, ArrayList<HesapHareketleriModel> items) {
        mContext = context;
        originalItems = items;
    }

    @Override
    public int getCount() {
        return originalItems.size();
    }

    @Override
    public HesapHareketleriModel getItem(int position) {
        return originalItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow row order and not the movement itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HesapHareketleriModel hesapHareketleriModel = originalItems.get(position);

        ViewHolder holder;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_hesap_hareketleri, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }


        try{
            // The stored date text must match "yyyy-MM-dd HH:mm:ss". It is parsed twice and shown
            // as a "dd-MMM-yyyy" line, then a second line starting with a space that holds
            // "HH:mm:ss".
            SimpleDateFormat sdfHesap = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdfGun = new SimpleDateFormat("dd-MMM-yyyy");
            SimpleDateFormat sdfSaat = new SimpleDateFormat("HH:mm:ss");

            holder.text_hesap_hareketleri_tarih.setText(sdfGun.format(sdfHesap.parse(hesapHareketleriModel.getTarih())) + "\n " + sdfSaat.format(sdfHesap.parse(hesapHareketleriModel.getTarih())));

        } catch (ParseException e) {
            e.printStackTrace();
        }



        // Type 1 is shown as a load: plus sign, yuklendi label and yesil color. Any other type is
        // shown as spending: minus sign, harcandi label and mavi color. For example, type 1 with
        // tutar 10 shows "+ 10 ₺".
        if (hesapHareketleriModel.getTip() == 1){
            holder.text_hesap_hareketleri_miktar.setText("+ "+hesapHareketleriModel.getTutar()+ " ₺");
            holder.text_hesap_hareketleri_harcandi_yuklendi.setText("     " + mContext.getString(R.string.yuklendi));
            holder.text_hesap_hareketleri_miktar.setTextColor(ContextCompat.getColor(mContext,R.color.yesil));
        }
        else {
            holder.text_hesap_hareketleri_miktar.setText("- "+hesapHareketleriModel.getTutar()+ " ₺");
            holder.text_hesap_hareketleri_harcandi_yuklendi.setText("     " +mContext.getString(R.string.harcandi));
            holder.text_hesap_hareketleri_miktar.setTextColor(ContextCompat.getColor(mContext,R.color.mavi));
        }



        return convertView;
    }

    /**
     * One holder is made per inflated row view and stays in that view's tag while the view is
     * recycled.
     */
    static class ViewHolder {
        @BindView(R.id.text_hesap_hareketleri_tarih) TextView text_hesap_hareketleri_tarih;
        @BindView(R.id.text_hesap_hareketleri_miktar) TextView text_hesap_hareketleri_miktar;
        @BindView(R.id.text_hesap_hareketleri_harcandi_yuklendi) TextView text_hesap_hareketleri_harcandi_yuklendi;


        /**
         * Fills the three annotated fields from the given row view through the
         * HesapHareketleriAdapter$ViewHolder_ViewBinding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
