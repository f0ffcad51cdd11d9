/*
 * Sets up and draws on an ArcGIS MapView: it loads a basemap, adds overlays and layers, and turns
 * station and bike parking lists into marker graphics. A caller first loads a basemap with
 * haritaYukle, esriHaritaYukle or haritaDegistir, because katmanEkle and featureLayerEkle add to
 * the map that call puts on the view. addGraphicsOverlay then gives the overlay that the two
 * GrafikEkle methods fill. Station markers each get their own pin from generateMarker, with the
 * station's dolu text drawn on it, while parking points share one picture symbol. rotaCiz leaves
 * the map and hands a geo: URI to another app.
 */
package tr.gov.dorvonia.isbikeNew.custom.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextPaint;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.BackgroundGrid;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.security.UserCredential;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.model.BisikletParkNoktalariModel;
import tr.gov.dorvonia.isbikeNew.custom.model.IstasyonlarModel;

public class HaritaUtils {

    private static UserCredential haritaKullaniciBilgileri = new UserCredential("YOUR_MAP_USERNAME", "YOUR_MAP_PASSWORD");

    private static UserCredential haritaKullaniciBilgileriUyduHaritasi = new UserCredential("YOUR_LAYER_USERNAME", "YOUR_LAYER_PASSWORD");

    /**
     * The credential katmanEkle sets on each ArcGISMapImageLayer it adds.
     */
    private static UserCredential bisikletYollariCredential = new UserCredential("YOUR_LAYER_USERNAME", "YOUR_LAYER_PASSWORD");

    /**
     * A URL containing "VectorTileServer" becomes an ArcGISVectorTiledLayer, any other an
     * ArcGISTiledLayer. A map already on the view is kept and only its basemap swapped, so
     * operational layers added earlier stay; otherwise a new map is made. Either way the initial
     * viewpoint is reset to getEnvelope. A null url throws on contains; a null view builds the
     * layer and does nothing more.
     */
    public static void haritaYukle(final MapView mapViewer, String url)
    {
        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_RUNTIME_LICENSE_KEY");

        Basemap baseMap;
        if (url.contains("VectorTileServer"))
        {
            ArcGISVectorTiledLayer basemapLayer = new ArcGISVectorTiledLayer(url);
            baseMap = new Basemap(basemapLayer);
        }
        else
        {
            ArcGISTiledLayer basemapLayer = new ArcGISTiledLayer(url);
            baseMap = new Basemap(basemapLayer);
        }

        if (mapViewer != null)
        {
            ArcGISMap map = mapViewer.getMap();

            if (map == null)
                map = new ArcGISMap(baseMap);
            else
                map.setBasemap(baseMap);

            map.setInitialViewpoint(new Viewpoint(getEnvelope()));
            mapViewer.setMap(map);
        }
    }

    public static void esriHaritaYukle(final MapView mapViewer, String url)
    {
        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_RUNTIME_LICENSE_KEY");

        Basemap baseMap;
        if (url.contains("www.arcgis.com"))
        {
            ArcGISVectorTiledLayer basemapLayer = new ArcGISVectorTiledLayer(url);
            baseMap = new Basemap(basemapLayer);
        }
        else
        {
            ArcGISTiledLayer basemapLayer = new ArcGISTiledLayer(url);
            baseMap = new Basemap(basemapLayer);
        }

        if (mapViewer != null)
        {
            ArcGISMap map = mapViewer.getMap();

            if (map == null)
                map = new ArcGISMap(baseMap);
            else
                map.setBasemap(baseMap);

            map.setInitialViewpoint(new Viewpoint(getEnvelope()));
            mapViewer.setMap(map);
        }
    }

    /**
     * Maps a basemap choice to a loader: 0 loads the vector tile server through haritaYukle, 1
     * loads the tiled MapServer through esriHaritaYukle, and any other id leaves the map as it is.
     */
    public static void haritaDegistir(MapView mapViewer, int id)
    {
        switch (id)
        {
            case 0:
            {
                haritaYukle(mapViewer, "https://maps.example/vekserver/rest/services/Hosted/RehberVT/VectorTileServer");
                break;
            }
            case 1:
            {
                esriHaritaYukle(mapViewer, "https://tiles.example/server/rest/services/Uydu_2020_WM/MapServer");
                break;
            }
        }
    }

