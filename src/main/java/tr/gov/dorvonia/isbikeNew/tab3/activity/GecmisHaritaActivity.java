/*
 * Shows one past bike trip on an ArcGIS map and lets the user share a picture of it. onCreate
 * binds the views, loads and restyles the basemap, reads token_id and guid from the intent, and
 * posts them to fetch the trip detail. A successful response fills the price, distance, calorie
 * and duration texts and builds rotalarim, and rotaGrafikleriniGoster then draws that route as a
 * blue polyline with a marker at each end. The share button checks storage permissions first. It
 * then exports the map image and lays it over a snapshot of the layout, adds the result to
 * MediaStore, writes a PNG copy and opens a share chooser. permissionsToRequest is filled by
 * izinIste and read by the click handler and by the permission callback.
 */
package tr.gov.dorvonia.isbikeNew.tab3.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.util.ListenableList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.format.Format;
import tr.gov.dorvonia.isbikeNew.custom.utils.HaritaUtils;
import tr.gov.dorvonia.isbikeNew.tab3.model.KullanimGecmisiModel;
import tr.gov.dorvonia.isbikeNew.tab3.model.TokenGuidModel;
import tr.gov.dorvonia.isbikeNew.tab3.servis.KullanimGecmisiUtils;

public class GecmisHaritaActivity extends AppCompatActivity {

    /**
     * Fields marked with BindView are assigned by the generated binding class when
     * ButterKnife.bind(this) runs, so they are null before that and cannot be private.
     */
    @BindView(R.id.relative_gecmis_harita)
    RelativeLayout relative_gecmis_harita;
    @BindView(R.id.map_gecmis)
    MapView map_gecmis;
    @BindView(R.id.progress_yukle_gecmis_harita)
    ProgressBar progress_yukle_gecmis_harita;
    @BindView(R.id.image_bisiklet_gecmis)
    ImageView image_bisiklet_gecmis;
    @BindView(R.id.text_toplam_kullanim_gecmis)
    TextView text_toplam_kullanim_gecmis;
    @BindView(R.id.text_ucret_miktari_gecmis)
    TextView text_ucret_miktari_gecmis;
    @BindView(R.id.image_mesafe_gecmis)
    ImageView image_mesafe_gecmis;
    @BindView(R.id.text_mesafe_gecmis)
    TextView text_mesafe_gecmis;
    @BindView(R.id.text_mesafe_miktari_gecmis)
    TextView text_mesafe_miktari_gecmis;
    @BindView(R.id.image_kalori_gecmis)
    ImageView image_kalori_gecmis;
    @BindView(R.id.text_kalori_gecmis)
    TextView text_kalori_gecmis;
    @BindView(R.id.text_kalori_miktari_gecmis)
    TextView text_kalori_miktari_gecmis;
    @BindView(R.id.image_sure_gecmis)
    ImageView image_sure_gecmis;
    @BindView(R.id.text_sure_gecmis)
    TextView text_sure_gecmis;
    @BindView(R.id.text_sure_miktari_gecmis)
    TextView text_sure_miktari_gecmis;
    @BindView(R.id.button_paylas_gecmis)
    Button button_paylas_gecmis;
    @BindView(R.id.progress_gecmis_harita)
    ProgressBar progress_gecmis_harita;
    /**
     * Request code passed to requestPermissions, so onRequestPermissionsResult can recognise its
     * own answer.
     */
    private final static int ALL_PERMISSIONS_RESULT = 107;
    private Point baslangicKonumu;
    private Drawable baslangicNoktasiDrawable;
    private Point bitisKonumu;
    private Drawable bitisNoktasiDrawable;
    private Bitmap paylasilacakResim;


