package tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hbb20.CountryCodePicker;

import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.method.CustomMethod;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.login.model.KodAciklama;
import tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.model.GSMGuncellemeModel;
import tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.servis.TelefonGucellemeServis;
import tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.servis.TelefonGuncellemeUtils;

/**
 * Here a member enters a new mobile number and their web password. A response with code "0000"
 * opens the SMS verification screen.
 */
public class TelefonGuncellemeActivity extends AppCompatActivity {

  @BindView(R.id.edit_eposta_telefon_guncelleme) EditText edit_eposta_telefon_guncelleme;
  @BindView(R.id.edit_sifre_telefon_guncelleme) EditText edit_sifre_telefon_guncelleme;
  @BindView(R.id.text_telefon_guncelleme) TextView text_telefon_guncelleme;
  @BindView(R.id.countryCodePicker_telefon_guncelleme) CountryCodePicker countryCodePicker_telefon_guncelleme;
  @BindView(R.id.edit_telefon_guncelleme) EditText edit_telefon_guncelleme;
  @BindView(R.id.button_giris_telefon_guncelleme) Button button_giris_telefon_guncelleme;
  @BindView(R.id.progress_telefon_guncelleme) ProgressBar progress_telefon_guncelleme;
  @BindView(R.id.text_uyelik_bilgilerini_guncelle) TextView text_uyelik_bilgilerini_guncelle;

