/*
 * Retrofit interface whose single POST to uye/gsmguncellesms sends a GSMGuncellemeModel as the
 * body, along with headers supplied by the caller, and yields a KodAciklama.
 */
package tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.servis;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import tr.gov.dorvonia.isbikeNew.login.model.KodAciklama;
import tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.model.GSMGuncellemeModel;

public interface TelefonGucellemeServis {
    @POST("uye/gsmguncellesms")
    Call<KodAciklama> gsmGuncellemeSms(@HeaderMap Map<String,String> headers, @Body GSMGuncellemeModel gsmGuncellemeModel);
}