    private KullanimGecmisiModel kullanimGecmisiModel;
    private int guid;
    /**
     * Route points built by nesneleriDoldur and read by rotaGrafikleriniGoster. Each point holds
     * latitude as x and longitude as y.
     */
    private ArrayList<Point> rotalarim;
    private String token_id;
    private HashMap<String, String> headerMap;
    private TokenGuidModel tokenGuidModel;
    /**
     * Filled by onRequestPermissionsResult with the requested permissions that were still not
     * granted, and cleared on each callback.
     */
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Stays null until izinIste first runs, and buttonPaylasClick relies on that to tell a first
     * tap from later ones.
     */
    private ArrayList<String> permissionsToRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exception anywhere in setup, such as missing intent extras, swaps in the error layout
        // instead of crashing the activity.
        try {
            setContentView(R.layout.activity_gecmis_harita);
            ButterKnife.bind(this);

            // The basemap is loaded first, and the next two HaritaUtils calls then restyle that
            // same map.
            HaritaUtils.haritaYukle(map_gecmis, "https://maps.example/vekserver/rest/services/Hosted/RehberVT/VectorTileServer");
            HaritaUtils.haritaTextVeIconSil(map_gecmis);
            HaritaUtils.haritaArkaPlaniniBeyazYap(this, map_gecmis);
            // Must run before kullanimGecmisiDetay, because the request body is built from
            // token_id and guid.
            gelenDegerler();
            kullanimGecmisiDetay();

        } catch (Exception e) {
            setContentView(R.layout.fragment_harita_hata);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // map_gecmis stays null if binding failed inside onCreate's try block, so the lifecycle
        // calls check it first.
        if (map_gecmis != null)
            map_gecmis.resume();
    }

    @Override
    protected void onPause() {
        if (map_gecmis != null)
            map_gecmis.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the map view's resources before the activity is torn down.
        if (map_gecmis != null)
            map_gecmis.dispose();
        super.onDestroy();
    }

    private void gelenDegerler() {
        // If the intent has no extras, bundle is null and the next line throws inside onCreate's
        // try. A missing guid reads as 0.
        Bundle bundle = getIntent().getExtras();

        token_id = bundle.getString("token_id");
        guid = bundle.getInt("guid");
    }