  private String telefonNo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_telefon_guncelleme);

    // This must follow setContentView, since binding looks up the annotated ids in the decor view.
    ButterKnife.bind(this);

    // Eposta bilgisi SharedPreferences'teki üyelik bilgilerinden alınıyor, değiştirilemez.
    edit_eposta_telefon_guncelleme.setText(SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(this, "uyelik", "uyeBilgileri").getEmail());
    edit_eposta_telefon_guncelleme.setEnabled(false);
    // Telefon bilgileri ayarlanıyor.
    ulkelerDilAyarlari();
    // The country-change listener is added after this call. The country selected at startup gets
    // no length filter from that listener.
    editTextAyarla();
    countryCodePickerDegisikligi();
  }

  @OnClick(R.id.button_giris_telefon_guncelleme)
  void buttonGirisTelefonGuncellemeClick(){
    // servisBilgileri must run before the dialog so that telefonNo is set when the request is
    // built. Example: "532 123 45 67" becomes 5321234567, and "912 345-67-89" becomes 9123456789.
    // Text with neither spaces nor dashes is taken as typed.
    servisBilgileri();
    telefonKontrolDialogAc();
  }

  @OnClick(R.id.text_uyelik_bilgilerini_guncelle)
  void textUyelikBilgileriniGuncelleClick(){
    Intent intent = new Intent(TelefonGuncellemeActivity.this, UyelikBilgileriniGuncelle.class);
    startActivity(intent);
  }

  // Bu metot ile servise gönderilecek olan telefon numarasının boşluklarını silme işlemi yapılmaktadır.
  private void servisBilgileri(){

    // Numara yazıldığı gibi alınır; biçimlendirilmişse aşağıda temizlenir.
    telefonNo = edit_telefon_guncelleme.getText().toString();

    /* Servise gönderilecek olan telefon numarasını oluşturmak için:
        1. edit telefondaki telefon numarasının uzunluğu 0(sıfır) ise veya
        2. telefon numarası boşluk ya da eksi içermiyorsa
     temizleme işlemi yapılmaz.
    */
    if (edit_telefon_guncelleme.getText().toString().length() != 0 && (
            edit_telefon_guncelleme.getText().toString().contains(" ")
                    || edit_telefon_guncelleme.getText().toString().contains("-"))){

      /* Edit telefondaki telefon numarasının içerisinde boşluk varsa */
      if (edit_telefon_guncelleme.getText().toString().contains(" ")){

        // Boşluklar ve eksiler edit telefondaki metinden temizlenir.
        telefonNo = edit_telefon_guncelleme.getText().toString().replace(" ","").replace("-","");


      }
      /* Edit telefondaki telefon numarasının içerisinde eksi varsa */
      else if (edit_telefon_guncelleme.getText().toString().contains("-")){

        // Eksiler edit telefondaki metinden temizlenir.
        telefonNo = edit_telefon_guncelleme.getText().toString().replace("-","");

      }
    }

  }

  // İçerisine yazıldığı EditText'in uzunluk ve hint uzunluğunu karşılaştıran metottur.
  private void editTextKontrol(){

    edit_telefon_guncelleme.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        // Uzunluk hint uzunluğuna eşitse ve numara biçimlendirilmişse (boşluk veya eksi içeriyorsa) numara geçerli sayılır.
        Boolean telefonRengi = (charSequence.length() == edit_telefon_guncelleme.getHint().length())
                & (edit_telefon_guncelleme.getText().toString().contains(" ")
        || edit_telefon_guncelleme.getText().toString().contains("-"));

        // Geçerliyse mavi, değilse kırmızı renk verilir.
        if (telefonRengi){
          edit_telefon_guncelleme.setTextColor(getResources().getColor(R.color.mavi));
        }
        else{
          edit_telefon_guncelleme.setTextColor(getResources().getColor(R.color.kirmizi));
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

  }

  // Türkçe-İngilizce dil ayarlarının yapıldığı metottur.
  private void ulkelerDilAyarlari(){

    // Cihaz dili Türkçe ise varsayılan dil kullanılır,
    // değilse ülke listesi İngilizce gösterilir.

    // Türkçe
    if ((Locale.getDefault().getDisplayLanguage().equals("Türkçe"))){

    }
    // İngilizce
    else {
      // The check compares the language name as the device locale renders it. Any device language
      // other than Turkish shows the country list in English.
      countryCodePicker_telefon_guncelleme.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH);
    }
  }

  // Ülke kodu değişikliği ile yapılması gerekn değişiklikler
  private void countryCodePickerDegisikligi(){


    countryCodePicker_telefon_guncelleme.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
      @Override
      public void onCountrySelected() {

        // Türkiye için telefin uzunluğu
        if (countryCodePicker_telefon_guncelleme.getSelectedCountryCode().equals("90")){

          // For country code "90" the limit is 13 characters, formatting included. "532 123 45 67"
          // is exactly 13.
          edit_telefon_guncelleme.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});

        }
        // Diğer ülkeler için telefin uzunluğu
        else{

          // Every other country code allows 16 characters, formatting included.
          edit_telefon_guncelleme.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        }

      }
    });
  }

  // CountryCodePicker içersindeki edittext ayarları
  private void editTextAyarla(){

    // Telefon numarasının seçili ülkeye göre biçimlendirilmesi için
    countryCodePicker_telefon_guncelleme.registerCarrierNumberEditText(edit_telefon_guncelleme);

  }

  // Telefon numarası doğru mu 'Dialog' metodu
  private void telefonKontrolDialogAc(){

    AlertDialog.Builder alert = new AlertDialog.Builder(this);

    alert.setTitle(getString(R.string.uyari));

    // The user confirms the number as it was typed and formatted, not the cleaned telefonNo.
    String telefonDogruMu = getString(R.string.telefonDogruMu,countryCodePicker_telefon_guncelleme.getSelectedCountryCode(),edit_telefon_guncelleme.getText().toString());

    alert.setMessage(telefonDogruMu);

    alert.setNegativeButton(getString(R.string.iptal), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();

      }
    });

    // Only the positive button sends the request. The negative button just closes the dialog.
    alert.setPositiveButton(getString(R.string.evet), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {

        telefonKontroluYap();
        dialog.dismiss();

      }
    });

    AlertDialog alertDialog = alert.create();
    alertDialog.show();


    // getButton returns the buttons only after show(), so these calls must stay after it.
    alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setAllCaps(false);
    alertDialog.getButton(alertDialog.BUTTON_NEGATIVE).setAllCaps(false);

  }

  // Telefon numarası kontrol methodu'nu çalıştıran metottur.
  private void telefonKontroluYap(){

    // Türkiye için telefin uzunluğu
    if (countryCodePicker_telefon_guncelleme.getSelectedCountryCode().equals("90")){

      // setFilters does not shorten text that is already entered. It only limits later input.
      // Other countries keep whatever filter they already have.
      edit_telefon_guncelleme.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});

    }

    telefonKontrol();
  }

  // Telefon numarası kontrol edildikten sonra servis çalıştıran metottur.
  private void telefonKontrol(){

    // Errors while building the request come here and show birHataOlustu, and nothing is sent.
    // These include an empty telefonNo or one with other characters.
    try {

      // Telefon güncelleme servisleri için ayarlara erişim metodu
      final TelefonGucellemeServis telefonGucellemeServis = TelefonGuncellemeUtils.getTelefonGuncelleme();

      // HeaderMap işlemleri için
      HashMap<String, String> header = new HashMap<>();

      // GSMGuncellemeModel işlemleri için
      GSMGuncellemeModel gsmGuncellemeModel = new GSMGuncellemeModel();

      header.put("Content-Type", "application/json");

      // Ülke kodu için
      gsmGuncellemeModel.setCep_tel_ulkekod(Integer.parseInt(countryCodePicker_telefon_guncelleme.getSelectedCountryCode()));

      // Telefon numarası (servisBilgileri ile temizlenmiş hali)
      gsmGuncellemeModel.setCep_tel(Long.valueOf(telefonNo));

      // Token SharedPreferences'teki üyelik bilgilerinden alınıyor.
      gsmGuncellemeModel.setToken_id(SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(this, "uyelik", "uyeBilgileri").getToken_id());

      // Eposta bilgisi alınıyor.
      gsmGuncellemeModel.setEmail(edit_eposta_telefon_guncelleme.getText().toString().trim());

      // kullanıcıdan şifre bilgisi alınıyor.
      gsmGuncellemeModel.setWebsifre(edit_sifre_telefon_guncelleme.getText().toString().trim());

      // Telefon güncelleme servislerini çalıştırmak için
      telefonGucellemeServis.gsmGuncellemeSms(header, gsmGuncellemeModel).enqueue(new Callback<KodAciklama>() {
        @Override
        public void onResponse(Call<KodAciklama> call, Response<KodAciklama> response) {

          if (response.isSuccessful()){

            // Only "0000" counts as success. Any other code goes to the message lookup below.
            if (response.body().getKod().equals("0000")){

              Intent intent = new Intent(TelefonGuncellemeActivity.this, SmsDogrulamaTelefonGuncelleme.class);

              intent.putExtra("token_id", SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(TelefonGuncellemeActivity.this, "uyelik", "uyeBilgileri").getToken_id());
              intent.putExtra("ulkeKodu", String.valueOf(countryCodePicker_telefon_guncelleme.getSelectedCountryCode()));
              // This passes the formatted number as typed, not telefonNo. It must be read before
              // the field is cleared below.
              intent.putExtra("telefonNo", edit_telefon_guncelleme.getText().toString());

              // Şifre ve telefon numarası alanları temizleniyor.
              edit_sifre_telefon_guncelleme.setText("");
              // The fields are cleared only after the extras are filled, so the next screen still
              // receives the number.
              edit_telefon_guncelleme.setText("");


              startActivity(intent);
            }

            else {

              try{

                // If looking up a message for this code throws, the server's aciklama text is
                // shown instead.
                CustomMethod.getTextContent(TelefonGuncellemeActivity.this, response.body().getKod());

              }
              catch (Exception e){

                Toast.makeText(TelefonGuncellemeActivity.this, "" + response.body().getAciklama(), Toast.LENGTH_LONG).show();

              }

            }
          }

          else {
            // A non-2xx HTTP response shows only a generic error, whatever the body holds.
            Toast.makeText(getApplicationContext(), getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
          }
        }

        // A network failure shows the same generic error and leaves the screen unchanged.
        @Override
        public void onFailure(Call<KodAciklama> call, Throwable t) {
          Toast.makeText(getApplicationContext(), getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
        }
      });

    }

    catch (Exception e){

      Toast.makeText(this, getString(R.string.birHataOlustu), Toast.LENGTH_LONG).show();

    }

  }
}
