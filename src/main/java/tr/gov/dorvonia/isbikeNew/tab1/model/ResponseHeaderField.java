/*
 * Gson model for a response header whose five values are all kept as raw strings. Nothing here
 * parses responseDateTimeField or turns responseCodeField into a number, so callers compare the
 * code as text.
 */
package tr.gov.dorvonia.isbikeNew.tab1.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseHeaderField {

@SerializedName("responseCodeField")
@Expose
private String responseCodeField;
@SerializedName("responseDateTimeField")
@Expose
private String responseDateTimeField;
@SerializedName("responseDescriptionField")
@Expose
private String responseDescriptionField;
@SerializedName("transactionIdField")
@Expose
private String transactionIdField;
/**
 * The Java field name starts with a capital letter to match its JSON key exactly; its accessors
 * are getPropertyChanged and setPropertyChanged.
 */
@SerializedName("PropertyChanged")
@Expose
private String PropertyChanged;

public String getResponseCodeField() {
return responseCodeField;
}

public void setResponseCodeField(String responseCodeField) {
this.responseCodeField = responseCodeField;
}

public String getResponseDateTimeField() {
return responseDateTimeField;
}

public void setResponseDateTimeField(String responseDateTimeField) {
this.responseDateTimeField = responseDateTimeField;
}

public String getResponseDescriptionField() {
return responseDescriptionField;
}

public void setResponseDescriptionField(String responseDescriptionField) {
this.responseDescriptionField = responseDescriptionField;
}

public String getTransactionIdField() {
return transactionIdField;
}

public void setTransactionIdField(String transactionIdField) {
this.transactionIdField = transactionIdField;
}

public String getPropertyChanged() {
return PropertyChanged;
}

public void setPropertyChanged(String PropertyChanged) {
this.PropertyChanged = PropertyChanged;
}

}
