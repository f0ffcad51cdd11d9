/*
 * Shows a list of coupons in a ListView, one row per KuponlarimModel. Row views are created once
 * and then reused. Each row keeps its ViewHolder in the view tag, so the lookups by id run only
 * when a row is first inflated. For each position, getView colours the coupon block from the
 * relation between the free time and the remaining balance. It reformats the start and end date
 * strings and fills the name, code and balance texts.
 */
package tr.gov.dorvonia.isbikeNew.tab5.kuponlarim.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.tab5.kuponlarim.model.KuponlarimModel;

public class KuponlarimAdapter extends BaseAdapter {

    /**
     * Context used to inflate rows and load the coupon background drawables.
     */
    private Context mContext;
    /**
     * The list reference passed in is stored as is, so getCount and getView always read the
     * caller's current list.
     */
    private ArrayList<KuponlarimModel> originalItems;

    public KuponlarimAdapter(Context mContext, ArrayList<KuponlarimModel> originalItems) {
        this.mContext = mContext;
        this.originalItems = originalItems;
    }

    @Override
    public int getCount() {
        return originalItems.size();
    }

    @Override
    public KuponlarimModel getItem(int i) {
        return originalItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable if the list order changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        KuponlarimModel model = originalItems.get(i);

        ViewHolder viewHolder;

        // A recycled view already carries its holder in the tag, which is set when the view is
        // first inflated.
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            // Passing the parent with attachToRoot false lets the row keep its layout params
            // without being added to the list by hand.
            view = layoutInflater.inflate(R.layout.adapter_kuponlarim, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        // With ucretsiz_sure 60 and bakiye_sure 60 the block uses ic_kupon_yesil, with 60 and 30
        // it uses ic_kupon_mavi, and with 60 and 0 it uses ic_kupon_gri. When both values are 0
        // the first branch matches, so the block is ic_kupon_yesil.
        if (model.getUcretsiz_sure() == model.getBakiye_sure()) {
            viewHolder.relative_kupon_bilgileri.setBackground(mContext.getDrawable(R.drawable.ic_kupon_yesil));
        } else if (model.getUcretsiz_sure() != model.getBakiye_sure() && model.getBakiye_sure() > 0) {
            viewHolder.relative_kupon_bilgileri.setBackground(mContext.getDrawable(R.drawable.ic_kupon_mavi));
        } else if (model.getBakiye_sure() == 0) {
            viewHolder.relative_kupon_bilgileri.setBackground(mContext.getDrawable(R.drawable.ic_kupon_gri));
        } else {
            viewHolder.relative_kupon_bilgileri.setBackground(mContext.getDrawable(R.drawable.ic_kupon_gri));
        }

        // Input dates are expected as year-month-day hour:minute:second and are shown as day,
        // short month name and year, joined by " : ".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");

        try {
            viewHolder.text_kuponlarim_tarih.setText(sdf.format(simpleDateFormat.parse(model.getIlktarih())) + " : " + sdf.format(simpleDateFormat.parse(model.getSontarih())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        viewHolder.text_kuponlarim_adi.setText(model.getAdi());
        viewHolder.text_kuponlarim_kod.setText(model.getKod());
        // The int is turned into a String because setText(int) would treat the number as a
        // resource id.
        viewHolder.text_kuponlarim_kalan_sure.setText(model.getBakiye_sure() + "");

        return view;
    }

    static class ViewHolder {

        @BindView(R.id.relative_kupon_aciklama)
        RelativeLayout relative_kupon_aciklama;

        @BindView(R.id.text_kuponlarim_tarih)
        TextView text_kuponlarim_tarih;

        @BindView(R.id.text_kuponlarim_adi)
        TextView text_kuponlarim_adi;

        @BindView(R.id.text_kuponlarim_kod)
        TextView text_kuponlarim_kod;

        @BindView(R.id.relative_kupon_bilgileri)
        RelativeLayout relative_kupon_bilgileri;

        @BindView(R.id.text_kuponlarim_kalan_sure)
        TextView text_kuponlarim_kalan_sure;

        ViewHolder(View view) {
            // Fills the annotated fields from the row view; a missing or mistyped view throws
            // here.
            ButterKnife.bind(this, view);
        }

    }

}
