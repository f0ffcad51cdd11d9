/*
 * Provides an EditText for phone numbers that regroups its text with spaces as the user types and
 * tints the text by length. Every constructor calls init, which registers the watcher and
 * restricts input to a single line of digits. On each change the watcher picks a color, then runs
 * the text through formatPhoneNumber and writes the result back with the cursor at the end.
 * getPhoneNumber strips the spaces to return the bare digits.
 */
package tr.gov.dorvonia.isbikeNew.login.customobject;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

import tr.gov.dorvonia.isbikeNew.R;

public class PhoneNumberEditText extends EditText {

    /**
     * Runs on every change, including those made by its own setText calls, because it stays
     * registered while it rewrites the text.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Counts the spaces too: 4 to 15 characters gives yesil, exactly 16 gives mavi, and
            // anything else, including empty text, gives siyah.
            if (s.length() >= 4 && s.length() < 16){
                setTextColor(getResources().getColor(R.color.yesil));
            }else if (s.length() == 16){
                setTextColor(getResources().getColor(R.color.mavi));
            }else {
                setTextColor(getResources().getColor(R.color.siyah));
            }

            // When the text is already grouped, an edit starting at any index other than 11
            // returns here, keeping the length-based color; this return also ends the nested call
            // triggered by setText.
            if(isFormattedPhone(s.toString())) {

                if(start != 11)
                    return;

                String formattedPhoneNumber = formatPhoneNumber(s.toString());
                setText(formattedPhoneNumber);
                setSelection(formattedPhoneNumber.length());
            }

            String formattedPhoneNumber = formatPhoneNumber(s.toString());

            setText(formattedPhoneNumber);
            setSelection(formattedPhoneNumber.length());
            // When this line is reached it replaces the length-based color chosen above with
            // yesil.
            setTextColor(getResources().getColor(R.color.yesil));


        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public PhoneNumberEditText(Context context) {
        super(context);
        init();
    }

    public PhoneNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(textWatcher);
        // setInputType installs its own key listener, so the digits-only listener must be set
        // after it to take effect.
        setInputType(InputType.TYPE_CLASS_PHONE);
        setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        setSingleLine();
    }

    private boolean validatePhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        String regex = "(\\+\\d{2,3})?\\s?(\\d{3,15})";
        return phoneNumber.matches(regex);
    }

    private boolean isFormattedPhone(String s) {

        // String.split drops trailing empty pieces, so "532 " gives ["532"] and passes, while an
        // all-space string gives an empty array.
        String[] vals = s.split(" ");

        if(vals == null || vals.length == 0)
            return true;

        if(vals.length == 1)
            return vals[0].length() <= 3;

        // For example, "532 12" passes, but "5321 2" fails because its first group has four
        // characters.
        if(vals.length == 2)
            return vals[0].length() == 3 && vals[1].length() <= 3;

        if(vals.length >= 3)
            return vals[0].length() == 3 && vals[1].length() == 3;

        return true;
    }

    /**
     * Example: "5321234567" becomes "532", then "123", then the last four digits "4567" split into
     * "456" and "7", giving "532 123 456 7".
     */
    private String formatPhoneNumber(String s) {

        // Spaces are removed first so that text which is already formatted regroups the same way
        // as raw digits.
        s = s.replaceAll(" ","");

        if(s.length() > 3) {

            String formattedPhoneNumber = "";

            String stringOne = s.substring(0, 3);
            formattedPhoneNumber += stringOne;

            String remainingCharacters = s.substring(3);
            formattedPhoneNumber += " ";

            if(remainingCharacters.length() > 3) {
                String stringTwo = remainingCharacters.substring(0, 3);
                formattedPhoneNumber += stringTwo;

                remainingCharacters = remainingCharacters.substring(3);
                formattedPhoneNumber += " ";

                // Only a tail of exactly four digits is split again; a longer tail is appended as
                // is, so "05321234567" becomes "053 212 34567".
                if(remainingCharacters.length() == 4 ) {
                    String stringThree = remainingCharacters.substring(0, 3);
                    formattedPhoneNumber += stringThree;

                    String restOfTheCharacters = remainingCharacters.substring(3);
                    formattedPhoneNumber += " ";
                    formattedPhoneNumber += restOfTheCharacters;

                } else {
                    formattedPhoneNumber += remainingCharacters;
                }
            } else {
                formattedPhoneNumber += remainingCharacters;
            }
            return formattedPhoneNumber;
        }
        // Three or fewer digits come back unchanged, with no space added.
        return s;
    }

    public String getPhoneNumber() {
        // Example: "532 123 456 7" becomes "5321234567".
        return getText().toString().trim().replaceAll(" ", "");
    }
}
