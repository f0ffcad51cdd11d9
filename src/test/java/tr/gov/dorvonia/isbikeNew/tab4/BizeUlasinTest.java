/*
 * Tests for the contact tab. They check that the call icon opens the dialer and that the
 * fault-report service lists fault types and stores reports on the test server. They also check
 * that the photo adapter's delete icon removes a photo from its backing list. The fault test calls
 * the service synchronously through execute, with no screen involved. The photo test builds a
 * RecyclerView by hand and calls yerlestir after each change, so rows are bound before they are
 * read.
 */
package tr.gov.dorvonia.isbikeNew.tab4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.UygulamaTesti;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.tab4.adapter.FotografAdapter;
import tr.gov.dorvonia.isbikeNew.tab4.model.ArizaBildirModelRequest;
import tr.gov.dorvonia.isbikeNew.tab4.model.ArizaBildirModelResponse;
import tr.gov.dorvonia.isbikeNew.tab4.model.ArizaFotografModel;
import tr.gov.dorvonia.isbikeNew.tab4.model.ArizalarModel;
import tr.gov.dorvonia.isbikeNew.tab4.servis.ArizaBildirServis;
import tr.gov.dorvonia.isbikeNew.tab4.servis.ArizaBildirUtils;

public class BizeUlasinTest extends UygulamaTesti {

    @Test
    public void araDugmesiTelefonuAcar() throws Exception {
        uyeGirisi();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity ana = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 3 of the bottom navigation opens the tab holding the call icon.
        ana.bottom_navigation.getChildAt(3).performClick();
        ana.findViewById(R.id.imageview_beyaz_masa_bize_ulasin).performClick();

        Intent arama = sonrakiEkran(ana);
        assertEquals(Intent.ACTION_DIAL, arama.getAction());
        // ACTION_DIAL with a tel URI opens the dialer with the number filled in, without placing a
        // call.
        assertEquals("tel:05550000000", arama.getDataString());
    }

    @Test
    public void arizaTuruSecilipBildirilirVeSunucudaSaklanir() throws Exception {
        ArizaBildirServis servis = ArizaBildirUtils.getArizaBildirService();
        ArrayList<ArizalarModel> turler = servis.getArizalar().execute().body();
        // Five fault types are served. The type at index 2 is used below, and its guid, not its
        // index, goes into the request.
        assertEquals(5, turler.size());
        assertEquals("Lastik patlak", turler.get(2).getAdi());

        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        ArizaBildirModelRequest istek = new ArizaBildirModelRequest();
        istek.setAdsoyad("Ayşe Yılmaz");
        istek.setCep_tel(5551112233L);
        istek.setIstasyon_guid(2);
        istek.setBisiklet_no(10201);
        // The reply echoes the type name looked up from this guid, which the assert on the name
        // checks.
        istek.setArizatur_guid(turler.get(2).getGuid());
        istek.setAciklama("Ön lastik inik");
        ArizaBildirModelResponse cevap = servis.arizaBildir(header, istek).execute().body();
        assertEquals("0000", cevap.getSonuc().getKod());
        assertEquals("Lastik patlak", cevap.getArizatur_adi());

        // faultReports holds the stored report bodies. Index 0 is the only report accepted so far.
        JsonObject kayit = server.faultReports().get(0).getAsJsonObject();
        assertEquals(10201, kayit.get("bisiklet_no").getAsInt());
        assertEquals("Ön lastik inik", kayit.get("aciklama").getAsString());
        // The phone number 5551112233 is larger than Integer.MAX_VALUE (2147483647), so it is set
        // and read as a long.
        assertEquals(5551112233L, kayit.get("cep_tel").getAsLong());

        // An unknown fault type is refused and nothing more is stored.
        istek.setArizatur_guid(99);
        assertEquals("ARIZA_TURU_GECERSIZ", servis.arizaBildir(header, istek).execute().body().getSonuc().getKod());
        // The count stays at 1, so the refused request stored nothing.
        assertEquals(1, server.faultReports().size());
    }

    @Test
    public void fotografSilIkonuOFotografiListedenCikarir() {
        Activity ekran = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap birinci = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // A second bitmap of a different size. The later checks still compare by identity.
        Bitmap ikinci = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
        ArrayList<ArizaFotografModel> fotograflar = new ArrayList<>();
        fotograflar.add(new ArizaFotografModel(birinci));
        fotograflar.add(new ArizaFotografModel(ikinci));
        RecyclerView liste = new RecyclerView(ekran);
        liste.setLayoutManager(new LinearLayoutManager(ekran, LinearLayoutManager.HORIZONTAL, false));
        liste.setAdapter(new FotografAdapter(ekran, fotograflar));
        ekran.setContentView(liste);
        yerlestir(liste);
        // Two children means both items were bound by the layout pass.
        assertEquals(2, liste.getChildCount());

        // Deletes the first item, leaving the second as the only one.
        liste.getChildAt(0).findViewById(R.id.image_delete).performClick();
        // Lays the list out again so the RecyclerView rebinds after the adapter's change.
        yerlestir(liste);

        // The adapter removes from the same list object it was given, so the removal shows up in
        // fotograflar.
        assertEquals(1, fotograflar.size());
        assertSame(ikinci, fotograflar.get(0).getFotografBitmap());
        ImageView kalan = liste.getChildAt(0).findViewById(R.id.image_foto);
        // The remaining row now shows the second bitmap, proving the right item was rebound.
        assertTrue(((BitmapDrawable) kalan.getDrawable()).getBitmap() == ikinci);
    }

    /**
     * Measures at exactly 1000x400 and lays out at those bounds. A RecyclerView creates its
     * children only during layout, so without this there are no rows to read.
     */
    private static void yerlestir(RecyclerView liste) {
        liste.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
        liste.layout(0, 0, 1000, 400);
    }
}
