/*
 * Sets a fixed layout and nothing else: it reads no extras, binds no views and handles no clicks.
 */
package tr.gov.dorvonia.isbikeNew.custom.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import tr.gov.dorvonia.isbikeNew.R;

/**
 * Tells that there is no internet connection.
 */
public class InternetBaglantisiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet_baglantisi);
    }
}
