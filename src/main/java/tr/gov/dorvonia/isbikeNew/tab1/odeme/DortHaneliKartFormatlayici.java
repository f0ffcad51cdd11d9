package tr.gov.dorvonia.isbikeNew.tab1.odeme;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Groups a card number in fours while it is typed: "1234567890" shows as "1234 5678 90".
 */
public class DortHaneliKartFormatlayici implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String rakamlar = s.toString().replaceAll("\\D", "");
        StringBuilder gruplu = new StringBuilder();
        for (int i = 0; i < rakamlar.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                gruplu.append(' ');
            }
            gruplu.append(rakamlar.charAt(i));
        }
        // Replacing the text calls this method again; the grouped text is then left as it is.
        if (!gruplu.toString().equals(s.toString())) {
            s.replace(0, s.length(), gruplu);
        }
    }
}
