/*
 * Holds one fault-report photo as an in-memory Bitmap, which FotografAdapter reads to fill each
 * row's image view.
 */
package tr.gov.dorvonia.isbikeNew.tab4.model;

import android.graphics.Bitmap;

public class ArizaFotografModel {

    private Bitmap fotografBitmap;

    public ArizaFotografModel(Bitmap fotografBitmap) {
        this.fotografBitmap = fotografBitmap;
    }

    public Bitmap getFotografBitmap() {
        return fotografBitmap;
    }

    public void setFotografBitmap(Bitmap fotografBitmap) {
        this.fotografBitmap = fotografBitmap;
    }
}