    public static void haritaArkaPlaniniBeyazYap(Context context, MapView mapViewer)
    {
        // Grid and line colour are both white, so the background grid shows as plain white; line
        // width and cell size come from dimension resources, in pixels.
        mapViewer.setBackgroundGrid(new BackgroundGrid(Color.WHITE, Color.WHITE, context.getResources().getDimension(R.dimen.gridLineWidth), context.getResources().getDimension(R.dimen.grid_size)));
    }

    /**
     * Hides only the attribution text; nothing else on the view changes.
     */
    public static void haritaTextVeIconSil(MapView view)
    {
        view.setAttributionTextVisible(false);
    }

    /**
     * The caller's X and Y are rebuilt as a WGS84 point, ignoring the point's own spatial
     * reference, so X must already be longitude and Y latitude; value is the scale for the
     * viewpoint. A null point does nothing, and any exception is only logged.
     */
    public static void zoomYap(MapView mapView, Point mPoint, long value)
    {
        try
        {
            if (mPoint != null) {
                Point mLocationPoint = new Point(mPoint.getX(), mPoint.getY(), SpatialReferences.getWgs84());
                Viewpoint viewpoint = new Viewpoint(mLocationPoint, value);
                mapView.setViewpoint(viewpoint);
            }
        }
        catch (Exception e)
        {
            Log.d("Hata - " , "Zoom Yap Metodu");
        }

    }

    public static Envelope getEnvelope()
    {
        // A fixed extent in spatial reference 102100, which both basemap loaders set as the
        // initial viewpoint.
        Double xMin = 3211313.19, yMin = 5000589.651, xMax = 3240124.791, yMax = 5051730.243;
        return new Envelope(xMin, yMin, xMax, yMax, SpatialReference.create(102100));
    }

    /**
     * The overlay is attached to the view before it is returned, so graphics the caller adds to it
     * show at once.
     */
    public static GraphicsOverlay addGraphicsOverlay(MapView mapView)
    {
        GraphicsOverlay graphicsOverlay = new GraphicsOverlay();
        mapView.getGraphicsOverlays().add(graphicsOverlay);

        return graphicsOverlay;
    }

