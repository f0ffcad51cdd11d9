package tr.gov.dorvonia.isbikeNew.custom.utils;

/**
 * The tokens in use: the access token and its refresh token from the backend, and the JWT the app
 * signs for the SMS service. ServisUtils sends them.
 */
public class TokenUtils {
    public static String token;
    public static String refreshToken;
    public static String jwttoken;
}
