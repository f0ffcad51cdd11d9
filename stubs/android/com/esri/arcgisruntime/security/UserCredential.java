// Stand-in for the ArcGIS Runtime SDK's UserCredential (a map renderer): keeps a user name and
// password; nothing signs in.
package com.esri.arcgisruntime.security;

public class UserCredential extends Credential {

    private final String username;
    private final String password;

    public UserCredential(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