    /**
     * Rebuilds the station markers. The overlay is cleared, then each station gets a WGS84 point
     * from lon and lat, an attribute map under its JSON key names, and a marker bearing its dolu
     * text. A null list leaves the overlay untouched. Graphics join the overlay only in each
     * symbol's done-loading callback, so they can appear after this method returns.
     */
    public static void istasyonlarGrafikEkle(Context context, GraphicsOverlay graphicsOverlay, ArrayList<IstasyonlarModel> result)
    {
        if (result != null)
        {
            try
            {
                graphicsOverlay.getGraphics().clear();

                // A null lat or lon throws when unboxed into the Point; the outer catch then logs
                // and ends the loop, so later stations get no marker.
                for (int i = 0; i < result.size(); i++)
                {
                    Point point = new Point(result.get(i).getLon(), result.get(i).getLat(), SpatialReference.create(4326));
                    Map<String, Object> attributes = new HashMap<>();

                    attributes.put("guid", result.get(i).getGuid());
                    attributes.put("istasyon_no", result.get(i).getIstasyon_no());
                    attributes.put("adi", result.get(i).getAdi());
                    attributes.put("aktif", result.get(i).getAktif());
                    attributes.put("bos", result.get(i).getBos());
                    attributes.put("dolu", result.get(i).getDolu());
                    attributes.put("lat", result.get(i).getLat());
                    attributes.put("lon", result.get(i).getLon());
                    attributes.put("sonbaglanti", result.get(i).getSonbaglanti());
                    attributes.put("mesafe", result.get(i).getMesafe());

                    BitmapDrawable pinStarBlueDrawable = generateMarker(context, result.get(i).getDolu());

                    try
                    {
                        // get() blocks until the symbol is created; an interrupt or failure skips
                        // only this station.
                        PictureMarkerSymbol pinStarBlueSymbol = PictureMarkerSymbol.createAsync(pinStarBlueDrawable).get();
                        pinStarBlueSymbol.loadAsync();
                        pinStarBlueSymbol.addDoneLoadingListener(() ->
                        {
                            Graphic pinStarBlueGraphic = new Graphic(point, attributes, pinStarBlueSymbol);
                            graphicsOverlay.getGraphics().add(pinStarBlueGraphic);
                        });
                        pinStarBlueSymbol.setOffsetY(20f);
                    }
                    catch (InterruptedException | ExecutionException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            catch (Exception e)
            {
                Log.d("Hata : ", "istasyonlarGrafikEkle hatası");
            }
        }
    }

    /**
     * Adds one graphic per parking point, with the same lon/lat point and key-named attributes as
     * the station method, but every graphic shares one symbol made from the bisiklet_park_noktasi
     * drawable. The overlay is not cleared first, so each call appends, and a null list adds
     * nothing.
     */
    public static void bisikletParkNoktalariGrafikEkle(Context context, GraphicsOverlay graphicsOverlay, ArrayList<BisikletParkNoktalariModel> result) {
        PictureMarkerSymbol pinStarBlueSymbol = null;
        try
        {
            // The drawable must be a BitmapDrawable for the cast; get() blocks until creation
            // ends, and on failure the symbol stays null while the loop below still runs.
            pinStarBlueSymbol = PictureMarkerSymbol.createAsync((BitmapDrawable)
                                ContextCompat.getDrawable(context, R.drawable.bisiklet_park_noktasi)).get();
        }
        catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }

        if (result != null) {

            for (int i = 0; i < result.size(); i++)
            {
                Point point = new Point(result.get(i).getLon(), result.get(i).getLat(), SpatialReference.create(4326));
                Map<String, Object> attributes = new HashMap<>();

                attributes.put("guid", result.get(i).getGuid());
                attributes.put("adi", result.get(i).getAdi());
                attributes.put("turu", result.get(i).getTuru());
                attributes.put("kodu", result.get(i).getKodu());
                attributes.put("lat", result.get(i).getLat());
                attributes.put("lon", result.get(i).getLon());
                attributes.put("adres", result.get(i).getAdres());
                attributes.put("sorumlu", result.get(i).getSorumlu());
                attributes.put("telefon", result.get(i).getTelefon());
                attributes.put("resim", result.get(i).getResim());
                attributes.put("durum_kapali", result.get(i).getDurum_kapali());
                attributes.put("durum_guvenlik", result.get(i).getDurum_guvenlik());
                attributes.put("durum_kamera", result.get(i).getDurum_kamera());
                attributes.put("durum_tt_yakinlik", result.get(i).getDurum_tt_yakinlik());
                attributes.put("mesafe", result.get(i).getMesafe());

                Graphic pinStarBlueGraphic = new Graphic(point, attributes, pinStarBlueSymbol);
                graphicsOverlay.getGraphics().add(pinStarBlueGraphic);
            }
        }
    }

    /**
     * Converts dp to pixels by screen density, rounded: 23 dp at density 2.0 gives 46 px. Any
     * failure, such as a null context, returns 40.
     */
    private static int dpToPx(int dp, Context context)
    {
        try
        {
            float scale = context.getResources().getDisplayMetrics().density;
            return Math.round(dp * scale);
        }
        catch (Exception ex)
        {
            return 40;
        }
    }

    /**
     * Decodes the istasyon drawable and scales it to 23 × 38 dp without filtering; a null context
     * or resources, or any exception, gives null.
     */
    private static Bitmap getMarkerBitmap(Context context) {

        try
        {
            if (context != null && context.getResources() != null)
            {
                Bitmap resultBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.istasyon);
                return Bitmap.createScaledBitmap(resultBitmap, dpToPx(23, context), dpToPx(38, context), false);
            }
            return null;
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * Draws name in bold white text, 17 dp high, on the scaled pin and wraps the bitmap in a
     * drawable; any failure, including a null bitmap or a null name, returns null.
     */
    private static BitmapDrawable generateMarker(Context context, String name) {

        try
        {
            Bitmap bm = getMarkerBitmap(context);
            TextPaint tPaint = new TextPaint();
            tPaint.setStyle(Paint.Style.FILL);
            tPaint.setColor(Color.WHITE);
            try
            {
                tPaint.setTextSize(dpToPx(17, context));
            }
            catch (Exception ex)
            {
                tPaint.setTextSize(45f);
            }
            tPaint.setAntiAlias(true);
            tPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            int textLenght = name.length();
            Canvas c = new Canvas(bm);
            int x, y, offsetX = 0, offsetY = 0;
            x = c.getWidth();
            x = x / 2;
            // Vertical centring: ascent is negative, so subtracting half of descent + ascent
            // lowers the baseline. For example, a 114 px canvas with ascent −48 and descent 12
            // gives 57 + 18 = 75.
            y = (int) ((c.getHeight() / 2) - ((tPaint.descent() + tPaint.ascent()) / 2));

            // Text is drawn from x − offsetX, so offsetX is a rough half-width: 10 dp for longer
            // labels and 5 dp for one character. For example, "12" on a 69 px bitmap at density 3.0
            // starts at 34 − 30 = 4 px, and offsetY lifts it 6 px.
            if (textLenght > 1)
            {
                offsetX = dpToPx(10, context);
                offsetY = dpToPx(2, context);
            }
            else
            {
                offsetX = dpToPx(5, context);
                offsetY = dpToPx(2, context);
            }

            c.drawText(name, x - offsetX, y - offsetY, tPaint);

            return new BitmapDrawable(context.getResources(), bm);
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * Opens a geo: URI with the user's position as centre and mPoint as the query, in whatever app
     * handles it; a null mPoint shows the no-location toast instead. Any exception, such as no app
     * to handle the URI, shows the general error toast.
     */
    public static void rotaCiz(Point mPoint, Context context)
    {
        try
        {
            if (mPoint != null)
            {
                // The centre is the user's position, MainActivity.mPoint (X longitude, Y latitude), written
                // latitude first; the query is the caller's Point(lat, lon), written X first. A null
                // MainActivity.mPoint also ends in the error toast.
                final String expression = "geo:" + MainActivity.mPoint.getY() + "," + MainActivity.mPoint.getX() + "?q=" + Uri.encode(mPoint.getX() + "," + mPoint.getY());
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(expression));
                context.startActivity(intent);
            }
            else
            {
                Toast.makeText(context, context.getResources().getString(R.string.konumBilgisineErisilemedi), Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception ex)
        {
            Toast.makeText(context, context.getString(R.string.birHataOlustu), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Adds one marker from drawable, which must be a BitmapDrawable or the cast throws.
     * directionPoint holds latitude in X and longitude in Y, and the two are swapped into a WGS84
     * Point. The symbol comes from the constructor, with no asynchronous load before the graphic
     * is added.
     */
    public static void rotaNoktalariEkle(GraphicsOverlay graphicsOverlay, Point directionPoint, Drawable drawable)
    {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        Double x = directionPoint.getX();
        Double y = directionPoint.getY();
        Point point = new Point(y,x,SpatialReference.create(4326));
        PictureMarkerSymbol symbol = new PictureMarkerSymbol(bitmapDrawable);
        Graphic graphic = new Graphic(point, symbol);
        graphicsOverlay.getGraphics().add(graphic);
    }

    /**
     * Adds a map image layer with bisikletYollariCredential on top of any existing operational
     * layers. The view must already hold a map, as after haritaYukle; otherwise getMap() returns
     * null and this throws.
     */
    public static void katmanEkle(MapView mapView, String url)
    {
        ArcGISMapImageLayer layer = new ArcGISMapImageLayer(url);
        layer.setCredential(bisikletYollariCredential);
        mapView.getMap().getOperationalLayers().add(layer);
    }

    /**
     * Same as katmanEkle, but for a feature service table, and added without a credential.
     */
    public static void featureLayerEkle(MapView mapView, String url)
    {
        ServiceFeatureTable featureTable = new ServiceFeatureTable(url);
        FeatureLayer featureLayer = new FeatureLayer(featureTable);
        mapView.getMap().getOperationalLayers().add(featureLayer);
    }
}
