/*
 * Retrofit interface declaring the member, SMS and payment-option HTTP endpoints used by the login
 * flow. Each method returns a Retrofit Call, which the caller enqueues or executes. Headers are
 * passed per call through @HeaderMap, so no header is fixed on the interface. Paths are relative
 * and resolve against the base URL of whichever Retrofit instance creates the proxy; GirisUtils
 * builds it from two different instances. Most endpoints are POST with a JSON body model, while a
 * few send headers only.
 */
package tr.gov.dorvonia.isbikeNew.login.servis;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import tr.gov.dorvonia.isbikeNew.custom.model.IdModel;
import tr.gov.dorvonia.isbikeNew.custom.model.OdemeSecenekleriByTypeModel;
import tr.gov.dorvonia.isbikeNew.login.model.DeleteMemberModel;
import tr.gov.dorvonia.isbikeNew.login.model.GirisBodyModel;
import tr.gov.dorvonia.isbikeNew.login.model.KayitModel;
import tr.gov.dorvonia.isbikeNew.login.model.KodAciklama;
import tr.gov.dorvonia.isbikeNew.login.model.LanguageRequest;
import tr.gov.dorvonia.isbikeNew.login.model.RefreshTokenRequest;
import tr.gov.dorvonia.isbikeNew.login.model.RegisterResponse;
import tr.gov.dorvonia.isbikeNew.login.model.SMSDogrulamaModel;
import tr.gov.dorvonia.isbikeNew.login.model.SMSModel;
import tr.gov.dorvonia.isbikeNew.login.model.SozlesmeModel;
import tr.gov.dorvonia.isbikeNew.login.model.UyeGetirModel;
import tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.model.SMSDogrulamaTelefonGuncellemeModel;
import tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.model.TelefonGuncelleModel;

public interface GirisServis {

    /**
     * Headers only, with no body. AbonelikActivity calls this right after a token refresh and
     * stores the UyeGetirModel carried inside the RegisterResponse.
     */
    @POST("uye/GetDetail")
    Call<RegisterResponse> getDetail(@HeaderMap Map<String, String> map);

    /**
     * The body carries the stored refresh token. AbonelikActivity treats a response Kod of "0000"
     * as success and reads the new pair from getAuthModel().
     */
    @POST("uye/token")
    Call<RegisterResponse> refreshToken(@HeaderMap Map<String, String> map, @Body RefreshTokenRequest refreshTokenRequest);

    /**
     * Shares the KayitModel body with kayitOl but answers with a UyeGetirModel rather than a
     * RegisterResponse.
     */
    @POST("uye/giris")
    Call<UyeGetirModel> uyeGirisMail(@HeaderMap Map<String, String> map, @Body KayitModel kayitModel);

    @POST("uye/Kayit")
    Call<RegisterResponse> kayitOl(@HeaderMap Map<String, String> map, @Body KayitModel kayitModel);

    @POST("uye/getir")
    Call<UyeGetirModel> uyeGetir(@HeaderMap Map<String, String> map, @Body GirisBodyModel girisBodyModel);

    @POST("uye/changelanguage")
    Call<KodAciklama> changeLanguage(@HeaderMap Map<String, String> map, @Body LanguageRequest languageRequest);

    /**
     * Headers only; deleteMemberVerification below is likewise bodiless and returns a plain
     * KodAciklama.
     */
    @POST("uye/uyesil")
    Call<DeleteMemberModel> deleteMember(@HeaderMap Map<String, String> map);

    @POST("uye/uyesildogrula")
    Call<KodAciklama> deleteMemberVerification(@HeaderMap Map<String, String> map);

    @POST("uye/IsVerificationCodeValid")
    Call<KodAciklama> isVerificationCodeValid(@HeaderMap Map<String, String> map, @Body GirisBodyModel girisBodyModel);

    @POST("uye/getirfromgsm")
    Call<UyeGetirModel> gsmUyeGetir(@HeaderMap Map<String, String> map, @Body GirisBodyModel girisBodyModel);

    @POST("uye/LoginWithSmsCode")
    Call<RegisterResponse> loginWithSmsCode(@HeaderMap Map<String, String> map, @Body GirisBodyModel girisBodyModel);

    @POST("uye/gsmguncelle")
    Call<TelefonGuncelleModel> gsmGuncelle(@HeaderMap Map<String, String> map, @Body SMSDogrulamaTelefonGuncellemeModel sMSDogrulamaTelefonGuncellemeModel);

    /**
     * The only GET here, so it has no body, and the response is deserialized into a list.
     */
    @GET("uye/sozlesme")
    Call<ArrayList<SozlesmeModel>> sozlesmeGetir(@HeaderMap Map<String, String> map);

    @POST("uye/smsdogrula")
    Call<SMSModel> smsDogrula(@HeaderMap Map<String, String> map, @Body SMSDogrulamaModel sMSDogrulamaModel);

    /**
     * Lives under the "sistem/" path prefix instead of "uye/", although it is still resolved
     * against the same base URL as the rest.
     */
    @POST("sistem/isgsmnumberexist")
    Call<KodAciklama> isGsmNumberExist(@HeaderMap Map<String, String> map, @Body GirisBodyModel girisBodyModel);

    @POST("uye/SendSmsForRegisterSecure")
    Call<KodAciklama> sendSmsForRegisterSecure(@HeaderMap Map<String, String> map, @Body GirisBodyModel girisBodyModel);

    @POST("uye/SendSmsForLoginSecure")
    Call<KodAciklama> sendSmsForLoginSecure(@HeaderMap Map<String, String> map, @Body GirisBodyModel girisBodyModel);

    @POST("uye/SendSmsForRegister")
    Call<KodAciklama> sendSmsForRegister(@HeaderMap Map<String, String> map, @Body GirisBodyModel girisBodyModel);

    @POST("uye/SendSmsForLogin")
    Call<KodAciklama> sendSmsForLogin(@HeaderMap Map<String, String> map, @Body GirisBodyModel girisBodyModel);

    /**
     * The IdModel body selects the entries, and the response is a list rather than a single
     * KodAciklama-style result.
     */
    @POST("uye/odemesecenekleribytype")
    Call<ArrayList<OdemeSecenekleriByTypeModel>> odemeSecenekleriByType(@HeaderMap Map<String, String> map, @Body IdModel idModel);


}
