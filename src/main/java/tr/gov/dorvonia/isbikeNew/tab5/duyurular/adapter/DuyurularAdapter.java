/*
 * Supplies ListView rows for announcements, each showing a title and a center-cropped image. A row
 * is inflated only when no recycled view is offered, and a ViewHolder kept in its tag saves
 * repeated view lookups.
 */
package tr.gov.dorvonia.isbikeNew.tab5.duyurular.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.tab5.duyurular.model.DuyurularModel;

public class DuyurularAdapter extends BaseAdapter {

    static class ViewHolder {

	@BindView(R.id.image_duyurular)
	ImageView image_duyurular;

	@BindView(R.id.text_duyurular)
	TextView text_duyurular;

	ViewHolder(View view) {
	    ButterKnife.bind(this, view);
	}
    }

    private Context mContext;
    /**
     * Held by reference, not copied; DuyurularActivity reads the same list by position when a row
     * is clicked.
     */
    private ArrayList<DuyurularModel> duyurularModelArrayList;

    public DuyurularAdapter(Context context, ArrayList<DuyurularModel> duyurularModelArrayList) {
	this.mContext = context;
	this.duyurularModelArrayList = duyurularModelArrayList;
    }

    @Override
    public int getCount() {
	return duyurularModelArrayList.size();
    }

    @Override
    public DuyurularModel getItem(int position) {
	return duyurularModelArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
	// The position doubles as the ID, so IDs do not stay stable if the list changes.
	return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
	ViewHolder holder;
	DuyurularModel duyurularModel = duyurularModelArrayList.get(i);
	if (convertView != null) {
	    holder = (ViewHolder) convertView.getTag();
	} else {
	    // Inflating with the parent but with attachToRoot false gives correct layout parameters
	    // and leaves attachment to the ListView.
	    convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_duyurular, viewGroup, false);
	    holder = new ViewHolder(convertView);
	    convertView.setTag(holder);
	}
	holder.text_duyurular.setText(duyurularModel.getAdi());
	RequestOptions options = new RequestOptions();
	options.centerCrop();
	// Glide is called for every row, recycled or not, so a reused row's image is replaced by the
	// current item's image.
	Glide.with(mContext)
		.load(duyurularModel.getResim())
		.apply(options)
		.into(holder.image_duyurular);

	return convertView;
    }
}
