package tr.gov.dorvonia.isbikeNew.tab1.servis;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import tr.gov.dorvonia.isbikeNew.login.model.KodAciklama;
import tr.gov.dorvonia.isbikeNew.tab1.model.KuponEkleModel;
import tr.gov.dorvonia.isbikeNew.tab1.model.TekKullanimlikSifreModel;
import tr.gov.dorvonia.isbikeNew.tab1.model.TokenBisikletAdetModel;

/**
 * Both endpoints take headers with each call. The coupon reply is a KodAciklama and the one-time
 * password reply a TekKullanimlikSifreModel. Paths are relative to the getSistemServisleri base,
 * unlike the DebtApi services.
 */
public interface KartIslemleriServis {

    //Bisiklet kullanımı için kuponları ekliyoruz
    @POST("uye/kuponekle")
    Call<KodAciklama> kuponEkle(@HeaderMap Map<String, String> headers, @Body KuponEkleModel kuponEkleModel);

    //Şifresiz Bisiklet Kullanımı
    @POST("uye/teksifre")
    Call<TekKullanimlikSifreModel> tekKullanimlikSifreAl(@HeaderMap Map<String, String> headers, @Body TokenBisikletAdetModel tokenBisikletAdetModel);
}