    /**
     * Shows the loader, sends token_id and guid as a JSON POST, and handles the reply
     * asynchronously. Both the response path and the failure path hide the loader again.
     */
    private void kullanimGecmisiDetay() {

        progress_yukle_gecmis_harita.setVisibility(View.VISIBLE);

        headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");

        tokenGuidModel = new TokenGuidModel();
        tokenGuidModel.setToken_id(token_id);
        tokenGuidModel.setGuid(guid);

        Call<KullanimGecmisiModel> call = KullanimGecmisiUtils.getKullanimGecmisi().postKullanimGecmisiDetay(headerMap, tokenGuidModel);
        call.enqueue(new Callback<KullanimGecmisiModel>() {
            @Override
            public void onResponse(Call<KullanimGecmisiModel> call, Response<KullanimGecmisiModel> response) {

                // Any non-2xx status counts as a failure and shows the generic error message.
                if (response.isSuccessful()) {
                    kullanimGecmisiModel = new KullanimGecmisiModel();
                    kullanimGecmisiModel = response.body();
                    // The summary texts are filled even when the route is empty, and this call
                    // also builds rotalarim for the next step.
                    nesneleriDoldur();
                    // The route is drawn only when there is at least one point, since
                    // rotaGrafikleriniGoster reads rotalarim.get(0).
                    if (kullanimGecmisiModel.getRota().size() > 0) {
                        rotaGrafikleriniGoster();
                    } else
                        Toast.makeText(GecmisHaritaActivity.this, getString(R.string.buKullanimaAitRotaBilgisiBulunamadi), Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(GecmisHaritaActivity.this, getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();

                progress_yukle_gecmis_harita.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<KullanimGecmisiModel> call, Throwable t) {
                // A network failure shows the same message as an unsuccessful response.
                Toast.makeText(GecmisHaritaActivity.this, getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
                progress_yukle_gecmis_harita.setVisibility(View.GONE);
            }
        });
    }

    private void nesneleriDoldur() {
        text_ucret_miktari_gecmis.setText(Format.genelFormatla(kullanimGecmisiModel.getUcret()) + "\n" + "₺");
        // The distance is divided by 1000 in float before formatting, so a value of 2500 becomes
        // 2.5 and is shown with the km label.
        text_mesafe_miktari_gecmis.setText(Format.genelFormatla((double) (kullanimGecmisiModel.getMesafe().floatValue() / 1000f)) + "\n" + getResources().getString(R.string.km));
        // intValue truncates the calories, so 123.9 is shown as 123.
        text_kalori_miktari_gecmis.setText(kullanimGecmisiModel.getKalori().intValue() + "\n" + getResources().getString(R.string.kal));
        text_sure_miktari_gecmis.setText(Format.sureFormatla(Double.valueOf(kullanimGecmisiModel.getToplam_sure())) + "\n" + getResources().getString(R.string.dakika));

        rotalarim = new ArrayList<>();

        // Each route entry becomes a Point built as (lat, lon), which means x holds latitude.
        // polyLineOlustur swaps the values back.
        for (int i = 0; i < kullanimGecmisiModel.getRota().size(); i++) {
            Point rota = new Point(kullanimGecmisiModel.getRota().get(i).getLat(), kullanimGecmisiModel.getRota().get(i).getLon());
            rotalarim.add(rota);
        }
    }

    /**
     * Builds a WGS84 polyline from the stored points, adding (getY, getX) so that x becomes
     * longitude and y becomes latitude. For example, a stored (41.0, 29.0) becomes x=29.0, y=41.0.
     */
    private Polyline polyLineOlustur(ArrayList<Point> rotalarim) {
        PointCollection polylinePointCollection = new PointCollection(SpatialReferences.getWgs84());

        for (int x = 0; x < rotalarim.size(); x++) {
            polylinePointCollection.add(rotalarim.get(x).getY(), rotalarim.get(x).getX());
        }

        return new Polyline(polylinePointCollection);
    }

    private void rotaGrafikleriniGoster() {
        SimpleLineSymbol lineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, getResources().getColor(R.color.mavi), 5.0f);
        GraphicsOverlay graphicsOverlay = new GraphicsOverlay();
        ListenableList<GraphicsOverlay> graphicsOverlayListenableList = map_gecmis.getGraphicsOverlays();
        // Passing the overlay list to its own removeAll empties it, so repeated calls do not stack
        // old route overlays under the new one.
        map_gecmis.getGraphicsOverlays().removeAll(graphicsOverlayListenableList);
        map_gecmis.getGraphicsOverlays().add(graphicsOverlay);

        // The last point's index is size minus one. With a single point, the start and end markers
        // fall on the same place.
        int bitisIndex = rotalarim.size();
        Graphic graphic = new Graphic(polyLineOlustur(rotalarim), lineSymbol);
        graphicsOverlay.getGraphics().add(graphic);
        // Zooms to the polyline's extent with 50 as padding, keeping the whole route in view.
        map_gecmis.setViewpointGeometryAsync(graphic.getGeometry().getExtent(), 50);

        baslangicKonumu = rotalarim.get(0);
        bitisKonumu = rotalarim.get(bitisIndex - 1);

        // Both ends use the same drawable, so the start and end markers look the same.
        baslangicNoktasiDrawable = getResources().getDrawable(R.drawable.rota_nokta);
        bitisNoktasiDrawable = getResources().getDrawable(R.drawable.rota_nokta);

        HaritaUtils.rotaNoktalariEkle(graphicsOverlay, baslangicKonumu, baslangicNoktasiDrawable);
        HaritaUtils.rotaNoktalariEkle(graphicsOverlay, bitisKonumu, bitisNoktasiDrawable);
    }

    /**
     * On the first tap permissionsToRequest is null, so izinIste fills it. If both storage
     * permissions are already granted, the list comes back empty and the check after the loop
     * starts resimleriOlustur. On later taps, each listed permission that is granted triggers the
     * image only for WRITE_EXTERNAL_STORAGE, and any permission that is missing asks again.
     */
    @OnClick(R.id.button_paylas_gecmis)
    void buttonPaylasClick() {
        if (permissionsToRequest != null) {
            for (String perm : permissionsToRequest) {
                if (hasPermission(perm)) {
                    if(perm.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        resimleriOlustur();
                }else
                    izinIste();
            }
        } else {
            izinIste();
        }

        // permissionsToRequest is not null here, because izinIste always assigns it before this
        // point is reached.
        if (permissionsToRequest.size() == 0) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                resimleriOlustur();
        }
    }

    /**
     * Exports the map asynchronously. When the export finishes, the listener merges it with a
     * snapshot of the whole layout, adds the result to MediaStore, saves a PNG copy and opens a
     * share chooser.
     */
    private void resimleriOlustur() {

        progress_gecmis_harita.setVisibility(View.VISIBLE);
        // The progress bar stays visible and disabled until the export listener finishes, on
        // either path.
        progress_gecmis_harita.setEnabled(false);
        final ListenableFuture<Bitmap> future = map_gecmis.exportImageAsync();
        future.addDoneListener(() -> {
            Bitmap viewBitmap = null;
            try {
                Bitmap bitmap = future.get();
                // The drawing cache has to be enabled before getDrawingCache returns the layout's
                // pixels, and createBitmap copies those pixels into a separate bitmap.
                relative_gecmis_harita.setDrawingCacheEnabled(true);
                viewBitmap = Bitmap.createBitmap(relative_gecmis_harita.getDrawingCache());
                // If anything here throws, nothing is shared, not even an earlier image.
                paylasilacakResim = resimleriBirlestir(viewBitmap, bitmap);
            } catch (Exception e) {
                // Null marks the failure, so the sharing block below returns early.
                paylasilacakResim = null;
                Toast.makeText(getApplicationContext(), getString(R.string.birHataOlustu), Toast.LENGTH_SHORT).show();
            }

            progress_gecmis_harita.setVisibility(View.GONE);
            progress_gecmis_harita.setEnabled(true);
            if (paylasilacakResim == null)
                return;

            try {
                BitmapDrawable bd = new BitmapDrawable(getResources(), paylasilacakResim);
                Bitmap icon = bd.getBitmap();
                // Adds the image to the device's media store and returns its content URI as a
                // string, which becomes the share stream.
                String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), icon, null, null);
                // A separate PNG file is written too, and an error while writing it does not stop
                // the share.
                resmiKaydet(paylasilacakResim);

                Uri bitmapUri = Uri.parse(bitmapPath);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                // The chooser lets the user pick the target app. "Resim Paylaş" is its title.
                startActivity(Intent.createChooser(intent, "Resim Paylaş"));
            } catch (Exception exception) {
                exception.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.birHataOlustu), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The result takes resim_1's size and config. resim_1 is drawn first, and resim_2 is drawn
     * over it from the top-left corner, so any part of resim_2 outside those bounds is clipped.
     */
    private Bitmap resimleriBirlestir(Bitmap resim_1, Bitmap resim_2) {
        Bitmap yeniResim = Bitmap.createBitmap(resim_1.getWidth(), resim_1.getHeight(), resim_1.getConfig());
        Canvas canvas = new Canvas(yeniResim);
        canvas.drawBitmap(resim_1, new Matrix(), null);
        canvas.drawBitmap(resim_2, 0, 0, null);

        return yeniResim;
    }

    /**
     * Saves the bitmap as a PNG named after the current time in the pattern yyyy-MM-dd_HH-mm-ss,
     * inside an isbike folder under the external storage root.
     */
    private void resmiKaydet(Bitmap bitmap) {
        Date date = new Date();
        CharSequence dateformat = DateFormat.format("yyyy-MM-dd_HH-mm-ss", date);

        String dosyaYolu = new File(Environment.getExternalStorageDirectory().toString(), "isbike")   // burada içine yazılacak klasör belirlenebilir.
                + "/" + dateformat + ".png";        // dosya yolu

        File dosya = new File(Environment.getExternalStorageDirectory(), "isbike");

        // The folder is created first, because FileOutputStream fails when the parent directory
        // does not exist.
        if (!dosya.exists()) {
            dosya.mkdirs();
        }

        try {
            FileOutputStream out = new FileOutputStream(dosyaYolu);
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
        }
    }

    /**
     * Only records which of the requested permissions are still missing. It does not start
     * sharing, so the user has to tap the button again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        switch (requestCode) {

            case ALL_PERMISSIONS_RESULT:

                // Cleared first, so results from an earlier request do not pile up.
                permissionsRejected.clear();
                //Verilmeyen izinleri tespit edip listeye ekliyoruz.
                for (String perms : permissionsToRequest) {
                    if (!hasPermission(perms)) {
                        permissionsRejected.add(perms);
                    }
                }

                break;
        }
    }

    /**
     * Rebuilds the wanted list on each call and keeps only the entries not yet granted. A request
     * is shown only on API 23 and above, and only when something is missing.
     */
    private void izinIste() {

        permissions.clear();
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        permissionsToRequest = findUnAskedPermissions(permissions);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionsToRequest.size() > 0)
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
        }
    }

    /**
     * Above API 22 the answer comes from checkSelfPermission. At API 22 and below, permissions are
     * granted at install time, so the method returns true.
     */
    private boolean hasPermission(String permission) {
        if (canMakeSmores()) {
            return (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1 || (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED));
        }
        return true;
    }

    /**
     * True above API 22, the level at which runtime permission checks begin.
     */
    private boolean canMakeSmores() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * Returns the entries of wanted that hasPermission reports as not granted, in their original
     * order. The list is empty when all of them are granted.
     */
    private ArrayList<String> findUnAskedPermissions(ArrayList<String> wanted) {
        ArrayList<String> result = new ArrayList<String>();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }
        return result;
    }
}
