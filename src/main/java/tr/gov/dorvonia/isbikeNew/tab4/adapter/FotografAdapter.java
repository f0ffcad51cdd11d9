/*
 * RecyclerView adapter that shows fault-report photos as bitmaps, each with a delete button. The
 * adapter keeps the caller's list object itself, so a delete here also removes the photo from that
 * list. The inner ViewHolder gets its delete clicks and calls back into the adapter's list and
 * notify methods.
 */
package tr.gov.dorvonia.isbikeNew.tab4.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.tab4.model.ArizaFotografModel;

public class FotografAdapter extends RecyclerView.Adapter<FotografAdapter.ViewHolder> {

    /**
     * Same list object the constructor received, and removals here are seen by whoever else holds
     * it.
     */
    private ArrayList<ArizaFotografModel> fotografModelList;
    private Context context;

    public FotografAdapter(Context context, ArrayList<ArizaFotografModel> fotografModelList) {
        this.context = context;
        this.fotografModelList = fotografModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; passing parent
        // still lets the layout's size params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ariza_fotograf, parent, false);
        return new ViewHolder(v, context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.setData(fotografModelList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return fotografModelList.size();
    }

    /**
     * Non-static inner class so it can reach fotografModelList and the adapter's notify methods
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView image_fotograf;
        ImageView image_delete;

        ViewHolder(View itemView, Context context) {
            super(itemView);

            image_fotograf = itemView.findViewById(R.id.image_foto);
            image_delete = itemView.findViewById(R.id.image_delete);

            image_delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The current layout position is read at click time, not stored at bind time, because
            // deleting earlier items shifts later ones.
            fotografSil(getLayoutPosition());
        }

        void setData(ArizaFotografModel mevcutFotograf, int position) {
            image_fotograf.setImageBitmap(mevcutFotograf.getFotografBitmap());
        }

        private void fotografSil(int position) {
            // The list is changed before notifying because RecyclerView calls getItemCount right
            // after notification. For example, deleting index 0 of three photos leaves two items,
            // then calls notifyItemRemoved(0) and notifyItemRangeChanged(0, 2).
            fotografModelList.remove(position);
            notifyItemRemoved(position);
            // Rebinds the items from position onward so their views match their new indexes.
            notifyItemRangeChanged(position, fotografModelList.size());
        }
    }
}
